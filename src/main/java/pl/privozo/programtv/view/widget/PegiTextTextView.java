/*
 * TextView that shows an age-rating badge. Given a PegiType, it colors a copy of the pegi_icon
 * shape by age band, uses that shape as its background, makes the text bold and shows the type's
 * age range. A null type hides the view instead.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.enumeration.PegiType;

/**
 * Special TextView with specified pegi icon background
 */
public class PegiTextTextView extends TextView {

    public PegiTextTextView(Context context) {
        super(context);
    }

    public PegiTextTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PegiTextTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PegiTextTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Display icon with pegi background
     *
     * @param pegiType pegi type from enum
     */
    public void displayPegiIcon(PegiType pegiType) {
        // Hiding with GONE means no empty badge takes up space when no rating is known.
        if (pegiType == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            int colorPegi = getColorFromPegi(pegiType);
            // mutate keeps the recolor from affecting other views that use pegi_icon. The cast
            // assumes that resource is a shape drawable.
            GradientDrawable pegiShape = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.pegi_icon).mutate();
            pegiShape.setColor(colorPegi);

            setBackground(pegiShape);
            CalligraphyUtils.applyFontToTextView(this, Typeface.DEFAULT_BOLD);
            setText(pegiType.getAgeRange());
        }
    }

    private int getColorFromPegi(PegiType pegiType) {
        // Age bands map to colors: 18 is red, 16 and 12 are orange, 7 and 3 are green. Any other
        // value returns 0, which is fully transparent, so the badge has no fill color.
        switch (pegiType) {
            case AGE_18:
                return ContextCompat.getColor(getContext(), R.color.red_pegi);
            case AGE_16:
            case AGE_12:
                return ContextCompat.getColor(getContext(), R.color.orange_pegi);
            case AGE_7:
            case AGE_3:
                return ContextCompat.getColor(getContext(), R.color.green_pegi);
            default:
                return 0;
        }
    }
}
