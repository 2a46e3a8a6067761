/*
 * Renders an article title through LabelTextView. The constructor sets the prepend and title sizes
 * from dimension resources. render picks a prepend value from the model's live-blog and exclusive
 * flags, then sets the title text and an optional start image. The other SectionView lifecycle and
 * text-size hooks are empty, so the view keeps no state beyond what render sets.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public class TitleView extends LabelTextView implements SectionView<TitleModel> {

    /**
     * Pixel size read once from resources and passed on as the prepend size.
     */
    private int labelSize;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelSize = context.getResources().getDimensionPixelSize(R.dimen.article_title_prepend_size);
        setPrependSizePx(labelSize);
        setTitleSizePx(context.getResources().getDimensionPixelSize(R.dimen.article_title_size));
    }

    @Override
    public void render(final TitleModel articleHeadModel) {
        // Live blog takes priority over exclusive when both flags are set, and -1 is passed when
        // neither is set.
        if (articleHeadModel.isLiveBlog()) {
            setPrepend(1);
        } else if (articleHeadModel.isExclusive()) {
            setPrepend(3);
        } else {
            setPrepend(-1);
        }
        setTitle(articleHeadModel.getTitle());
        // The start image is always the same drawable; the model only decides whether it is shown.
        setDisplayStartImage(articleHeadModel.isDisplayStartImage(), R.drawable.ic_label_text_start_image_article);
    }

    @Override
    public void saveState(final Bundle bundle) {
        //not needed
    }

    @Override
    public void restoreState(final Bundle bundle) {
        //not needed
    }

    @Override
    public void resume() {
        //not needed
    }

    @Override
    public void pause() {
        //not needed
    }

    @Override
    public void destroy() {
        //not needed
    }

    @Override
    public void setTextSizeFactor(final int textSizeFactor) {
        //not needed
    }

}
