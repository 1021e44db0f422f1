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

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = length(params, height, container instanceof Form, metrics().heightPixels);
    view.setLayoutParams(params);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = length(params, width, container instanceof HorizontalArrangement, metrics().widthPixels);
    view.setLayoutParams(params);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private DisplayMetrics metrics() {
    return view.getResources().getDisplayMetrics();
  }

  /**
   * Along the line that its container lays out (the screen's column, a row's width), a Fill parent
   * length takes a share of the length that the other components leave, and any other length takes
   * none.
   */
  private static int length(ViewGroup.LayoutParams params, int size, boolean alongLine, int screenPixels) {
    if (alongLine) {
      ((LinearLayout.LayoutParams) params).weight = size == -2 ? 1 : 0;
    }
    return size == -2 && alongLine ? 0 : pixels(size, screenPixels);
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
