/*
 * A TextView that shows a cut-down, suffixed form of its text within its line limit, and animates
 * its height open to the full text and back again. Text given to setText is kept as the original.
 * Once the view has a width and a first measure, setup counts how many whole words fit in the line
 * limit using the view's paint. It then builds a collapsed and an expanded version, and
 * setText(boolean) swaps between them. expand and collapse drive the layout height with a
 * ValueAnimator and share mAnimating and mExpanded; each refuses to start while mAnimating is set.
 */
package pl.privozo.programtv.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.model.enumeration.FontType;

public class ExpandableTextView extends TextView {

    /**
     * Words are split at hyphens and at whitespace, and getRealChars counts either separator as
     * one character.
     */
    private static final String REGEX_SPLIT_TEXT = "[-\\s]";
    private static final String DEFAULT_COLLAPSED_SUFFIX = "...";
    private static final String DEFAULT_EXPANDED_SUFFIX = "";
    private static final String REGEX_NEW_LINE = "\n";
    private static final String EMPTY_SPACE = " ";
    /**
     * A visible character placed before the suffix when measuring it, so the suffix's leading
     * space falls inside the measured ink bounds.
     */
    private static final String DUMMY_SPACE = "w";
    private static final int MAXMODE_LINES = 1;
    private static final int DEFAULT_ANIMATION_TIME_MS = 700;

    private boolean mExpanded;
    private boolean mAnimating;
    /**
     * Line limit read once at construction. expand raises the view's own limit, and setCollapsed
     * restores this value.
     */
    private int mMaxLines;
    private TimeInterpolator mInterpolator;
    private int mAnimationDuration;
    private String mCollapsedSuffix;
    private String mExpandedSuffix;
    private CharSequence mOriginalText;
    private CharSequence mExpandedText;
    private CharSequence mCollapsedText;
    /**
     * Height measured in expand while the line limit still applies; collapse animates back to it.
     */
    private int mCollapsedHeight;
    private boolean mNeedsExpand;
    private boolean mMeasured = false;
    private BufferType mBufferType;
    /**
     * Stays false while the superclass constructor runs, since each constructor sets it only after
     * super returns. This way setText calls made during construction skip setup.
     */
    private boolean mInitialized = false;

    public ExpandableTextView(@NonNull final Context context) {
        super(context);
        mInitialized = true;
        initView(null);
    }

