/*
 * One page of the program pager. It is a FrameLayout that inflates a recycler list backed by an
 * injected ProgramAdapter and reports scrolling to an optional OnProgramPageScrolledListener.
 * Every constructor runs initView, which inflates, injects through the hosting BaseActivity's
 * component, binds and attaches the adapter with empty data. scrollViewPagerTo scrolls by code
 * with the listener detached, so the move is not reported back. setupViewToDialog toggles
 * scrolling and clicks while a dialog covers the screen.
 */
package pl.privozo.programtv.view.program.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.view.adapter.ProgramAdapter;
import pl.privozo.programtv.view.adapter.ProgramRowInterface;
import pl.privozo.programtv.view.program.ProgramPageView;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

import timber.log.Timber;

public class ProgramPageWidget extends FrameLayout implements ProgramPageView {

  @Inject
  ProgramAdapter mProgramAdapter;
  @BindView(R.id.program_recycler_view)
  OnetRecyclerView mProgramRecyclerView;

  private OnProgramPageScrolledListener mOnProgramPageScrolledListener;

  /**
   * Downward scrolls (dy > 0) report the last visible position, every scroll reports dy, and
   * reaching idle reports the end of scrolling with this page.
   */
  private final RecyclerView.OnScrollListener onRecyclerViewScrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

      if(dy > 0) {
        // The cast assumes the recycler uses a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();

        if(mOnProgramPageScrolledListener != null) {
          mOnProgramPageScrolledListener.onIndexScrolled(lastVisibleIndex);
        }

        Timber.d("%d %d", dy, lastVisibleIndex);
      }

      // Runs for every scroll event, including upward moves where dy is negative.
      if(mOnProgramPageScrolledListener != null) {
        mOnProgramPageScrolledListener.onScrolled(dy);
      }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);

      // Only the idle state counts as the end of scrolling; dragging and settling are ignored.
      if(newState == RecyclerView.SCROLL_STATE_IDLE) {
        if(mOnProgramPageScrolledListener != null) {
          mOnProgramPageScrolledListener.onEndScrolled(ProgramPageWidget.this);
        }
      }
    }
  };

  public ProgramPageWidget(Context context) {
    super(context);
    initView();
  }

  public ProgramPageWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ProgramPageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  /**
   * The layout is inflated before binding, and injection comes before setupRecyclerView uses
   * mProgramAdapter. The cast fails unless the context is a BaseActivity.
   */
  private void initView() {
    inflate(getContext(), R.layout.view_program_page, this);
    ((BaseActivity)getContext()).getActivityComponent().inject(this);
    ButterKnife.bind(this);
    setupRecyclerView();
  }

  @Override
  public void showChannelShows(final List<Object> items, DateTime currentFilterDateTime, boolean isCache, boolean forceRefresh) {
    mProgramAdapter.swapData(items, currentFilterDateTime, isCache, forceRefresh);
  }

  public void setCurrentTimeFilter(DateTime currentFilterDateTime) {
    // doNothing
  }

  @Override
  public void showOldDataWarning() {
    Toast.makeText(getContext(), R.string.old_data_warring, Toast.LENGTH_SHORT).show();
  }

  public void scrollViewPagerTo(int scrollDistance) {
    Timber.d("Recycler scroll %d", scrollDistance);
    // The adapter flag is raised only for the duration of the scroll. The listener is detached so
    // this move is not reported as a user scroll.
    mProgramAdapter.setAdBlockerLoadOnPage(true);
    mProgramRecyclerView.removeOnScrollListener(onRecyclerViewScrollListener);
    mProgramRecyclerView.scrollBy(scrollDistance);
    mProgramRecyclerView.addOnScrollListener(onRecyclerViewScrollListener);
    mProgramAdapter.setAdBlockerLoadOnPage(false);
  }

  public void refresh(int firstVisiblePosition) {
    // Passes the position to the adapter, then redraws every row.
    mProgramAdapter.refresh(firstVisiblePosition);
    notifyDataSetChanged();
  }

  public void refresh() {
    notifyDataSetChanged();
  }

  public void setupViewToDialog(boolean isAvailable) {
    // false stops scrolling and clicks on the list; true restores both.
    mProgramRecyclerView.setScrollEnabled(isAvailable);
    mProgramRecyclerView.setClickable(isAvailable);
  }

  private void notifyDataSetChanged() {
    mProgramAdapter.notifyDataSetChanged();
  }

  public void setProgramRowInterface(ProgramRowInterface programRowInterface) {
    mProgramAdapter.setProgramRowInterface(programRowInterface);
  }

  private void setupRecyclerView() {
    mProgramRecyclerView.setAdapter(mProgramAdapter);
    mProgramRecyclerView.addOnScrollListener(onRecyclerViewScrollListener);

    // Starts with an empty list, the current time and the cache flag set until real data arrives.
    mProgramAdapter.swapData(new ArrayList<>(), new DateTime(), true, false);
  }

  /**
   * May be null; every call site checks before using it.
   */
  public void setOnProgramPageScrolledListener(OnProgramPageScrolledListener onProgramPageScrolledListener) {
    mOnProgramPageScrolledListener = onProgramPageScrolledListener;
  }

  public void setTotalDy(int totalDy) {
    // Passes the scroll offset straight to the OnetRecyclerView.
    mProgramRecyclerView.setTotalDy(totalDy);
  }

  /**
   * Receives scroll deltas, the last visible row on downward scrolls, and the page that stopped
   * scrolling.
   */
  public interface OnProgramPageScrolledListener {

    void onScrolled(final int dy);
    void onIndexScrolled(final int lastVisibleItemPosition);
    void onEndScrolled(final ProgramPageWidget programPageWidget);
  }
}
