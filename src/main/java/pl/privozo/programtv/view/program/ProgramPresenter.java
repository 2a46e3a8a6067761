/*
 * Drives the TV program guide screen. It splits a 24-hour logical day into 30-minute slider pages,
 * fetches the user's channel list on first use and then loads shows for that list in slices of ten
 * as the user scrolls. callGetMyChannels fills mMyChannels once, loadChannels slices it, and
 * callGetChannelShows merges each result into an ordered set that also serves the cached branch.
 * View callbacks and subscriber callbacks share the current slider page, scroll page, loading flag
 * and cache. initStartHours must run before anything that reads the slot list, and resume and
 * pause bracket the refresh timer and pending requests.
 */
package pl.privozo.programtv.view.program;

import com.annimon.stream.Optional;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.exception.DataNotInCacheException;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetReinstallAppRemoteConfigUseCase;
import pl.privozo.programtv.domain.interactor.UseCase;
import pl.privozo.programtv.domain.logic.LogicalDayConverter;
import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.ChannelShowFilter;
import pl.privozo.programtv.domain.model.ChannelShowFilterId;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.ProgramChannelShow;
import pl.privozo.programtv.domain.model.ReinstallApp;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.domain.utils.DateTimeUtils;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.utils.Utils;
import pl.privozo.programtv.view.navigation.BasicNavigationTabBarPresenter;
import pl.privozo.programtv.view.program.logic.SliderIndexConverter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ProgramPresenter extends BasicNavigationTabBarPresenter<ProgramView> {

    /**
     * HOUR_RANGE and MINUTE_INTERVAL_OF_PAGE together fix the slider size: 24 hours at 30 minutes
     * gives 48 slots in mFilterTimeList.
     */
    private static final int HOUR_RANGE = 24;
    private static final int BACKGROUND_TRIGGER_DELAY_SECONDS = 30;
    private static final int REFRESH_INTERVAL_SECONDS = 60;
    private static final int FIRST_AD_POSITION_ON_LIST = 4;

    private final GetEntryByIdUseCase mGetEntryByIdUseCase;
    private final GetChannelsShowByIdUseCase mGetChannelsShowByIdUseCase;
    private final GetMyChannelUseCase mGetMyChannelUseCase;
    private final GetChannelsShowUseCase mGetChannelsShowUseCase;
    private final GetReinstallAppRemoteConfigUseCase mGetReinstallAppRemoteConfigUseCase;
    private final ChannelShowDownloader mChannelShowDownloader;
    private final DfpModelListAdder mDfpModelListAdder;
    private final OnetAnalytics onetAnalytics;
    /**
     * Start of the first slot of the current logical day; every shows request filters from this
     * time, not from the selected slider page.
     */
    private DateTime mLeftMostHour;
    private Subscription mTimerSubscription;

    /**
     * Insertion-ordered set of every show loaded since the last reset; duplicates are dropped, so
     * its size can be smaller than the number of items received.
     */
    private Set<Object> mCachedChannelShows = new LinkedHashSet<>();
    private boolean mLastEntryReached = false;
    /**
     * Limits the outdated-data warning to one display per presenter instance; nothing here resets
     * it.
     */
    private boolean mOldDataWarningShown = false;
    public static final int MINUTE_INTERVAL_OF_PAGE = 30;
    private List<DateTime> mFilterTimeList;
    private static final int NEXT_PAGE_TRIGGER = 5;
    private static final int COUNT_PER_PAGE_ENTRIES = 10;
    /**
     * Selected slider (time) page; mCurrentScrollingPage separately counts loaded pages of the
     * vertical list.
     */
    private int mCurrentPage = 0;
    private int mCurrentScrollingPage = 0;
    /**
     * Offset added to a slider position before asking the view for its time, and an input to
     * mLeftMostHour.
     */
    private int mStartHour = 0;
    private boolean mLoadingPage;
    /**
     * Channel list decorated with advert entries; null until the first fetch succeeds and never
     * cleared afterwards, so later loads only slice it.
     */
    private List<Object> mMyChannels;
    private DateTime logicalDate;

    @Inject
    public ProgramPresenter(GetEntryByIdUseCase getEntryByIdUseCase, GetChannelsShowByIdUseCase getChannelsShowByIdUseCase,
                            GetMyChannelUseCase getMyChannelUseCase, GetChannelsShowUseCase getChannelsShowUseCase,
                            ChannelShowDownloader channelShowDownloader, GetReinstallAppRemoteConfigUseCase getReinstallAppRemoteConfigUseCase, OnetAnalytics onetAnalytics, DfpModelListAdder dfpModelListAdder) {
        this.mGetEntryByIdUseCase = getEntryByIdUseCase;
        this.mGetChannelsShowByIdUseCase = getChannelsShowByIdUseCase;
        this.mGetMyChannelUseCase = getMyChannelUseCase;
        this.mGetChannelsShowUseCase = getChannelsShowUseCase;
        this.mGetReinstallAppRemoteConfigUseCase = getReinstallAppRemoteConfigUseCase;
        this.mChannelShowDownloader = channelShowDownloader;
        this.mDfpModelListAdder = dfpModelListAdder;
        this.onetAnalytics = onetAnalytics;
    }

    @Override
    public void setup() {
    }

    /**
     * Each resume starts a new timer and overwrites mTimerSubscription, so it has to be paired
     * with pause or the earlier timer can no longer be stopped from here.
     */
    @Override
    public void resume() {
        getReinstallAppConfig();
        triggerChannelUpdater();
    }

    @Override
    public void pause() {
        // The timer subscription is null before the first resume, which the Optional wrapping
        // tolerates.
        Optional.ofNullable(mGetEntryByIdUseCase).ifPresent(UseCase::unsubscribe);
        Optional.ofNullable(mGetChannelsShowByIdUseCase).ifPresent(UseCase::unsubscribe);
        Optional.ofNullable(mGetReinstallAppRemoteConfigUseCase).ifPresent(UseCase::unsubscribe);
        Optional.ofNullable(mTimerSubscription).ifPresent(Subscription::unsubscribe);
    }

    @Override
    public void destroy() {
    }

    public void onDialogDismissed() {
    }

    /**
     * Builds mFilterTimeList from the current time and the start hour, then selects the slider
     * page that contains now.
     */
    public void initStartHours(int startHour) {
        mStartHour = startHour;
        DateTime now = new DateTime();
        setupTimeFilters(now);
        setCurrentPage(now);
    }

    /**
     * Returns a copy in load order, so changes to the returned list do not reach the cache.
     */
    public List<Object> getLatestChannelShows() {
        return new ArrayList<>(mCachedChannelShows);
    }

    public boolean isLastEntryReached() {
        return mLastEntryReached;
    }

    /**
     * Converts the time to a logical day, derives the left-most slot from it and mStartHour, and
     * rebuilds the slot list before the view's setup receives it.
     */
    private void setupTimeFilters(DateTime startDateTime) {
        logicalDate = LogicalDayConverter.convertTimeToLogicalDate(startDateTime);
        Timber.d("Logical Day %s", DateTimeUtils.toDayOnlyString(logicalDate));
        mLeftMostHour = SliderIndexConverter.getLeftMostHour(logicalDate, mStartHour);
        initFilterTimeList(mLeftMostHour);
        mView.setup(mFilterTimeList, mLeftMostHour, HOUR_RANGE, MINUTE_INTERVAL_OF_PAGE);
    }

    public void onChannelClick(Channel channel, DateTime dateTime) {
        mView.navigateToChannelDetails(channel.getId(), dateTime);
    }

    public void onChannelLongClick(final ChannelShow channelShow) {
        int channelId = channelShow.getChannel().getId();
        // Captured before the request, so the dialog uses the page selected at the long click even
        // if the slider moves before the reply.
        DateTime dateTime = getPageDateTime(mCurrentPage);

        mGetChannelsShowByIdUseCase.execute(new Subscriber<ChannelShow>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getChannelById");
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(ChannelShow channelShow) {
                // The fetched show is not used; the dialog opens only once the fetch emits, and an
                // error shows the error dialog instead.
                mView.showChannelPreviewDialog(channelId, dateTime);
            }
        }, new ChannelShowFilterId(channelId, dateTime));
    }

    public void onEntryClick(EntryBasic entryShow) {
        mView.navigateToProgramDetails(entryShow.getId());
    }

    public void onEntryLongClick(EntryBasic entryShow) {
        mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError getEntryDetailsById");
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(EntryDetails entryDetails) {
                Timber.d("getEntryDetailsById %s", entryDetails.toString());
                showChannelPreviewDialog(entryDetails.getEntry());
            }
        }, entryShow.getId());
    }

    public void onSearchClicked() {
        mView.navigateToSearchChannels();
    }

    public void onPageSelected(int position) {
        mCurrentPage = position;
        sendEvents(position);
    }

    /**
     * Resets scrolling to page 0, rebuilds the day's slots and reloads the first slice with a
     * fresh cache; mCurrentPage is kept, so the slider stays on the same slot index in the new
     * day. The empty cache rules out the cached branch in loadChannels, so the first slice comes
     * from a request, or nothing loads if the channel list is empty.
     */
    public synchronized void onDaySelected(DateTime logicalDay) {
        mCurrentScrollingPage = 0;
        setupTimeFilters(logicalDay);
        loadChannelShows(mCurrentScrollingPage, true);
        mView.refreshPage(mCurrentPage);
        mView.showChannelShows(new ArrayList<>(), true);
    }

    public void installApp(String playStoreUrl) {
        mView.openAppOnGooglePlay(playStoreUrl);
    }

    private void sendEvents(int position) {
        // With start hour 2 and page 3 the view is asked for index 5; the resulting time is sent
        // as hour-and-minute text.
        DateTime dateTime = mView.getSliderValue(position + mStartHour);
        final String sliderValue = DateTimeConverter.convertDateToHourMin(dateTime);
        onetAnalytics.trackEvent(Event.builder()
                .name("GUIDE")
                .parameter("GUIDE_SLIDER_POSITION", sliderValue)
                .build());
    }

    private void showChannelPreviewDialog(Entry entry) {
        mView.showEntryPreviewDialog(entry.getId());
    }

    /**
     * Picks the slot whose open interval (start, start + 30 min) contains now: with slots 06:00
     * and 06:30 and now 06:10, the 06:00 index is chosen. A time exactly on a slot boundary
     * matches no slot; the log line is reached only then, and mCurrentPage keeps its previous
     * value.
     */
    private void setCurrentPage(DateTime now) {
        for (int i = 0; i < mFilterTimeList.size(); i++) {
            DateTime dt1 = mFilterTimeList.get(i);
            DateTime dt2 = dt1.withFieldAdded(DurationFieldType.minutes(), MINUTE_INTERVAL_OF_PAGE);
            if (dt1.isBefore(now) && dt2.isAfter(now)) {
                mCurrentPage = i;
                return;
            }
        }
        Timber.i("Date closest to now %s, index %d", mFilterTimeList.get(mCurrentPage), mCurrentPage);
    }

    public void goToPage(int index) {
        mView.refreshPage(index);
    }

    /**
     * synchronized together with mLoadingPage, so only one scroll page is in flight. The page
     * counter is advanced before the request. mLoadingPage is cleared when the page is shown (the
     * onNext of callGetChannelShows, or the cached path of loadChannels) or when the channel fetch
     * fails.
     */
    public synchronized void onChannelScrolled(int currentPosition) {
        if (shouldLoadNextPage(currentPosition)) {
            if (!mLoadingPage) {
                int nextPage = ++mCurrentScrollingPage;
                mLoadingPage = true;
                loadChannelShows(nextPage, false);
            }
        }
    }


    /**
     * Steps by 30 minutes while strictly before leftMostHour + 24 h, so the last slot starts 23:30
     * after the first and the list has 48 entries.
     */
    private void initFilterTimeList(DateTime leftMostHour) {
        mFilterTimeList = new ArrayList<>();
        DateTime hourRange = leftMostHour.plusHours(HOUR_RANGE);
        for (DateTime dt = leftMostHour; dt.isBefore(hourRange); dt = dt.plusMinutes(MINUTE_INTERVAL_OF_PAGE)) {
            mFilterTimeList.add(dt);
        }
    }

    /**
     * For a slot that DateTimeUtils.isDateTimeInNowRange accepts over a 30-minute span, the
     * current time replaces the slot start. A page outside the list makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    private DateTime getPageDateTime(int page) {
        DateTime dateTime = mFilterTimeList.get(page);
        if (DateTimeUtils.isDateTimeInNowRange(dateTime, MINUTE_INTERVAL_OF_PAGE)) {
            return new DateTime();
        } else {
            return dateTime;
        }
    }


    private void loadChannelShows(int page, boolean resetList) {
        // Page 2 gives startIndex 20 and endIndex 30.
        int startIndex = page * COUNT_PER_PAGE_ENTRIES;
        int endIndex = startIndex + COUNT_PER_PAGE_ENTRIES;
        Timber.d("loadChannelShows for page=%d startIndex=%d endIndex=%d", page, startIndex, endIndex);
        loadChannels(startIndex, endIndex, resetList);
    }

    private void loadChannels(int startIndex, int endIndex, boolean resetList) {
        // A reset empties the cache, so the cached branch below cannot be taken on a reset call.
        if (resetList) {
            mCachedChannelShows = new LinkedHashSet<>();
        }

        if (mMyChannels != null) {
            List<Object> sublist = Utils.sublist(mMyChannels, startIndex, endIndex);
            // Past the end of the channel list there is nothing to load, so it returns without
            // touching the view.
            if (sublist.size() == 0) {
                return;
            }
            // Cached branch, taken only when the cache already holds more than endIndex shows, for
            // example 35 cached for endIndex 30; the view then gets the whole cache, not just the
            // slice.
            if (mCachedChannelShows.size() > endIndex) {
                mView.showChannelShows(getLatestChannelShows(), resetList);
                mLoadingPage = false;
            } else {
                // Only the first slice (startIndex 0) asks for the SPONSORING slot; later slices
                // pass null.
                AdvertSlotType slotType = startIndex == 0 ? AdvertSlotType.SPONSORING : null;
                callGetChannelShows(sublist, resetList, slotType);
            }
        } else {
            callGetMyChannels(startIndex, endIndex, resetList);
        }
    }

    private void callGetMyChannels(int startIndex, int endIndex, boolean resetList) {
        mGetMyChannelUseCase.unsubscribe();
        mGetMyChannelUseCase.execute(new Subscriber<List<Channel>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError GetMyChannelUseCase");
                // Clears the loading flag so a later scroll can request the page again.
                mLoadingPage = false;
                mView.showErrorDialog(e);
            }

            @Override
            public void onNext(List<Channel> channelList) {
                // Decorating the copy leaves the list the use case emitted as received; this copy
                // is what later slices read.
                mMyChannels = new ArrayList<>(channelList);

                // The return value is ignored: slices read mMyChannels as decorate leaves it, so
                // any entries it adds shift channel indices.
                mDfpModelListAdder.decorate(mMyChannels, "PROGRAM", FIRST_AD_POSITION_ON_LIST);

                List<Object> sublist = Utils.sublist(mMyChannels, startIndex, endIndex);
                AdvertSlotType slotType = startIndex == 0 ? AdvertSlotType.SPONSORING : null;
                callGetChannelShows(sublist, resetList, slotType);
            }
        });
    }

    /**
     * At scroll page 0 the threshold is -5, so the first scroll event loads page 1 (items 10 to
     * 20); at page 1 the threshold is 5, so position 5 loads page 2.
     */
    private boolean shouldLoadNextPage(int currentPosition) {
        return currentPosition >= mCurrentScrollingPage * COUNT_PER_PAGE_ENTRIES - NEXT_PAGE_TRIGGER;
    }

    /**
     * showError hands these same three arguments back to the view; every request filters from
     * mLeftMostHour.
     */
    public void callGetChannelShows(List<Object> channels, boolean resetList, AdvertSlotType slotType) {
        ChannelShowFilter channelShowFilter = new ChannelShowFilter(channels, mLeftMostHour, slotType);
        Subscriber<ProgramChannelShow> subscriber = new Subscriber<ProgramChannelShow>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showError(e, channels, resetList, slotType);
                Timber.e(e, "onError GetChannelsShowUseCase");
            }

            @Override
            public void onNext(ProgramChannelShow programChannelShow) {
                // Shows already in the set are skipped. mLastEntryReached then compares the set
                // size with the decorated channel list, so 28 shows against 30 entries is still
                // false.
                mCachedChannelShows.addAll(programChannelShow.getChannelShowList());
                mLastEntryReached = mCachedChannelShows.size() >= mMyChannels.size();

                // Only the new batch goes to the view, unlike the cached branch in loadChannels,
                // which sends the whole cache.
                mView.showChannelShows(programChannelShow.getChannelShowList(), resetList);
                mLoadingPage = false;

                if (!mOldDataWarningShown && programChannelShow.isOutdatedFlag()) {
                    mView.showOldDataWarning();
                    mOldDataWarningShown = true;
                }
            }
        };

        mGetChannelsShowUseCase.resubscribe(subscriber, channelShowFilter);
    }

    private void updateVisibleItems() {
        mView.refreshVisibleItems();
    }

    /**
     * Checked in order: a missing element maps to the server message, a socket timeout or refused
     * connection to the network message, data absent from the cache to the offline message, and
     * anything else to the generic one.
     */
    private void showError(Throwable error, List<Object> channels, boolean resetList, AdvertSlotType slotType) {
        if (error instanceof NoSuchElementException) {
            mView.showServerProblem(channels, resetList, slotType);
        } else if (error instanceof SocketTimeoutException || error instanceof ConnectException) {
            mView.showNetworkProblem(channels, resetList, slotType);
        } else if (error instanceof DataNotInCacheException) {
            mView.showOfflineInformative(channels, resetList, slotType);
        } else {
            mView.showOtherProblem(channels, resetList, slotType);
        }
    }

    private void triggerChannelUpdater() {
        // The interval emits first after 60 s and then every 60 s; ticks are delivered on the
        // Android main thread, where the view refresh runs.
        mTimerSubscription = Observable.interval(REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateVisibleItems());
        mChannelShowDownloader.trigger(BACKGROUND_TRIGGER_DELAY_SECONDS);
    }

    private void getReinstallAppConfig() {
        mGetReinstallAppRemoteConfigUseCase.execute(new Subscriber<ReinstallApp>() {

            @Override
            public void onCompleted() {
                Timber.d("getReinstallAppConfig onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "getReinstallAppConfig");
            }

            @Override
            public void onNext(ReinstallApp reinstallApp) {
                // A null config or one without the show flag is ignored, and errors are only
                // logged, so the screen works without this config.
                if (reinstallApp != null && reinstallApp.isShowDialog()) {
                    mView.showReinstallAppDialog(reinstallApp);
                }
            }
        });
    }
}
