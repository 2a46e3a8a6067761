package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

class ImageHeaderView extends HeaderView<ImageBlockModel> {

    private SimpleDraweeView draweeView;
    private HeaderCallback imageCallback;
    private TextView caption;
    private TextView copyrightNote;
    /**
     * Public, unlike the other fields. It is read only in render, where it decides whether the
     * title view is shown and filled.
     */
    public boolean headerTitleVisible;
    private View titleView;
    private TextView copyrightNoteVerticalView;
    private boolean copyrightNoteVertical;

    public ImageHeaderView(final Context context) {
        this(context, null);
    }

    public ImageHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createImage(context);
        createCopyrightNoteVertical(context);
        crateTitleView(context);
    }

    private void crateTitleView(Context context) {
        // Inflated without a parent and then added with addView, so it takes default layout params
        // from this view.
        titleView = inflate(context, R.layout.view_article_header_title, null);
        addView(titleView);
        caption = (TextView) titleView.findViewById(R.id.header_caption);
        copyrightNote = (TextView) titleView.findViewById(R.id.header_copyright_note);
    }

    private void createCopyrightNoteVertical(Context context) {
        copyrightNoteVerticalView = (TextView) inflate(context, R.layout.view_article_header_image_copyright, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the note to the bottom-right corner, over the image area.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        addView(copyrightNoteVerticalView, params);
    }

    private void createImage(Context context) {
        draweeView = new SimpleDraweeView(context);
        // Uses the ratio read from the dimension resource, so the image height follows from its
        // full width.
        draweeView.setAspectRatio(getAspectRatio());
        // A failed image load shows the placeholder drawable, fit-centred.
        draweeView.getHierarchy().setFailureImage(R.drawable.rectangle_placeholder, ScalingUtils.ScaleType.FIT_CENTER);
        addView(draweeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setImageCallback(final HeaderCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    @Override
    public void render(final ImageBlockModel data) {
        initializeImage(data);
        initializeCallback(data);
        // When the flag is false, the title view keeps the visibility it was inflated with. The
        // vertical note behaves the same way.
        if (headerTitleVisible) {
            titleView.setVisibility(VISIBLE);
            initializeTitle(data);
        }
        if (copyrightNoteVertical) {
            copyrightNoteVerticalView.setVisibility(VISIBLE);
            setText(copyrightNoteVerticalView, data.getCopyrightNote());
        }
    }

    @Override
    protected float getAspectRatio() {
        TypedValue outValue = new TypedValue();
        // The resource must be stored as a float dimension for getFloat to return the intended
        // ratio.
        getResources().getValue(R.dimen.article_image_header_aspect_ratio, outValue, true);
        return outValue.getFloat();
    }

    private void initializeTitle(ImageBlockModel data) {
        setText(caption, data.getCaption());
        setText(copyrightNote, data.getCopyrightNote());
    }

    // Shows the trimmed text, or hides the view when there is nothing to show.
    private void setText(final TextView view, final String text) {
        // Examples: null hides the view; "   " trims to empty and hides it; " Photo " shows
        // "Photo". INVISIBLE keeps the view's space in the layout.
        Optional.ofNullable(text)
                .map(String::trim)
                .filter(txt -> !TextUtils.isEmpty(txt))
                .ifPresentOrElse(
                        view::setText,
                        () -> view.setVisibility(INVISIBLE)
                );
    }

    private void initializeImage(final ImageBlockModel data) {
        // A null or empty URL skips loading, so the image from any earlier render stays in place.
        if (draweeView != null && !TextUtils.isEmpty(data.getImageUrl())) {
            draweeView.setImageURI(data.getImageUrl());
        }
    }

    private void initializeCallback(final ImageBlockModel data) {
        // With no callback or no image id, no click listener is set. The article id is passed as
        // is, even when it is null.
        if (imageCallback != null && data.getImageId() != null) {
            setOnClickListener(v -> imageCallback.showImage(data.getArticleId(), data.getImageId()));
        }
    }

    public void setHeaderTitleVisible(boolean headerTitleVisible) {
        this.headerTitleVisible = headerTitleVisible;
    }

    @Override
    public void showEmpty() {
        if (draweeView != null) {
            draweeView.setImageURI("");
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Drops only the image reference. Later render calls skip image loading because of the
        // null check in initializeImage.
        draweeView = null;
    }

    public void setCopyrightNoteVertical(boolean copyrightNoteVertical) {
        this.copyrightNoteVertical = copyrightNoteVertical;
    }
}
