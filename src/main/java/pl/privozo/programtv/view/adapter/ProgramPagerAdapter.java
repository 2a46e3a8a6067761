/*
 * Supplies the pages of a ViewPager, one ProgramPageWidget per filter time in mFilterTimeList, and
 * keeps their vertical scroll in step. Attached widgets sit in mWidgetMap by position, and
 * destroyed ones go to a bounded recycle queue that createProgramPageWidget drains before building
 * any new widget. Every page reports scroll deltas to one shared listener, which sums them into
 * mVerticalTotalScroll. When one page stops scrolling, the others jump to that total.
 * setFilterTimeList must be called before the pager asks for getCount or instantiates pages.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.utils.DateTimeUtils;
import pl.privozo.programtv.view.program.ProgramPresenter;
import pl.privozo.programtv.view.program.impl.ProgramPageWidget;

import timber.log.Timber;

public class ProgramPagerAdapter extends PagerAdapter {
	/**
	 * Cap on the recycle queue: with four widgets already queued, destroying a fifth page drops
	 * the oldest queued widget, so the size stays at four.
	 */
	private static final int MAX_WIDGET_IN_QUEUE = 4;
	
	private final ProgramPresenter mProgramPresenter;
	private ProgramRowInterface mProgramRowInterface;
	
	private final Map<Integer, ProgramPageWidget> mWidgetMap = new HashMap<>();
	private final Queue<ProgramPageWidget> recycledWidgets = new LinkedList<>();
	
	private List<DateTime> mFilterTimeList;
	/**
	 * Running sum of every dy reported by any page; it is the single offset that all pages are
	 * moved to, not a per-page value.
	 */
	private int mVerticalTotalScroll = 0;
	/**
	 * One listener instance is shared by all widgets, so scrolls from any page feed the same
	 * total; destroyItem detaches it so pooled widgets stop reporting.
	 */
	private final ProgramPageWidget.OnProgramPageScrolledListener mOnProgramPageScrolledListener = new ProgramPageWidget.OnProgramPageScrolledListener() {
		@Override
		public void onScrolled(final int dy) {
			ProgramPagerAdapter.this.onScrolled(dy);
		}

		@Override
		public void onEndScrolled(final ProgramPageWidget widget) {
			ProgramPagerAdapter.this.onEndScrolled(widget);
		}

        @Override
        public void onIndexScrolled(int index) {
            mProgramPresenter.onChannelScrolled(index);
        }
    };

	private int mCurrentVisiblePage = -1;
	
	public ProgramPagerAdapter(final ProgramPresenter programPresenter) {
		mProgramPresenter = programPresenter;
	}
	
	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		// instantiateItem returns the widget itself as the page key, so an identity comparison
		// matches each view to its page.
		return view == object;
	}
	
	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		// A widget already mapped to this position is added again as it is, without being rebound
		// to its time filter.
		ProgramPageWidget widget = getProgramPageWidget(position);
        Timber.d("ProgramPagerAdapter instantiateItem page %d", position);
		if (widget == null) {
			widget = createProgramPageWidget(container.getContext(), position);
			mWidgetMap.put(position, widget);
		}
		
        container.addView(widget);
		final ProgramPageWidget final_widget = widget;
		// The offset is applied 50 ms after the widget is added to the container, and the lambda
		// reads the total when it runs, so scrolls made in between are included.
		widget.postDelayed(() -> {
            Timber.d("scrolling %d", mVerticalTotalScroll);
			final_widget.scrollViewPagerTo(mVerticalTotalScroll);
		}, 50);
		return widget;
	}
	
	@Override
	public void destroyItem(final ViewGroup container, final int position, final Object view) {
        Timber.d("ProgramPagerAdapter destroyItem page %d", position);
		final ProgramPageWidget widget = getProgramPageWidget(position);
		
		if (widget != null) {
            // Detaching the callbacks before queuing keeps a pooled widget from reporting scrolls
            // or row events while it is off screen.
            widget.setProgramRowInterface(null);
            widget.setOnProgramPageScrolledListener(null);
			widget.setTotalDy(mVerticalTotalScroll);
	        mWidgetMap.remove(position);
	        // Polling before adding bounds the queue at MAX_WIDGET_IN_QUEUE.
	        if (recycledWidgets.size() >= MAX_WIDGET_IN_QUEUE) {
	            recycledWidgets.poll();
	        }
	        recycledWidgets.add(widget);
        }
        
		container.removeView((View) view);
	}

	@Override
	public CharSequence getPageTitle(final int position) {
		return "Page " + position;
	}

	@Override
	public int getCount() {
		return mFilterTimeList.size();
	}
	
	public void setProgramRowInterface(final ProgramRowInterface programRowInterface) {
		mProgramRowInterface = programRowInterface;
	}
	
	public void refreshPage(final int position) {
		final ProgramPageWidget programPageWidget = getProgramPageWidget(position);
		
		if (programPageWidget != null) {
			// The time filter is recomputed first because getItem may now map this position to the
			// current time.
			programPageWidget.setCurrentTimeFilter(getItem(position));
            programPageWidget.refresh(position);
		}
	}
	
	public void setupViewToDialog(final boolean isDialog) {
		for (int position = 0; position < getCount(); position++) {
			final ProgramPageWidget programPageWidget = getProgramPageWidget(position);
			
			if (programPageWidget != null) {
				programPageWidget.setupViewToDialog(isDialog);
			}
		}
	}
	
	public void setFilterTimeList(final List<DateTime> filteTimeList) {
		mFilterTimeList = filteTimeList;
	}
	
	public void showChannelShows(final List<Object> channelShows, final boolean isFirstShows) {
		final Set<Map.Entry<Integer, ProgramPageWidget>> set = mWidgetMap.entrySet();

        // Read once and passed to every attached widget, each of which also gets the filter time
        // of its own position.
        final boolean endReached = mProgramPresenter.isLastEntryReached();
		for (final Map.Entry<Integer, ProgramPageWidget> widget : set) {
            int index = widget.getKey();
            widget.getValue().showChannelShows(channelShows, getItem(index), isFirstShows, endReached);
		}
	}
	
	public void refreshVisible() {
		Timber.i("Refreshing visible pages");
        for (ProgramPageWidget page : mWidgetMap.values()) {
            page.refresh();
		}
	}

	public void onPageSelected(int index) {
        mCurrentVisiblePage = index;
	}
	
	private void onScrolled(final int dy) {
		// Deltas add up across pages: scrolls of 120 and then -40 leave a total of 80.
		mVerticalTotalScroll += dy;
		Timber.d("Recycler, setting last position to %d, dy = %d", mVerticalTotalScroll, dy);
	}

	private void onEndScrolled(final ProgramPageWidget dstWidget) {
        for (final ProgramPageWidget widget : mWidgetMap.values()) {
			// The page that just stopped is already at the shared offset, so only the other pages
			// are moved.
			if (widget != dstWidget) {
				widget.scrollViewPagerTo(mVerticalTotalScroll);
			}
		}
    }

	private ProgramPageWidget getProgramPageWidget(final int index) {
        if (mWidgetMap.containsKey(index)) {
            return mWidgetMap.get(index);
        }
		return null;
	}

	private ProgramPageWidget createProgramPageWidget(final Context context, final int index) {
		// A recycled widget gets the current shared offset and is rebound below to this position's
		// filter, row interface, listener and latest shows; a new widget is built only when the
		// queue is empty.
		ProgramPageWidget widget = recycledWidgets.poll();
		
		if (widget == null) {
			Timber.i("Creating ProgramPageWidget");
			widget = new ProgramPageWidget(context);
		} else {
			Timber.i("Reusing ProgramPageWidget");
			widget.setTotalDy(mVerticalTotalScroll);
		}
		
		final DateTime timeFilter = getItem(index);
		widget.setCurrentTimeFilter(timeFilter);
		widget.setProgramRowInterface(mProgramRowInterface);
		widget.setOnProgramPageScrolledListener(mOnProgramPageScrolledListener);
		widget.showChannelShows(mProgramPresenter.getLatestChannelShows(), timeFilter, true, mProgramPresenter.isLastEntryReached());
		
		return widget;
	}

    /**
     * Returns the current time if the filter time lies within the "now" range, otherwise the filter time itself.
     */
    private DateTime getItem(int index) {
        // Throws if index is outside the list; each call for an entry in the now range yields a
        // fresh current time.
        DateTime dateTime = mFilterTimeList.get(index);
        if (DateTimeUtils.isDateTimeInNowRange(dateTime, 30)) {
            return new DateTime();
        } else {
            return dateTime;
        }
    }
}
