/*
 * Refreshes the daily program cache in the background. trigger lists the user's channels after an
 * optional delay, checks the daily cache for each channel on the current logical day, and
 * downloads that day's shows from the entry repository only when the cached show is missing or
 * stale. The work runs on the IO scheduler, and the results are ignored on the main thread. A
 * progress flag and the live subscription together stop a second trigger from starting while a run
 * is active, and stopAndResetQueue cancels and clears both.
 */
package pl.privozo.programtv.cache;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.logic.LogicalDayConverter;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.domain.utils.DateTimeUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ChannelShowDownloaderImpl implements ChannelShowDownloader {

    // if actual data Ts minus data from key are outdated for more than MINUTES_BEFORE_OUTDATED (in minutes) ignore
    private static final int MINUTES_BEFORE_OUTDATED = 15;
    private final EntryRepository mEntryRepository;
    private final ChannelRepository mChannelRepository;
    private final DailyChannelShowCache mDailyChannelShowCache;
    /**
     * Subscription of the running download, kept so a run can be cancelled and so isSubscribed can
     * tell whether one is still alive.
     */
    private Subscription mSubscription;
    /**
     * Set when a run starts and cleared on completion, error or reset; checked together with the
     * subscription to refuse overlapping runs.
     */
    private boolean mDownloadInProgress;

    @Inject
    public ChannelShowDownloaderImpl(EntryRepository entryRepository, ChannelRepository channelRepository, DailyChannelShowCache dailyChannelShowCache) {
        this.mEntryRepository = entryRepository;
        this.mChannelRepository = channelRepository;
        this.mDailyChannelShowCache = dailyChannelShowCache;
    }

    @Override
    public void trigger(int secondsToDelayFirst) {
        if (!mDownloadInProgress && !isSubscribed()) {
            mDownloadInProgress = true;
            // The day is computed once, at call time and before the delay, and every channel in
            // this run uses it.
            DateTime currentDay = LogicalDayConverter.convertTimeToLogicalDate(DateTime.now());
            mSubscription = mChannelRepository.getMyChannels()
                    .delay(secondsToDelayFirst, TimeUnit.SECONDS)
                    .flatMap(Observable::from)
                    .flatMap(channel -> {
                        Timber.d("Checking program for channel: %s", channel.getName());
                        ChannelShow show = mDailyChannelShowCache.loadProgramForChannelsAndDate(channel.getId(), currentDay);
                        // Missing shows and shows past the 15-minute limit are downloaded; fresh
                        // shows return Observable.empty and add nothing to the stream.
                        if (show == null || DateTimeUtils.isOutdated(show.getTimestamp(), MINUTES_BEFORE_OUTDATED)) {
                            Timber.i("Show for channel %s outdated or null", channel.getId());
                            // An error here is logged with the channel name and then passed on,
                            // which ends the whole run through onError; the remaining channels are
                            // not checked until the next trigger.
                            return mEntryRepository.getChannelShowsForDay(channel.getId(), currentDay, channel.getChannelNumber())
                                    .doOnError(e -> Timber.e("Cannot download ChannelShowsForDay %s, %s", channel.getName(), e.getMessage()));
                        }
                        return Observable.empty();
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ChannelShow>() {
                        @Override
                        public void onCompleted() {
                            Timber.i("Channel Show download completed");
                            // Clearing the flag on a terminal event lets the next trigger start a
                            // new run.
                            mDownloadInProgress = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Cannot get channel show in background, unexpected error");
                            // The flag is cleared here as well, so that a failed run does not
                            // block later triggers.
                            mDownloadInProgress = false;
                        }

                        @Override
                        public void onNext(ChannelShow channelShow) {
                            // nothing here, it is background logic only focused on filling cache
                        }
                    });
        } else {
            // Reached when the flag is set or the previous subscription is still live.
            Timber.w("Download already in progress");
        }
    }

    @Override
    public synchronized void stopAndResetQueue() {
        // Unsubscribing cancels the pending delay or downloads, and onCompleted is then never
        // delivered, so the flag has to be cleared here by hand.
        unsubscribeIfNeeded();
        mDownloadInProgress = false;
    }

    private void unsubscribeIfNeeded() {
        if (isSubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private boolean isSubscribed() {
        // No subscription yet, or one already unsubscribed, counts as idle.
        return mSubscription != null && !mSubscription.isUnsubscribed();
    }
}
