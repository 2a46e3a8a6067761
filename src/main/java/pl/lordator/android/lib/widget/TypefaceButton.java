package pl.lordator.android.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import pl.lordator.android.lib.widget.component.TypefaceComponent;

public class TypefaceButton extends Button {

    private final TypefaceComponent typefaceComponent = new TypefaceComponent(this);
    /**
     * Stays 0 without attributes. It is -1 when android:text is not a resource reference.
     */
    private int textResId = 0;

    public TypefaceButton(Context context) {
        this(context, null);
    }

    public TypefaceButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TypefaceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Typeface and text id are read only for views inflated from XML.
        if (attrs != null) {
            textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            typefaceComponent.set(attrs);
        }
    }

    /**
     * Reloads the stored string resource, and keeps the text as it is when there is none
     * (a button made in code or with literal text).
     */
    public void redrawText(){
        if (textResId > 0) {
            setText(getResources().getString(textResId));
        }
    }
}
