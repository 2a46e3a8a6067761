/*
 * AppCompat text view that passes its XML attributes to a TypefaceComponent once the view is
 * built; every constructor ends in the three-argument one.
 */
package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceAppCompatTextView extends AppCompatTextView {

    protected final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceAppCompatTextView(Context context) {
        this(context, null);
    }

    public TypefaceAppCompatTextView(Context context, AttributeSet attrs) {
        // Passing 0 means no theme attribute is consulted for a default style.
        this(context, attrs, 0);
    }

    public TypefaceAppCompatTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typefaceComponent.set(attrs);
    }

}
