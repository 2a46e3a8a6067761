/*
 * Builds the title text in the older way. createLabel maps a prepend constant to a label string
 * and to text and background colours from resources, then passes them to createSpannableLabel.
 * That method formats label and title into one string and places spans by character offsets. Any
 * other prepend value, UNKNOWN included, yields the title alone in bold, or an empty string for a
 * null or empty title.
 */
package pl.lordator.android.lib.labeltextview;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Layout.Alignment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.labeltextview.R;

@Deprecated
public class SpannableLabel {

    @Deprecated
    public static final int UNKNOWN = -1;

    @Deprecated
    public static final int PREPEND_LIVE = 1;

    @Deprecated
    public static final int PREPEND_URGENT = 2;

    @Deprecated
    public static final int PREPEND_ONLY_IN_ONET = 3;

    /**
     * Characters counted after the prepend text as part of the label range, so the label's colours
     * and size cover them too.
     */
    public static final int SEPARATOR_SIZE = 4;

    /**
     * Character counted after the title when sizing the title span.
     */
    public static final int TEXT_SEPARATOR_SIZE = 1;

    public static final int TEXT_START = 0;

    @Deprecated
    public static Spannable createLabel(@Nullable String title, @Prepend int prepend, @NonNull Context context, int labelSizePx, int titleSizePx) {
        final Resources res = context.getResources();
        switch (prepend) {
            case PREPEND_LIVE:
                return createSpannableLabel(res, title, titleSizePx, res.getString(R.string.prepend_live),
                        labelSizePx, ContextCompat.getColor(context, R.color.prepend_live_text),
                        ContextCompat.getColor(context, R.color.prepend_live_background));
            case PREPEND_URGENT:
                return createSpannableLabel(res, title, titleSizePx, res.getString(R.string.prepend_urgent),
                        labelSizePx, ContextCompat.getColor(context, R.color.prepend_urgent_text),
                        ContextCompat.getColor(context, R.color.prepend_urgent_background));
            case PREPEND_ONLY_IN_ONET:
                return createSpannableLabel(res, title, titleSizePx, res.getString(R.string.prepend_onet_only),
                        labelSizePx, ContextCompat.getColor(context, R.color.prepend_only_in_onet_text),
                        ContextCompat.getColor(context, R.color.prepend_only_in_onet_background));
            default:
                // Also reached for UNKNOWN, which no case names.
                return createSpannableLabel(title, titleSizePx);
        }
    }

    public static Spannable createSpannableLabel(
            @NonNull Resources resources,
            @Nullable String title,
            int titleSizePx,
            @NonNull String prependText,
            int labelSizePx,
            @ColorInt int color,
            @ColorInt int backgroundColor
    ) {
        // The offsets below treat the first prependText.length() + SEPARATOR_SIZE characters of
        // this formatted string as the label, with the title starting right after them.
        final String compound = String.format(resources.getString(R.string.prepend_formatted_text), prependText, title);
        final Spannable spannable = new SpannableString(compound);
        // With a 4-character prepend text this is 8, so the background, colour, label size and
        // adjuster spans cover characters 0 to 8.
        final int prependTextSize = getPrependTextSizeWithSeparator(prependText);
        spannable.setSpan(new BackgroundColorSpan(backgroundColor), TEXT_START, prependTextSize, SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), TEXT_START, prependTextSize, SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold covers the whole string, label and title alike.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), TEXT_START, compound.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        final int titleStart = prependTextSize;
        // For the title Hello the title size spans 8 to 8 + 5 + 1 = 14; a null title gives an end
        // of 0 + 8, an empty range.
        spannable.setSpan(new AbsoluteSizeSpan(titleSizePx), titleStart, getTitleSizeWithSeparator(title) + prependTextSize, SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers only the label range, which does not overlap the title size span, so label
        // characters get labelSizePx and title characters titleSizePx.
        spannable.setSpan(new AbsoluteSizeSpan(labelSizePx), TEXT_START, prependTextSize, SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AlignmentSpan.Standard(Alignment.ALIGN_NORMAL), TEXT_START, compound.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new SuperscriptSpanAdjuster(labelSizePx, titleSizePx), TEXT_START, prependTextSize, SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private static int getPrependTextSizeWithSeparator(String titleCompact) {
        return titleCompact.length() + SEPARATOR_SIZE;
    }

    private static int getTitleSizeWithSeparator(String title) {
        return title == null ? 0 : title.length() + TEXT_SEPARATOR_SIZE;
    }

    private static Spannable createSpannableLabel(@Nullable String title, int textSizeInPx) {
        // A null or empty title returns an empty SpannableString, never null.
        if (TextUtils.isEmpty(title)) {
            return new SpannableString("");
        }
        final Spannable spannable = new SpannableString(title);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), TEXT_START, title.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(textSizeInPx), TEXT_START, title.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AlignmentSpan.Standard(Alignment.ALIGN_NORMAL), TEXT_START, title.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new SuperscriptSpanAdjuster(textSizeInPx, textSizeInPx), TEXT_START, title.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Limits the prepend argument of createLabel to these four constants for lint checks.
     */
    @IntDef({
            UNKNOWN,
            PREPEND_LIVE,
            PREPEND_URGENT,
            PREPEND_ONLY_IN_ONET
    })
    @Deprecated
    public @interface Prepend {}

}
