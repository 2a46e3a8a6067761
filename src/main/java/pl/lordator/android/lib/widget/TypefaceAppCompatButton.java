package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceAppCompatButton extends AppCompatButton {

    private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);
    /**
     * Stays 0 without attributes. It is -1 when android:text is not a resource reference.
     */
    private int textResId = 0;

    public TypefaceAppCompatButton(Context context) {
        this(context, null);
    }

    public TypefaceAppCompatButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public TypefaceAppCompatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The text id and typeface are read only when inflated with attributes.
        if (attrs != null) {
            textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "text", -1);
            typefaceComponent.set(attrs);
        }
    }

    /**
     * Re-reads the string for the stored id, and keeps the text as it is when there
     * is none (a button made in code or with literal text).
     */
    public void redrawText() {
        if (textResId > 0) {
            setText(getResources().getString(textResId));
        }
    }
}
