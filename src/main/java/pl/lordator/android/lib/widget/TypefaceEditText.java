/*
 * Platform edit text that applies a TypefaceComponent to its inflation attributes right after the
 * superclass constructor; shorter constructors chain into the three-argument one.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceEditText extends EditText {

    protected final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceEditText(Context context) {
        this(context, null);
    }

    public TypefaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * The component comes from a field initializer that runs once super returns, so it exists
     * here; attrs is still passed when null.
     */
    public TypefaceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typefaceComponent.set(attrs);
    }

}
