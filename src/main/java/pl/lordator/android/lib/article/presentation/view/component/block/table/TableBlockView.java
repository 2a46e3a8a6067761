/*
 * Article block that shows a table inside a horizontal scroll view, so a table wider than the
 * screen scrolls sideways. The block model is only stored and returned by the getter and setter.
 * render takes its own model, attaches the single TableView child and hands the model on. The
 * lifecycle, state and text-size hooks do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView;

public class TableBlockView extends HorizontalScrollView implements BlockView<TableBlockModel> {

    @Override
    public TableBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(TableBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    private final TableView tableView;
    private TableBlockModel blockModel;

    public TableBlockView(Context context) {
        this(context, null);
    }

    public TableBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableBlockView(Context context,
                          AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The table view is created with the block but is attached only in render.
        tableView = new TableView(context);
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public View getView() {
        // The block itself is the view placed in the article.
        return this;
    }

    @Override
    public void render(TableBlockModel blockModel) {
        // A HorizontalScrollView hosts only one direct child and the TableView is added here on
        // each call, so render can run only once per instance.
        addView(tableView);
        tableView.render(blockModel);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void saveState(Bundle savedInstanceState) {

    }
}
