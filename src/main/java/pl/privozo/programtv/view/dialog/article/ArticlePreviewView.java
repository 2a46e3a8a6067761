/*
 * Lets the presenter fill the dialog from a Recommend without depending on the fragment.
 */
package pl.privozo.programtv.view.dialog.article;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.domain.model.Recommend;

public interface ArticlePreviewView extends BaseView {

    void setup(Recommend recommend);
}
