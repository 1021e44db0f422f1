// Stands in for the block-language runtime's Button in this app: an Android Button whose tap fires
// the Click event.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

public class Button extends AndroidViewComponent {
  private static final int ROUNDED = 1;

  private final android.widget.Button button;
  private GradientDrawable background;
  private boolean bold;
  private boolean italic;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    button = (android.widget.Button) getView();
    button.setAllCaps(false);
    button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    button.setText(text);
  }

  public void TextColor(int argb) {
    button.setTextColor(argb);
  }

  public void BackgroundColor(int argb) {
    background().setColor(argb);
  }

  public void FontSize(float size) {
    button.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    button.setTypeface(Typeface.defaultFromStyle((bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)));
  }

  public void FontItalic(boolean italic) {
    this.italic = italic;
    FontBold(bold);
  }

  public void Shape(int shape) {
    background().setCornerRadius(shape == ROUNDED ? 12 * button.getResources().getDisplayMetrics().density : 0);
  }

  /** The plain shape that a set colour or shape draws in place of the default button look. */
  private GradientDrawable background() {
    if (background == null) {
      background = new GradientDrawable();
      button.setBackground(background);
    }
    return background;
  }
}
