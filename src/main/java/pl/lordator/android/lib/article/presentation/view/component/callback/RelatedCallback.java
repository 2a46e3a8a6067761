/*
 * Host hooks for a tap on a related item or on its share action, each given the item and its list
 * position.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public interface RelatedCallback {

    void onShareRelatedClicked(RelatedModel item, int position);

    void onRelatedClicked(RelatedModel item, int position);

}
