/*
 * Pager adapter that shows one EntryRecyclerView page per day in the given date list for one
 * channel. A page is built on its first instantiation and set up with the channel id, the date,
 * the click listeners, the sponsoring row interface and its starting visibility. Built pages are
 * kept in a map keyed by date, and later instantiations reuse them. destroyItem only detaches a
 * page, so refresh, refreshPage, setCurrentPageVisible and setupViewToDialog act on every page
 * built so far. The listener, sponsoring and channel id setters must run before pages are built,
 * because those values are copied only at creation.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.utils.DateTimeUtils;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.view.widget.EntryRecyclerView;

import timber.log.Timber;

public class DayChannelDetailsAdapter extends PagerAdapter {

  /**
   * The caller's list is stored as given, so changing it changes the page count and titles.
   */
  private final List<DateTime> mDateTimes;
  private int mChannelId;

  /**
   * Cache of built pages; entries are never removed, so a page survives being swiped away.
   */
  private final Map<DateTime, EntryRecyclerView> mEntryRecyclerViewMap;

  private SponsoringRowInterface mSponsoringRowInterface;
  private View.OnClickListener mOnEntryItemClickListener;
  private View.OnLongClickListener mOnEntryItemLongClickListener;
  /**
   * Read only when a page is first built, to decide whether it starts visible.
   */
  private int mCurrentVisiblePage = 0;
  private final Context mContext;

  public DayChannelDetailsAdapter(Context context, List<DateTime> dateTimes) {
    mContext = context;
    mEntryRecyclerViewMap = new HashMap<>(dateTimes.size());
    mDateTimes = dateTimes;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    final DateTime date = getItem(position);
    EntryRecyclerView entryRecyclerView = mEntryRecyclerViewMap.get(date);
    if (null == entryRecyclerView) {
      Timber.d("Creating RecyclerView for day %s", DateTimeUtils.toDayOnlyString(date));
      entryRecyclerView = new EntryRecyclerView(mContext);
      entryRecyclerView.setChannelId(mChannelId);
      entryRecyclerView.setDateTime(date);
      entryRecyclerView.setOnEntryItemClickListener(mOnEntryItemClickListener);
      entryRecyclerView.setOnEntryItemLongClickListener(mOnEntryItemLongClickListener);
      entryRecyclerView.setSponsoringRowInterface(mSponsoringRowInterface);
      // Example: with mCurrentVisiblePage 1, building position 1 starts visible, and positions 0
      // and 2 start hidden.
      entryRecyclerView.setPageVisible(mCurrentVisiblePage == position);
      mEntryRecyclerViewMap.put(date, entryRecyclerView);
    } else {
      Timber.d("RecyclerView for day %s already exists", DateTimeUtils.toDayOnlyString(date));
    }
    // Runs for cached pages too, since destroyItem removed the view from the container.
    container.addView(entryRecyclerView, 0);
    // Every instantiation passes true, while refresh and refreshPage pass false.
    entryRecyclerView.displayEntries(true);
    return entryRecyclerView;
  }

  /**
   * Only detaches the view; it stays in the map for reuse.
   */
  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public int getCount() {
    return mDateTimes.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override public CharSequence getPageTitle(int position) {
    return DateTimeConverter.convertDateToDayViewPager(mDateTimes.get(position),
        mContext.getString(R.string.yesterday),
        mContext.getString(R.string.today),
        mContext.getString(R.string.tomorrow));
  }

  public void setOnEntryItemClickListener(View.OnClickListener onEntryItemClickListener) {
    this.mOnEntryItemClickListener = onEntryItemClickListener;
  }

  public void setOnEntryItemLongClickListener(
      View.OnLongClickListener onEntryItemLongClickListener) {
    this.mOnEntryItemLongClickListener = onEntryItemLongClickListener;
  }

  public void setSponsoringRowInterface(SponsoringRowInterface sponsoringRowInterface) {
    this.mSponsoringRowInterface = sponsoringRowInterface;
  }

  public void setChannelId(int channelId) {
    this.mChannelId = channelId;
  }

  public DateTime getItem(int position) {
    return mDateTimes.get(position);
  }

  /**
   * No-op when the day's page has not been built yet.
   */
  public void refreshPage(int position) {
    final DateTime date = getItem(position);
    EntryRecyclerView entryRecyclerView = mEntryRecyclerViewMap.get(date);
    if (null != entryRecyclerView) {
      entryRecyclerView.displayEntries(false);
    }
  }

  public void refresh() {
    for (EntryRecyclerView entryRecyclerView : mEntryRecyclerViewMap.values()) {
      entryRecyclerView.displayEntries(false);
    }
  }

  /**
   * Hiding a page leaves the stored current position unchanged; only showing a page updates it.
   */
  public void setCurrentPageVisible(int position, boolean isVisible) {
    final DateTime date = getItem(position);
    EntryRecyclerView entryRecyclerView = mEntryRecyclerViewMap.get(date);
    if (null != entryRecyclerView) {
      entryRecyclerView.setPageVisible(isVisible);
    }
    if (isVisible) {
      mCurrentVisiblePage = position;
    }
  }

  /**
   * Turns scrolling and clicks on the day's page on or off together; no-op if that page is not
   * built.
   */
  public void setupViewToDialog(boolean isVisible, int position) {
    final DateTime date = getItem(position);
    EntryRecyclerView entryRecyclerView = mEntryRecyclerViewMap.get(date);
    if (null != entryRecyclerView) {
      entryRecyclerView.setScrollEnabled(isVisible);
      entryRecyclerView.setClickable(isVisible);
    }
  }
}
