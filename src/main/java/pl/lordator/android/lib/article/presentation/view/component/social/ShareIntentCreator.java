/*
 * Holds the social model of the last non-null article rendered and exposes it as the fragment's
 * share model; a null article keeps the previous value, and before any render the result is null.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.SocialModel;

public class ShareIntentCreator {

    private SocialModel socialModel;

    public void onRender(ArticleModel articleModel) {
        if (articleModel != null) {
            this.socialModel = articleModel.getSocial();
        }
    }

    public ArticleFragment.ShareModel getShareModel() {
        return socialModel;
    }
}
