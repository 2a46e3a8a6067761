/*
 * Shows a gallery header made of a formatted "position of total" line and a title, both filled
 * from the model on each render. The layout is inflated into this view at construction, and render
 * looks its text views up by id. Lifecycle, state and text size calls do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;

public class GalleryHeaderBlockView extends LinearLayout
    implements BlockView<GalleryHeaderBlockModel> {

  private GalleryHeaderBlockModel blockModel;

  @Override
  public GalleryHeaderBlockModel getBlockModel() {
    return blockModel;
  }

  @Override
  public void setBlockModel(GalleryHeaderBlockModel blockModel) {
    this.blockModel = blockModel;
  }

  public GalleryHeaderBlockView(Context context) {
    this(context, null);
  }

  public GalleryHeaderBlockView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GalleryHeaderBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Render depends on this layout providing the number and title text views.
    inflate(context, R.layout.view_gallery_header_block, this);
  }

  @Override
  public void render(GalleryHeaderBlockModel blockModel) {
    // Views are looked up on every render instead of being cached in fields.
    TextView numberTextView = findViewById(R.id.number);
    // Position and total are the format arguments of the string resource; with position 3 and
    // total 12 both numbers are placed wherever the resource puts them.
    numberTextView.setText(
        getContext()
            .getString(
                R.string.article_gallery_header,
                blockModel.getPosition(),
                blockModel.getTotalNumber()));
    TextView title = findViewById(R.id.title);
    // The title is set as given, without HTML processing.
    title.setText(blockModel.getTitle());
  }

  @Override
  public View getView() {
    return this;
  }

  /**
   * No listeners or resources are held, so the lifecycle and state methods have nothing to do.
   */
  @Override
  public void destroy() {}

  @Override
  public void restoreState(Bundle savedInstanceState) {}

  @Override
  public void saveState(Bundle savedInstanceState) {}

  @Override
  public void resume() {}

  @Override
  public void pause() {}

  @Override
  public void setTextSizeFactor(int textSizeFactor) {}

  @Override
  public void onVerticalScrollStopped() {}
}
