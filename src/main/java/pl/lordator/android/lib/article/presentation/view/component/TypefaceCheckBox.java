/*
 * Checkbox that applies a custom typeface from its XML attributes through TypefaceComponent, which
 * is created with this view before any constructor body runs.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceCheckBox extends AppCompatCheckBox {

    private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);

    public TypefaceCheckBox(Context context) {
        this(context, null);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs) {
        // Passes the AppCompat checkbox style attribute as the default, so the shorter
        // constructors keep the standard checkbox look.
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public TypefaceCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typefaceComponent.set(attrs);
    }

}
