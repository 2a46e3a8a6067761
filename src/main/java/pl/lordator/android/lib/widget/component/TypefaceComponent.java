package pl.lordator.android.lib.widget.component;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import pl.lordator.android.lib.widget.cache.CustomTypefaceCache;
import pl.lordator.rib.R;

/**
 * Component for apply typeface to text view
 */
public class TypefaceComponent extends TextViewComponent {

    private Typeface typeface;
    private Typeface alternativeTypeface;

    /**
     * Constructor
     *
     * @param view text view handled by this component
     */
    public TypefaceComponent(final TextView view) {
        super(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setSafety(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontText);
        if (a != null) {
            String fontName = a.getString(R.styleable.FontText_typeface);
            String alternativeName = a.getString(R.styleable.FontText_typeface_alternative);
            a.recycle();

            if (!TextUtils.isEmpty(fontName)) {
                typeface = CustomTypefaceCache.getFromAssets(getContext(), fontName);
                int style = getStyle(Typeface.NORMAL);
                if (typeface != null) {
                    getView().setTypeface(typeface, style);
                } else {
                    Log.d("FontText", String.format("Could not create a font from asset: %s", fontName));
                }
            }
            if (!TextUtils.isEmpty(alternativeName)) {
                alternativeTypeface = CustomTypefaceCache.getFromAssets(getContext(), alternativeName);
            }
        }
    }

    /**
     * Get current style
     *
     * @param defaultStyle - default value
     * @return current style for TextView. If value is not set return <b>defaultStyle<b/>.
     */
    private int getStyle(int defaultStyle) {
        return getView().getTypeface() == null ? defaultStyle : getView().getTypeface().getStyle();
    }

    /**
     * Replace typeface on textView
     *
     * @param useAlternative true if the <b>alternativeTypeface</b> should be applied (when available), false if the <b>typeface</b> should be applied.
     */
    public void toggleTypeface(boolean useAlternative) {
        int style = getStyle(Typeface.NORMAL);
        Typeface typefaceToUse = (useAlternative && alternativeTypeface != null) ? alternativeTypeface : typeface;
        if (typefaceToUse != null) {
            getView().setTypeface(typefaceToUse, style);
        } else {
            Log.d("FontText", "Could not create a font from asset");
        }
    }
}
