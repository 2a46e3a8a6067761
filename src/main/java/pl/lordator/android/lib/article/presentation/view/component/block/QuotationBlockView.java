/*
 * Shows a quotation block from an inflated layout. The quote lines, joined with HTML breaks, go to
 * an inner TextBlockView, and an optional description goes to a ResizableTextView. The text
 * callback and the text size factor are passed on to those children. A HeightStateRestorer built
 * on the root layout is told when rendering finishes and handles the Bundle save and restore
 * calls.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.QuotationBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

class QuotationBlockView extends FrameLayout implements BlockView<QuotationBlockModel> {
    private static final String NEW_LINE = "<br />";
    private final LinearLayout rootLayout;
    private final TextBlockView quoteText;
    private final ResizableTextView quoteDescription;

    private final HeightStateRestorer heightStateRestorer;
    private QuotationBlockModel blockModel;

    @Override
    public QuotationBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(final QuotationBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    public QuotationBlockView(@NonNull Context context) {
        this(context, null);
    }

    public QuotationBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_article_quote_container, this);

        rootLayout = findViewById(R.id.article_quote_root);

        quoteText = findViewById(R.id.article_quote_text);
        quoteDescription = findViewById(R.id.article_quote_description);

        // Created after the views are found, so it wraps the inflated root layout.
        heightStateRestorer = new HeightStateRestorer(rootLayout);
    }

    void setTextCallback(final TextCallback textCallback) {
        quoteText.setTextCallback(textCallback);
    }

    @Override
    public void render(@NonNull final QuotationBlockModel blockModel) {
        // Lines ["First", "Second"] become "First<br />Second" for the HTML text view.
        quoteText.render(TextUtils.join(NEW_LINE, blockModel.getLines()));

        // The description is shown only when non-empty; otherwise its visibility stays as the
        // layout or an earlier render left it.
        if (!TextUtils.isEmpty(blockModel.getDescription())) {
            quoteDescription.setVisibility(VISIBLE);
            quoteDescription.setText(blockModel.getDescription());
        }
        // Called last, after both texts are set.
        heightStateRestorer.rendered();
    }

    @Override
    public void setTextSizeFactor(final int textSizeFactor) {
        quoteText.setTextSizeFactor(textSizeFactor);
        quoteDescription.setTextSizeFactor(textSizeFactor);
    }

    @Override
    public void destroy() {
        // Only the quote text view gets a destroy call here.
        quoteText.destroy();
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        heightStateRestorer.save(this, outState);
    }

    @Override
    public void restoreState(@Nullable final Bundle inState) {
        heightStateRestorer.restore(this, inState);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void pause() {
        //do nothing
    }

    @Override
    public void resume() {
        //do nothing
    }

    @Override
    public void onVerticalScrollStopped() {
        //do nothing
    }
}
