/*
 * One tile in the recommended-articles list, showing a title, an image and a share icon.
 * initialize must run first to inflate the layout and look up the child views. After that, render
 * fills them from a RelatedModel and wires tile and share clicks to the callback, together with
 * the tile's position in its parent.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedItemView extends RelativeLayout {

    private RelatedCallback relatedCallback;

    private View shareIcon;
    private TextView title;
    private View placeholder;

    protected RelatedModel related;

    /**
     * Index passed back to the callback so the receiver knows which tile was tapped.
     */
    private int positionInParent;

    public void setPositionInParent(int positionInParent) {
        this.positionInParent = positionInParent;
    }

    public RecommendedItemView(Context context) {
        this(context, null);
    }

    public RecommendedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before render, otherwise the title, placeholder and share views are still
     * null.
     */
    public void initialize(int articleLayout) {
        inflate(getContext(), getLayout(articleLayout), this);
        title = (TextView) findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        shareIcon = findViewById(R.id.related_share);
    }

    public void setRelatedCallback(RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

    public void render(RelatedModel relatedModel) {
       // A null model hides the whole tile and leaves the previously stored model untouched.
       if (relatedModel == null) {
            setVisibility(GONE);
            return;
        }

        related = relatedModel;
        setVisibility(VISIBLE);

        title.setText(relatedModel.getTitle());
        title.setVisibility(VISIBLE);
        // The title takes the place of the placeholder view.
        placeholder.setVisibility(GONE);

        SimpleDraweeView relatedDrawee = (SimpleDraweeView) findViewById(R.id.related_drawee);
        relatedDrawee.setImageURI(relatedModel.getImage());
        setOnClickListener(view -> onClicked());

        shareIcon.setVisibility(VISIBLE);
        shareIcon.setOnClickListener(v -> onShareClicked());
    }

    /**
     * Only type 1 selects the lifestyle layout; every other value, including the 2 passed by
     * RecommendedSectionView, gets the normal one.
     */
    private int getLayout(int articleType) {
        // 1: lifestyle layout, anything else: normal layout
        switch (articleType) {
            case 1:
                return R.layout.view_related_lifestyle;
        }
        return R.layout.view_related_normal;
    }

    private void onClicked() {
        // Clicks are dropped when no callback is set, nothing has been rendered, or the model has
        // a null or empty id.
        if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
            relatedCallback.onRelatedClicked(related, positionInParent);
        }
    }

    private void onShareClicked() {
        if (relatedCallback != null && related != null && !TextUtils.isEmpty(related.getId())) {
            relatedCallback.onShareRelatedClicked(related, positionInParent);
        }
    }
}
