/*
 * Shows one related-article entry: a title, an image and a share icon, inflated from one of two
 * layouts chosen by a type code. initialize() must run before render(), because it inflates the
 * layout and looks up the child views that render() uses. render() fills the views from a
 * RelatedModel, or hides the whole item when the model is null. Taps on the item or on the share
 * icon go to the RelatedCallback along with the item's position in its parent section, but only
 * when a callback is set and the model has a non-empty id.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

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

public class RelatedItemView extends RelativeLayout {

    /**
     * Holds the last non-null model shown; a later render(null) hides the view but keeps this
     * value.
     */
    protected RelatedModel related;
    private RelatedCallback relatedCallback;
    private TextView title;
    private View placeholder;
    private View shareIcon;
    /**
     * Index given by the parent section; it counts every slot, including ad slots, not only
     * related items.
     */
    private int positionInParent;

    public void setPositionInParent(int positionInParent) {
        this.positionInParent = positionInParent;
    }

    public RelatedItemView(Context context) {
        this(context, null);
    }

    public RelatedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up the title, placeholder and share views; render() would throw on a null title if
     * this has not been called first.
     */
    public void initialize(int type) {
        inflate(getContext(), getLayout(type), this);

        title =findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        shareIcon = findViewById(R.id.related_share);
    }

    public void setRelatedCallback(RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

    /**
     * Null hides the whole item. Non-null swaps the placeholder for the title and shows share.
     */
    public void render(final RelatedModel related) {
        if (related == null) {
            setVisibility(GONE);
        } else {
            this.related = related;
            setVisibility(VISIBLE);

            title.setText(related.getTitle());
            title.setVisibility(VISIBLE);
            placeholder.setVisibility(GONE);

            SimpleDraweeView draweeView = findViewById(R.id.related_drawee);
            draweeView.setImageURI(related.getImage());

            // Listeners are replaced on each render, and they read the field rather than a
            // captured model, so a tap always reports the model most recently rendered.
            setOnClickListener(view -> onClicked());

            shareIcon.setVisibility(VISIBLE);
            shareIcon.setOnClickListener(view -> onShareClicked());
        }
    }

    private int getLayout(int type) {
        // Any type other than 1 falls back to the normal layout, so unknown codes still produce a
        // usable view.
        switch (type) {
            // type 1 is the lifestyle variant
            case 1: {
                return R.layout.view_related_lifestyle;
            }
            default: {
                return R.layout.view_related_normal;
            }
        }
    }

    private void onClicked() {
        // Items without an id are ignored on tap, so a model missing its id never reaches the
        // callback.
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