    public ExpandableTextView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        mInitialized = true;
        initView(attrs);
    }

    public ExpandableTextView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInitialized = true;
        initView(attrs);
    }

    /**
     * Defaults are set first, then overridden from XML. Index 1 is the collapsed suffix, 2 the
     * expanded suffix, and 0 the animation duration in ms. Suffixes from XML get a leading space;
     * the defaults do not.
     */
    private void initView(@Nullable final AttributeSet attrs) {
        mCollapsedSuffix = DEFAULT_COLLAPSED_SUFFIX;
        mExpandedSuffix = DEFAULT_EXPANDED_SUFFIX;
        mAnimationDuration = DEFAULT_ANIMATION_TIME_MS;
        if (attrs != null) {
            final TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewNoAnim);
            final String collapsedSuffix = attr.getString(1);
            if (collapsedSuffix != null) {
                mCollapsedSuffix = separateSuffix(collapsedSuffix);
            }
            final String expandedSuffix = attr.getString(2);
            if (expandedSuffix != null) {
                mExpandedSuffix = separateSuffix(expandedSuffix);
            }
            mAnimationDuration = attr.getInt(0, DEFAULT_ANIMATION_TIME_MS);
            attr.recycle();
        }
        mMaxLines = getMaxLines();
        mInterpolator = new AccelerateDecelerateInterpolator();
        // The paint used for drawing gets the medium font and size, so breakText in getTotalChars
        // measures with the same metrics the text is drawn in.
        initPaint();
    }

    /**
     * Stores the text and buffer type for setup to reuse. Before the first measure the text is
     * shown as given, and on API 24 and up a view that already has a width requests a layout so
     * onMeasure can run setup. After the first measure, every non-null text is cut at once and
     * shown collapsed, while null clears the text.
     */
    @Override
    public void setText(final CharSequence charSequence, final BufferType bufferType) {
        mOriginalText = charSequence;
        mBufferType = bufferType;

        if (!mInitialized || !mMeasured) {
            super.setText(charSequence, bufferType);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInitialized()) {
                requestLayout();
            }
        } else {
            if (charSequence != null) {
                setup();
            } else {
                super.setText(null, bufferType);
            }
        }
    }

    /**
     * Only the first measure with a width and text runs setup. Until then mMeasured stays false
     * and later passes retry; the text set meanwhile stays shown in full.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getWidth comes from the last layout, so an early measure pass can see 0 and leave setup
        // to a later pass.
        if (!mMeasured && isInitialized()) {
            setup();
            mMeasured = true;
        }
    }

    public void setInterpolator(final TimeInterpolator interpolator) {
        mInterpolator = interpolator;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * @return true if expanded was successfully started or false if it was not allowed
     */
    public boolean expand() {
        // Refused while expanded, while any animation runs, or when the whole text already fits,
        // so repeated calls cannot stack animators.
        if (mExpanded || mAnimating || !isExpandNeeded()) {
            return false;
        }

        mAnimating = true;

        // Swaps in the full text while mMaxLines still applies, so this measure gives the
        // collapsed box height at the exact current width.
        setText(true);
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // Cache collapsed height
        mCollapsedHeight = getMeasuredHeight();

        // Start animation from collapsed height to newly measured height
        // Remove the max lines constraint and measure again
        setMaxLines(Integer.MAX_VALUE);
        // With the limit lifted, the same measure gives the full text height. For example, with 20
        // px lines, a limit of 2 and 3 lines of text, the animation runs from 40 to 60 px,
        // ignoring padding.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        final int measuredHeight = getMeasuredHeight();

        final ValueAnimator animator = ValueAnimator.ofInt(mCollapsedHeight, measuredHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // Each frame pins an exact height, so the lines below the cut are revealed
                // gradually.
                final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Height returns to WRAP_CONTENT only at the end, so later text or width changes
                // can resize the view.
                setExpanded();
            }
        });
        animator.setInterpolator(mInterpolator);
        animator.setDuration(mAnimationDuration).start();

        return true;
    }

    /**
     * @return true if collapse was successfully started or false if it was not allowed
     */
    public boolean collapse() {
        // Only an expanded, idle view can collapse. A negative mMaxLines also blocks it, just as
        // it blocks expand in isExpandNeeded.
        if (!mExpanded || mAnimating) {
            return false;
        }
        if (mMaxLines < 0) {
            return false;
        }

        mAnimating = true;

        // Runs from the current full height back to the height cached by the last expand.
        final ValueAnimator animator = ValueAnimator.ofInt(getMeasuredHeight(), mCollapsedHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Negative animated values are skipped, leaving the last height in place.
                if ((Integer) animation.getAnimatedValue() >= 0) {
                    layoutParams.height = (Integer) animation.getAnimatedValue();
                    setLayoutParams(layoutParams);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animator animation) {
                setCollapsed();
            }
        });
        animator.setInterpolator(mInterpolator);
        animator.setDuration(mAnimationDuration).start();

        return true;
    }

    /**
     * Restores the collapsed text, the stored line limit and WRAP_CONTENT, and clears both flags.
     * collapse calls it at the end, and it can also be called directly to reset without animation.
     */
    public void setCollapsed() {
        setText(false);
        setMaxLines(mMaxLines);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);

        mExpanded = false;
        mAnimating = false;
    }

    /**
     * setup needs both: getTotalChars measures against getWidth, and setup reads mOriginalText.
     */
    private boolean isInitialized() {
        return getWidth() > 0 && mOriginalText != null;
    }

    private void setExpanded() {
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);

        mExpanded = true;
        mAnimating = false;
    }

    private void initPaint() {
        final Paint paint = getPaint();
        paint.setSubpixelText(true);
        paint.setTypeface(TypefaceUtils.load(getContext().getAssets(), FontType.MEDIUM.getFontUri()));
        paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_medium));
    }

    /**
     * Example with the default suffix "...": if 80 chars fit, collapsedMaxChars is 79. A text of
     * 79 chars is shown whole, so no expand is needed. A text of 80 chars is cut and needs one.
     */
    private void setup() {
        final int collapsedMaxChars = getTotalChars(mOriginalText.toString()) - 1;
        mNeedsExpand = (mOriginalText.length() > collapsedMaxChars);
        // Both versions are rebuilt from the original on every call, so repeated setup calls never
        // stack suffixes.
        mExpandedText = getExpandedText(mOriginalText);
        mCollapsedText = getCollapsedText(mOriginalText, collapsedMaxChars);
        setText(false);
    }

    private void setText(final boolean isExpanded) {
        super.setText(isExpanded ? mExpandedText : mCollapsedText, mBufferType);
    }

    /**
     * Returns the original when it is null or fits, and also when collapsedMaxChars is negative,
     * as when getTotalChars counted 0. Otherwise it keeps the first collapsedMaxChars chars and
     * appends the suffix in bold. For example, with 79 and the default "..." the result has 82
     * chars, bold from 79 to 82.
     */
    private CharSequence getCollapsedText(@Nullable final CharSequence originalText, final int collapsedMaxChars) {
        if (originalText == null || collapsedMaxChars < 0 || originalText.length() <= collapsedMaxChars) {
            return originalText;
        }
        final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        final CharSequence copy = new SpannableStringBuilder(originalText, 0, collapsedMaxChars).append(mCollapsedSuffix);
        ((SpannableStringBuilder) copy).setSpan(styleSpan, collapsedMaxChars, collapsedMaxChars + mCollapsedSuffix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return copy;
    }

    /**
     * Full text plus the expanded suffix in bold. With the default empty suffix the bold span is
     * empty, so the text looks unchanged.
     */
    private CharSequence getExpandedText(@Nullable final CharSequence originalText) {
        if (originalText == null) {
            return originalText;
        }
        final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        final CharSequence copy = new SpannableStringBuilder(originalText).append(mExpandedSuffix);
        ((SpannableStringBuilder) copy).setSpan(styleSpan, originalText.length(), originalText.length() + mExpandedSuffix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return copy;
    }

    /**
     * The leading space keeps an XML suffix apart from the last word, so "more" becomes " more".
     */
    private String separateSuffix(@NonNull final String suffix) {
        return EMPTY_SPACE + suffix;
    }

    private boolean isExpandNeeded() {
        return mMaxLines >= 0 && mNeedsExpand;
    }

    /**
     * Walks the lines one at a time. Each line takes as many whole words as fit in its width;
     * their count is added to the total and cut off the front, and the next line starts on the
     * rest. For example, with a limit of 2 lines, if 38 chars fit on line one and 35 on the
     * narrower last line, the result is 73. A limit of 0 or less runs no lines and gives 0.
     */
    private int getTotalChars(@NonNull String text) {
        int chars = 0;
        for (int i = 0; i < getMaxLines(); i++) {
            boolean lastLine = i == getMaxLines() - 1;
            int absoluteCharsPerLine = getAbsoluteCharsPerLine(text, getMaxWidthForLine(lastLine));
            int realChars = getRealChars(text, absoluteCharsPerLine, lastLine);
            chars += realChars;

            // A line that takes 0 chars leaves the text unchanged, so no later line takes any.
            if (realChars >= text.length() || realChars == 0) {
                break;
            }

            // The loop reads getMaxLines on each pass, so it follows the view's current limit
            // rather than mMaxLines.
            text = text.substring(realChars);
        }

        return chars;
    }

    /**
     * Pixel widths. The suffix is subtracted only on the last line, so the cut text plus the
     * suffix still fits there.
     */
    private float getMaxWidthForLine(final boolean lastLine) {
        return lastLine ? getWidth() - getWidthOfSuffix() : getWidth();
    }

    /**
     * Adds each word plus one separator while the total stays within the breakText limit, and
     * stops before the first word that would overflow. For example, "ab cd efg" with a limit of 6
     * reaches 3 after "ab" and 6 after "cd", then returns 6 because "efg" would make 9. When every
     * word fits, the count can end one past the text, which getTotalChars treats as all text
     * placed.
     */
    private int getRealChars(@NonNull final String text, final int absoluteCharsPerLine, final boolean isLastLine) {
        final int indexOfNewLine = getIndexOfNewLine(text);
        // A line break inside the limit ends the line just past it, except on the last line. The
        // words before it always fit, and their count may already hold the break.
        final boolean endsAtNewLine = indexOfNewLine < absoluteCharsPerLine && !isLastLine;
        final String maxTextInLine = getMaxTextInLine(text, indexOfNewLine);
        final String[] words = maxTextInLine.split(REGEX_SPLIT_TEXT);

        int letters = 0;
        for (String word : words) {
            if (word.length() + letters > absoluteCharsPerLine) {
                return letters;
            }
            letters += word.length() + 1; // plus one for space existence
        }
        return endsAtNewLine ? indexOfNewLine : letters;
    }

    /**
     * Returns the position just past the first line break, or length + 1 when there is none. A
     * break at index 2 gives 3, and "abc" with no break gives 4.
     */
    private int getIndexOfNewLine(@NonNull final String text) {
        int indexOfNewLine = text.indexOf(REGEX_NEW_LINE);
        if (indexOfNewLine == -1) {
            indexOfNewLine = text.length();
        }

        indexOfNewLine++;
        return indexOfNewLine;
    }

    /**
     * Clamps to the text length, so the length + 1 from getIndexOfNewLine yields the whole text.
     */
    private String getMaxTextInLine(@NonNull final String text, final int absoluteCharsPerLine) {
        return text.substring(0, Math.min(absoluteCharsPerLine, text.length()));
    }

    /**
     * Counts how many leading chars fit in the pixel width with the view's paint, ignoring word
     * breaks; getRealChars then rounds this down to whole words.
     */
    private int getAbsoluteCharsPerLine(@NonNull final String text, final float maxWidthForLine) {
        return getPaint().breakText(text, 0, text.length(), true, maxWidthForLine, null);
    }

    /**
     * Uses a separate bold paint at the medium size, matching the bold span on the suffix. The
     * returned width also includes the leading w.
     */
    private float getWidthOfSuffix() {
        final Rect rect = new Rect();
        final Paint paint = new Paint();
        paint.setTypeface(TypefaceUtils.load(getContext().getAssets(), FontType.BOLD.getFontUri()));
        paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_medium));
        final String textToMeasure = DUMMY_SPACE + mCollapsedSuffix;
        paint.getTextBounds(textToMeasure, 0, textToMeasure.length(), rect);
        return rect.width();
    }
}
