/*
 * Plain text view that, once constructed, gives its attributes to a protected TypefaceComponent
 * that subclasses can reach.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceTextView extends TextView {

  protected final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

  public TypefaceTextView(Context context) {
    this(context, null);
  }

  public TypefaceTextView(Context context, AttributeSet attrs) {
    // Style attribute 0 means no theme default style is looked up.
    this(context, attrs, 0);
  }

  public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    typefaceComponent.set(attrs);
  }

}
