/*
 * Shows a related-video card with a thumbnail, a title, a cancel button and a countdown next
 * button, or a progress indicator while its data is not ready. show and the initialize overloads
 * can arrive in either order. If show comes first, the progress view stays up, and initialize then
 * swaps in the content. The shown and countDownEnabled flags decide what show and showContent
 * display, and hide clears shown. Both the next button's action and the cancel button reach an
 * OnRelatedViewListener.
 */
package pl.lordator.player.view.related;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.thumb.ThumbView;
import pl.lordator.player.thumb.ThumbViewFactory;
import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;

public class RelatedView extends RelativeLayout implements Releasable, Uninitializable,
        RelatedButton.OnRelatedButtonListener {
    private FrameLayout thumbContainer;
    @Nullable
    private ThumbView thumbView;
    private TextView titleView;
    private View progressView;
    private View contentLayout;
    private RelatedButton nextButton;
    @Nullable
    private OnRelatedViewListener listener;

    /**
     * True once an initialize overload has supplied the data; hide clears it.
     */
    private boolean shown;

    /**
     * Decides whether showContent reveals the content and starts the countdown; when false, the
     * view becomes visible with its content left as it was.
     */
    private boolean countDownEnabled;

    public RelatedView(Context context) {
        this(context, null);
    }

    public RelatedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.related_view, this);
        thumbContainer = findViewById(R.id.thumb_container);
        titleView = findViewById(R.id.related_title_text_view);
        progressView = findViewById(R.id.related_progress);
        contentLayout = findViewById(R.id.related_layout);

        nextButton = findViewById(R.id.related_next);
        nextButton.setOnRelatedButtonListener(this);
        findViewById(R.id.related_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a cancel tap does nothing, and the next button is not
                // reset either.
                if (listener != null) {
                    listener.onCancelAction();
                    nextButton.uninitialize();
                }
            }
        });
    }

    public void setOnRelatedViewListener(@Nullable OnRelatedViewListener listener) {
        this.listener = listener;
    }

    public void initialize(@NonNull PlayerConfig config) {
        ThumbViewFactory thumbViewFactory = config.getThumbViewFactory();
        // The thumbnail view is created once, and only when the config provides a factory; later
        // calls just reload the image.
        if (thumbViewFactory != null && thumbView == null && thumbContainer != null) {
            thumbView = thumbViewFactory.createThumbView(getContext());
            thumbContainer.addView(thumbView.getView());
        }
        loadThumb(config.getThumbUrl());
    }

    public void initialize(boolean shouldShow) {
        countDownEnabled = shouldShow;
        shown = true;
        // A visible progress view means show ran before the data arrived, so the content is
        // revealed now.
        boolean progressShowing = progressView.getVisibility() == VISIBLE;
        if (progressShowing) {
            showContent();
        }
    }

    public void initialize(String title, String thumbUrl, boolean shouldShow) {
        initialize(shouldShow);
        if (titleView != null) {
            titleView.setText(title);
        }
        loadThumb(thumbUrl);
    }

    private void loadThumb(String thumbUrl) {
        // With no thumbnail view, the URL is ignored.
        if (thumbView != null) {
            thumbView.clear();
            thumbView.setImageUrl(thumbUrl);
            thumbView.show();
        }
    }

    @Override
    public void onRelatedButtonAction() {
        if (listener != null) {
            listener.onNextMovieAction();
        }
    }

    public void show() {
        if (shown) {
            showContent();
        } else {
            // The content stays hidden and the spinner shows until an initialize call sets shown.
            contentLayout.setVisibility(GONE);
            progressView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    private void showContent() {
        progressView.setVisibility(GONE);
        setVisibility(VISIBLE);
        if (countDownEnabled) {
            contentLayout.setVisibility(VISIBLE);
            nextButton.startCountDownAnimation();
        }
    }

    public void hide() {
        // hide leaves the next button's countdown running; uninitialize also resets the button.
        progressView.setVisibility(GONE);
        contentLayout.setVisibility(GONE);
        setVisibility(GONE);
        titleView.setText("");

        if (thumbView != null) {
            thumbView.clear();
        }
        // The next show displays the progress view until initialize runs again.
        shown = false;
    }

    @Override
    public void uninitialize() {
        hide();
        PlayerUtil.uninitialize(nextButton);
    }

    @Override
    public void release() {
        // The child views are released before their references are dropped.
        PlayerUtil.release(thumbView, nextButton);
        progressView = null;
        nextButton = null;
        titleView = null;
        thumbView = null;
        thumbContainer = null;
        listener = null;
    }

    public interface OnRelatedViewListener {
        void onNextMovieAction();

        void onCancelAction();
    }
}
