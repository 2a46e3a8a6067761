/*
 * Radio button whose constructors funnel into the three-argument one, which passes the inflation
 * attributes to a TypefaceComponent after the superclass applies its style.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceRadioButton extends RadioButton {

  private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

  public TypefaceRadioButton(Context context) {
    this(context, null);
  }

  public TypefaceRadioButton(Context context, AttributeSet attrs) {
    // Defaults to the theme's radioButtonStyle to keep the standard radio look.
    this(context, attrs, android.R.attr.radioButtonStyle);
  }

  public TypefaceRadioButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    typefaceComponent.set(attrs);
  }

}
