// Stands in for the block-language runtime's AndroidViewComponent in this app: a component shown
// by an Android view, which it adds to its container when it is made.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  /** On the screen, a Fill parent height takes the height that the other components leave. */
  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (height == -2 && container instanceof Form) {
      params.height = 0;
      ((LinearLayout.LayoutParams) params).weight = 1;
    } else {
      params.height = pixels(height, metrics().heightPixels);
    }
    view.setLayoutParams(params);
  }

  /** In a row, a Fill parent width takes a share of the width that the other components leave. */
  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (width == -2 && container instanceof HorizontalArrangement) {
      params.width = 0;
      ((LinearLayout.LayoutParams) params).weight = 1;
    } else {
      params.width = pixels(width, metrics().widthPixels);
    }
    view.setLayoutParams(params);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private DisplayMetrics metrics() {
    return view.getResources().getDisplayMetrics();
  }

  /** A designer size: -2 fills the parent, -1 is automatic, -1000 - n is n percent of the screen. */
  private static int pixels(int size, int screenPixels) {
    if (size <= -1000) {
      return screenPixels * (-1000 - size) / 100;
    } else if (size == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    } else if (size == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    return size;
  }
}
