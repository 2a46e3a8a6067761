/*
 * Presenter for a channel's schedule split into day tabs. getChannel loads the channel, sends a
 * detail-entry event with its name and id, and sets up the toolbar. setupEntries builds one date
 * per tab from the current time and opens the default page, while setupWithOffset builds them from
 * today's date with a given time of day and opens the tab matching that time's logical date. A
 * long click fetches the entry's details before showing a preview, and both use cases are
 * unsubscribed in pause.
 */
package pl.privozo.programtv.view.channel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.domain.interactor.GetChannelByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.logic.LogicalDayConverter;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.view.navigation.BasicNavigationTabBarPresenter;

import rx.Subscriber;

import timber.log.Timber;

public class ChannelDetailsPresenter extends BasicNavigationTabBarPresenter<ChannelDetailsView> {

    /**
     * Added to each tab index in createDateTimeHeader, so tab 0 is one day before the base date
     * and tab 1 is the base date.
     */
    private static final int DAY_OFFSET = -1;
    /**
     * With DAY_OFFSET at -1 this is the tab holding the base date; it is also the fallback when no
     * tab matches.
     */
    private static final int DEFAULT_PAGE = 1;

    private final GetChannelByIdUseCase mGetChannelByIdUseCase;
    private final GetEntryByIdUseCase mGetEntryByIdUseCase;
    private final OnetAnalytics onetAnalytics;
    /**
     * Number of day tabs, hence the number of dates built; 0 gives an empty header.
     */
    private final int mTabCount;

    public ChannelDetailsPresenter(GetChannelByIdUseCase getChannelByIdUseCase,
            GetEntryByIdUseCase getEntryByIdUseCase, OnetAnalytics onetAnalytics, int tabCount) {
        mGetChannelByIdUseCase = getChannelByIdUseCase;
        mGetEntryByIdUseCase = getEntryByIdUseCase;
        this.onetAnalytics = onetAnalytics;
        mTabCount = tabCount;
    }

    @Override
    public void setup() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        mGetChannelByIdUseCase.unsubscribe();
        mGetEntryByIdUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    public void getChannel(int channelId) {
        mGetChannelByIdUseCase.execute(new Subscriber<Channel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getChannel");
            }

            @Override
            public void onNext(Channel channel) {
                // The event is sent for each channel the use case delivers, with the id converted
                // to a string; the toolbar is set up only after it is tracked.
                onetAnalytics.trackEvent(Event.builder().name("CHANNEL_DETAIL_ENTRY")
                        .parameter("CHANNEL_NAME", channel.getName())
                        .parameter("CHANNEL_ID", String.valueOf(channel.getId())).build());
                mView.setupToolbar(channel);
            }
        }, channelId);
    }

    public void setupEntries() {
        displayEntries();
    }

    public void setupWithOffset(DateTime time) {
        displayEntriesAndScrollTo(time);
    }

    public void refreshEntries(int logicalDay) {
        mView.refreshPage(logicalDay);
    }

    public void onEntryClick(EntryBasic entry) {
        mView.navigateToProgramDetails(entry.getId());
    }

    /**
     * The long click fetches full details by the entry's id, but only the id of the fetched entry
     * is passed on to the preview dialog; an error shows an error dialog.
     */
    public void onEntryLongClick(EntryBasic entry) {
        mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getEntryById");
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(EntryDetails entryDetails) {
                Timber.d("getEntryById %s", entryDetails.toString());
                showChannelPreviewDialog(entryDetails.getEntry());
            }

        }, entry.getId());
    }

    public void onSponsoringAdvertClick(String url) {
        mView.openSponsoringAdvert(url);
    }

    private void showChannelPreviewDialog(Entry entry) {
        mView.showEntryPreviewDialog(entry.getId());
    }

    public void onDialogDismissed() {
    }

    public void onPageSelected(int logicDay) {
        // The position sent is one less than the logical day given, so logicDay 1 is reported as
        // "0".
        onetAnalytics.trackEvent(Event.builder().name("CHANNEL_DETAIL")
                .parameter("CHANNEL_DAY_POSITION", String.valueOf(logicDay - 1)).build());
    }

    private void displayEntries() {
        // The base date is the current time in the default time zone, so the tab dates keep the
        // current time of day.
        List<DateTime> dateTimeList = createDateTimeHeader(new DateTime());
        mView.showEntries(dateTimeList, DEFAULT_PAGE);
    }

    private void displayEntriesAndScrollTo(DateTime currentTime) {
        // The tabs are built around today, but the page is chosen from the original time; with 7
        // tabs and a time whose logical date is tomorrow, the dates run from yesterday to five
        // days ahead and page 2 is chosen.
        List<DateTime> dateTimeList = createDateTimeHeader(getTimeOffset(currentTime));
        int page = getPageByEntry(currentTime, dateTimeList);
        mView.showEntries(dateTimeList, page);
    }

    // Today's date with the time of day taken from the given time
    private DateTime getTimeOffset(DateTime currentTime) {
        return new DateTime().withTime(currentTime.getHourOfDay(), currentTime.getMinuteOfHour(),
                currentTime.getSecondOfMinute(), currentTime.getMillisOfSecond());
    }

    private List<DateTime> createDateTimeHeader(DateTime currentTime) {
        List<DateTime> list = new ArrayList<>();
        // Tab i gets i + DAY_OFFSET days added; with three tabs the offsets are -1, 0 and +1 days.
        for (int i = 0; i < mTabCount; i++) {
            list.add(currentTime.withFieldAdded(DurationFieldType.days(),
                    i + DAY_OFFSET));
        }
        return list;
    }

    private int getPageByEntry(DateTime currentTime, List<DateTime> list) {
        // The logical date of the given time is compared with each tab's date by calendar day; a
        // date outside the tab range falls through to DEFAULT_PAGE.
        DateTime logicalDate = LogicalDayConverter.convertTimeToLogicalDate(currentTime);
        for (int i = 0; i < list.size(); i++) {
            // Joda's DateTime.equals compares instant and chronology, time zone included, so both
            // sides are taken at the start of their day (the logical date is noon).
            if (list.get(i).withTimeAtStartOfDay().equals(logicalDate.withTimeAtStartOfDay())) {
                return i;
            }
        }
        return DEFAULT_PAGE;
    }

}
