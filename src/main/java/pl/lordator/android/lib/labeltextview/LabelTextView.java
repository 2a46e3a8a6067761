/*
 * Text view that shows a title among coloured labels, optionally preceded by an image. Each setter
 * stores its value and rebuilds the whole text. Most setters go through LabelSpanableFactory,
 * while setTitle, setTitleSizePx and setDisplayStartImage go through updateTextCompat, which
 * switches to the SpannableLabel format whenever a prepend value is set. show() is the single
 * place that calls setText and adds the start image. The constructor reads attributes but builds
 * no text, so nothing shows until a setter or updateText runs.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.widget.TypefaceTextView;
import pl.lordator.labeltextview.R;

public class LabelTextView extends TypefaceTextView {

    private static final String START_IMAGE_PLACEHOLDER = "\u00A0 ";

    /**
     * Non-zero selects the SpannableLabel path in updateTextCompat; 0 means none.
     */
    private int prepend = 0;

    @DrawableRes
    private int startImageRes = 0;

    private int defaultLabelSizePx;

    private String title;

    private int titleSizePx;

    private int titlePosition;

    @NonNull
    private List<Label> labels = new ArrayList<>(1);

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView, defStyleAttr, R.style.LabelTextStyle);

        title = a.getString(R.styleable.LabelTextView_title);

        titleSizePx = a.getDimensionPixelSize(R.styleable.LabelTextView_android_textSize, context.getResources()
                .getDimensionPixelSize(R.dimen.label_text_view_title_text_size));
        // The Integer.MAX_VALUE default never matches a label index, so the title goes after all
        // labels.
        titlePosition = a.getInteger(R.styleable.LabelTextView_titlePosition, Integer.MAX_VALUE);

        defaultLabelSizePx = a.getDimensionPixelSize(R.styleable.LabelTextView_labelSize, context.getResources()
                .getDimensionPixelSize(R.dimen.label_text_view_prepend_text_size));

        a.recycle();
    }

    /**
     * @deprecated Use {@link #setLabel(Label)} instead.
     */
    @Deprecated
    public void setPrepend(int prepend) {
        // Only stores the value; the text changes at the next title, title size or start image
        // update.
        this.prepend = prepend;
    }

    /**
     * @deprecated Use {@link #setDefaultLabelSizePx(int)} instead.
     */
    @Deprecated
    public void setPrependSizePx(int labelSizePx) {
        // Unlike setDefaultLabelSizePx, this does not rebuild the text.
        this.defaultLabelSizePx = labelSizePx;
    }

    public int getDefaultLabelSizePx() {
        return defaultLabelSizePx;
    }

    public void setDefaultLabelSizePx(int labelSizePx) {
        this.defaultLabelSizePx = labelSizePx;
        // Calls updateText directly, so the text built here ignores any prepend value.
        updateText();
    }

    public int getTitleSizePx() {
        return titleSizePx;
    }

    public void setTitleSizePx(int titleSizePx) {
        this.titleSizePx = titleSizePx;
        updateTextCompat();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        updateTextCompat();
    }

    private void updateTextCompat() {
        if (prepend != 0) {
            show(SpannableLabel.createLabel(title, prepend, getContext(), defaultLabelSizePx, titleSizePx));
        } else {
            updateText();
        }
    }

    @NonNull
    public List<Label> getLabels() {
        // Read-only view of the view's own list, so it reflects later setLabels or setLabel calls.
        return Collections.unmodifiableList(labels);
    }

    public void setLabels(@Nullable List<Label> labels) {
        List<Label> labelInput = labels == null ? Collections.<Label>emptyList() : labels;
        // The input is copied into the view's list, so later changes to the caller's list do not
        // affect it; null clears all labels.
        this.labels.clear();
        this.labels.addAll(labelInput);
        updateText();
    }

    public void setLabel(@Nullable Label label) {
        this.labels.clear();
        // A null label leaves the list empty, so only the title is shown.
        if (label != null) {
            this.labels.add(label);
        }
        updateText();
    }

    public int getTitlePosition() {
        return titlePosition;
    }

    public void setTitlePosition(int titlePosition) {
        this.titlePosition = titlePosition;
        updateText();
    }

    public void updateText() {
        show(LabelSpanableFactory.create(title, titleSizePx, titlePosition, labels, defaultLabelSizePx));
    }

    /**
     * Shows the image before the text, or, with display false, the text alone.
     */
    public void setDisplayStartImage(boolean display, @DrawableRes int imageRes) {
        // 0 is the no-image marker that show() checks, so display false discards imageRes.
        this.startImageRes = display ? imageRes : 0;
        updateTextCompat();
    }

    private void show(CharSequence text) {
        if (startImageRes == 0) {
            setText(text);
            return;
        }
        Drawable image = ContextCompat.getDrawable(getContext(), startImageRes);
        // The image takes the height of the title text, its width keeps the image's proportions.
        int height = titleSizePx;
        // Keeps the aspect ratio: a 100x50 drawable with titleSizePx 40 gets width 80; without a
        // positive intrinsic height the image is a square of the title size.
        int width = image.getIntrinsicHeight() > 0 ? height * image.getIntrinsicWidth() / image.getIntrinsicHeight() : height;
        image.setBounds(0, 0, width, height);
        SpannableStringBuilder builder = new SpannableStringBuilder(START_IMAGE_PLACEHOLDER);
        // The ImageSpan covers only the non-breaking space at index 0 and draws the image in its
        // place; the following space separates the image from the text.
        builder.setSpan(new ImageSpan(image, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(text);
        setText(builder);
    }
}
