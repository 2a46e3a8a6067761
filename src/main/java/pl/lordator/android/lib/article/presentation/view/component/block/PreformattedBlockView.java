/*
 * Shows preformatted lines by joining them into one HTML string and passing it to
 * HtmlBlockTextView for display.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;

public class PreformattedBlockView extends HtmlBlockTextView<LinesBlockModel>{
    /**
     * Only stored through the accessors; render works from its argument.
     */
    private LinesBlockModel blockModel;

    @Override
    public LinesBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(final LinesBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    public PreformattedBlockView(@NonNull final Context context) {
        this(context, null);
    }

    public PreformattedBlockView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreformattedBlockView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void render(@NonNull final LinesBlockModel blockModel) {
        // Lines are joined with HTML line breaks, so ["a", "b"] becomes "a<br />b", and an empty
        // list gives an empty string.
        super.render(TextUtils.join("<br />", blockModel.getLines()));
    }
}
