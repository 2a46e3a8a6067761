/*
 * Renders a text block by passing the model's text to the HTML text rendering it inherits, and
 * keeps the block model for the BlockView getter and setter.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;

public class TextBlockView
        extends HtmlBlockTextView<TextBlockModel> {
	
	private TextBlockModel blockModel;

	@Override
	public TextBlockModel getBlockModel() {
		return blockModel;
	}

	@Override
	public void setBlockModel(TextBlockModel blockModel) {
		this.blockModel = blockModel;
	}

	public TextBlockView(Context context) {
        this(context, null);
    }

    public TextBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void render(TextBlockModel model) {
        // Only the text reaches the parent; render does not store the model, which is set
        // separately through setBlockModel.
        super.render(model.getText());
    }




}
