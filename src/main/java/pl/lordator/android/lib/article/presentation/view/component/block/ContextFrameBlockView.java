/*
 * Hosts child block views built by a factory from a list of block models and forwards rendering,
 * lifecycle calls and scroll updates to them. init must run before render, because render only
 * reaches children recorded in blockViewMap during init. Image children also get this frame as
 * their position reference and receive every vertical scroll value through
 * onVerticalScrollChanged. For frame type 4 with a URL, each child's view becomes clickable and
 * reports that URL to the ContextFrameCallback. destroy tears the children down and drops the map.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ContextFrameBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.ContextFrameCallback;

/** Context Frame View */
public class ContextFrameBlockView extends LinearLayout
    implements BlockView<ContextFrameBlockModel>, VerticalScrollListener, ParentView {

  /**
   * Keyed by model, so render finds a child only for models that match, by equals and hashCode,
   * ones passed to init; models the factory returned null for are never added.
   */
  private Map<BlockModel, BlockView> blockViewMap = new HashMap<>();
  /**
   * Holds only image children, registered in addListeners; each receives every scroll value this
   * frame is given.
   */
  private List<VerticalScrollListener> blockListeningScroll = new ArrayList<>();

  private ContextFrameBlockModel blockModel;
  private ContextFrameCallback contextFrameCallback;

  @Override
  public ContextFrameBlockModel getBlockModel() {
    return blockModel;
  }

  @Override
  public void setBlockModel(ContextFrameBlockModel blockModel) {
    this.blockModel = blockModel;
  }

  public ContextFrameBlockView(Context context) {
    this(context, null);
  }

  public ContextFrameBlockView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContextFrameBlockView(Context context, AttributeSet paramAttributeSet, int paramInt) {
    super(context, paramAttributeSet, paramInt);
  }

  /**
   * Children are created and added in list order, so their order in the layout follows the list.
   */
  public void init(List<BlockModel> blockModelList, BlockViewFactory blockViewFactory) {
    Stream.of(blockModelList).forEach(block -> addBlockModelView(blockViewFactory, block));
  }

  private void addBlockModelView(BlockViewFactory blockViewFactory, BlockModel block) {
    BlockView blockView = blockViewFactory.create(block, this, true);

    // A null view means the factory has nothing for this model; that block is skipped and never
    // rendered.
    if (blockView != null) {
      // Horizontal margins are cleared before adding, so children sit flush with the frame's
      // sides.
      clearMarginLayoutParams(blockView.getView());

      addListeners(block, blockView);
      blockViewMap.put(block, blockView);
      addView(blockView.getView());
    }
  }

  /**
   * Any layout params present must be MarginLayoutParams or the cast throws; views without params
   * are left as they are, and top and bottom margins are kept.
   */
  public void clearMarginLayoutParams(View blockView) {
    if (blockView.getLayoutParams() != null) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) blockView.getLayoutParams();
      params.leftMargin = 0;
      params.rightMargin = 0;
    }
  }

  public void setContextFrameCallback(ContextFrameCallback contextFrameCallback) {
    this.contextFrameCallback = contextFrameCallback;
  }

  private void addListeners(BlockModel block, BlockView blockView) {
    // image blocks follow the scroll position
    if (block.getType() == BlockModel.Type.IMAGE) {
      // The cast relies on the factory returning an ImageBlockView for every IMAGE model.
      ImageBlockView imageBlockView = (ImageBlockView) blockView;
      // The image reads this frame's top and width through getParentTop and getParentWidth.
      imageBlockView.setParentViewPosition(this);
      blockListeningScroll.add(imageBlockView);
    }
  }

  @Override
  public void render(ContextFrameBlockModel contextFrameBlockModel) {
    // Click listeners are attached before the children render.
    setOnClickListener(contextFrameBlockModel);
    Stream.of(contextFrameBlockModel.getBlockModelList())
        .filter(block -> blockViewMap.get(block) != null)
        .forEach(block -> blockViewMap.get(block).render(block));
  }

  /**
   * Listeners go on each child's view, not on the frame itself; the callback is read only when a
   * click happens, so setContextFrameCallback must be called before the user can click.
   */
  public void setOnClickListener(ContextFrameBlockModel contextFrameBlockModel) {
    if (contextFrameBlockModel.getFrameType() == 4
        && contextFrameBlockModel.getUrl() != null) {
      Stream.of(contextFrameBlockModel.getBlockModelList())
          .filter(block -> blockViewMap.get(block) != null)
          .forEach(
              block ->
                  blockViewMap
                      .get(block)
                      .getView()
                      .setOnClickListener(
                          view ->
                              contextFrameCallback.onContextFrameClicked(
                                  contextFrameBlockModel.getUrl())));
    }
  }

  @Override
  public void destroy() {
    // Stream.ofNullable yields no entries once the map is null, so repeated destroy, pause or
    // resume calls do nothing.
    Stream.ofNullable(blockViewMap).forEach(block -> block.getValue().destroy());
    if (blockViewMap != null) {
      blockViewMap.clear();
    }
    blockViewMap = null;
  }

  @Override
  public void pause() {
    Stream.ofNullable(blockViewMap).forEach(block -> block.getValue().pause());
  }

  @Override
  public void resume() {
    Stream.ofNullable(blockViewMap).forEach(block -> block.getValue().resume());
  }

  @Override
  public void setTextSizeFactor(int textSizeFactor) {}

  @Override
  public void restoreState(Bundle bundle) {}

  @Override
  public void saveState(Bundle bundle) {}

  @Override
  public View getView() {
    return this;
  }

  /**
   * Forwards the value unchanged to every registered image child.
   */
  @Override
  public void onVerticalScrollChanged(int scrollY) {
    Stream.of(blockListeningScroll)
        .forEach(listening -> listening.onVerticalScrollChanged(scrollY));
  }

  /**
   * The frame's top within its own parent; image children use it as their reference position.
   */
  @Override
  public int getParentTop() {
    return getTop();
  }

  @Override
  public int getParentWidth() {
    return getWidth();
  }

  @Override
  public void onVerticalScrollStopped() {}
}
