/*
 * Vertical list of recommended-article tiles built from a list of RelatedModel entries. render
 * rebuilds the tiles only when the list differs from the last one shown, and each tile receives
 * the shared callback and its index.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedSectionView extends LinearLayout {

    private RelatedCallback relatedCallback;
    /**
     * Copy of the models currently shown, used to skip rebuilding for an equal list.
     */
    private List<RelatedModel> addedItems = new ArrayList<>();

    public RecommendedSectionView(Context context) {
        this(context, null);
    }

    public RecommendedSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_recommended, this);
    }

    public void setRelatedCallback(RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

    public void render(List<RelatedModel> relatedList) {
        // List equality compares elements in order, so the same models in another order still
        // trigger a rebuild; a null list fails this check and then throws at size().
        if (addedItems.equals(relatedList)) {
            return;
        }
        addedItems.clear();
        if (getChildCount() > 1) {
            // Keeps child 0, which comes from the inflated section layout, and removes every tile
            // added by an earlier render.
            removeViewsInLayout(1, getChildCount() - 1);
        }

        for (int i = 0; i < relatedList.size(); i++) {
            RelatedModel relatedModel = relatedList.get(i);

            RecommendedItemView recommendedItemView = new RecommendedItemView(getContext());
            recommendedItemView.setRelatedCallback(relatedCallback);
            recommendedItemView.setPositionInParent(i);
            recommendedItemView.initialize(2);
            recommendedItemView.render(relatedModel);
            addView(recommendedItemView);
            addedItems.add(relatedModel);
        }
    }
}
