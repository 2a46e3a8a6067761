/*
 * AppCompat edit text that passes its XML attributes to a TypefaceComponent during construction;
 * the shorter constructors chain into the three-argument one so every path applies it.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceAppCompatEditText extends AppCompatEditText {

    protected final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceAppCompatEditText(Context context) {
        this(context, null);
    }

    public TypefaceAppCompatEditText(Context context, AttributeSet attrs) {
        // Defaults to the AppCompat editTextStyle theme attribute to keep the standard edit text
        // look.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public TypefaceAppCompatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typefaceComponent.set(attrs);
    }

}
