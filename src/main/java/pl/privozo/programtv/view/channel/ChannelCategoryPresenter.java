/*
 * Presenter for one channel category: it loads the category's channels, wraps and sorts them for
 * display, then loads the user's own channels and gives both lists to the view together. Single
 * and bulk add or remove calls report success to the view and, on error, show a snackbar whose
 * click repeats the same call. The category is stored by refresh and reused by resume, so refresh
 * has to run first. All six use cases are unsubscribed only in destroy.
 */
package pl.privozo.programtv.view.channel;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.domain.interactor.AddAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsForCategoryUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelAtPosition;
import pl.privozo.programtv.model.ChannelPresentation;

import rx.Subscriber;

import timber.log.Timber;

public class ChannelCategoryPresenter extends Presenter<ChannelCategoryView> {

    private final GetChannelsForCategoryUseCase mGetChannelsForCategoryUseCase;
    private final GetMyChannelUseCase mGetMyChannelUseCase;
    private final AddChannelUseCase mAddChannelUseCase;
    private final RemoveChannelUseCase mRemoveChannelUseCase;
    private final AddAllChannelsUseCase mAddAllChannelsUseCase;
    private final RemoveAllChannelsUseCase mRemoveAllChannelsUseCase;

    private final OnetAnalytics onetAnalytics;

    /**
     * Passed into every ChannelPresentation that wrapAndSort builds.
     */
    private final String mChannelMostPopularWord;

    /**
     * Set only by refresh; before the first refresh it is null.
     */
    private CategorizedChannel.Category mChannelCategory;

    public ChannelCategoryPresenter(GetChannelsForCategoryUseCase getChannelsForCategoryUseCase,
            GetMyChannelUseCase getMyChannelUseCase, AddChannelUseCase addChannelUseCase,
            RemoveChannelUseCase removeChannelUseCase,
            AddAllChannelsUseCase addAllChannelsUseCase,
            RemoveAllChannelsUseCase removeAllChannelsUseCase, OnetAnalytics onetAnalytics,
            String channelMostPopularWord) {
        mGetChannelsForCategoryUseCase = getChannelsForCategoryUseCase;
        mGetMyChannelUseCase = getMyChannelUseCase;
        mAddChannelUseCase = addChannelUseCase;
        mRemoveChannelUseCase = removeChannelUseCase;
        mAddAllChannelsUseCase = addAllChannelsUseCase;
        mRemoveAllChannelsUseCase = removeAllChannelsUseCase;
        this.onetAnalytics = onetAnalytics;
        mChannelMostPopularWord = channelMostPopularWord;
    }

    @Override
    public void setup() {
    }

    @Override
    public void resume() {
        // Reloads with the category from the last refresh; before any refresh this passes null to
        // the use case.
        callGetChannelsForCategory(mChannelCategory);
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Nothing is unsubscribed in pause, so requests started while the screen is visible can
        // still deliver to the view until destroy.
        mGetChannelsForCategoryUseCase.unsubscribe();
        mGetMyChannelUseCase.unsubscribe();
        mAddChannelUseCase.unsubscribe();
        mRemoveChannelUseCase.unsubscribe();
        mAddAllChannelsUseCase.unsubscribe();
        mRemoveAllChannelsUseCase.unsubscribe();
    }

    public void refresh(CategorizedChannel.Category channelCategory) {
        mChannelCategory = channelCategory;
        callGetChannelsForCategory(channelCategory);
    }

    /**
     * The channel is wrapped with position -1 rather than a position chosen by the caller.
     */
    public void addChannel(final Channel channel) {
        mAddChannelUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "addChannel %s ", channel.getName());
                // The snackbar's click calls addChannel again with the same channel, so the retry
                // can itself fail and show another snackbar.
                mView.showSnackbar(v -> addChannel(channel), e);
            }

            @Override
            public void onNext(Boolean isAdded) {
                Timber.d("Add my channel, result: %s", isAdded);
                // A false result is not treated as an error: the view gets notifyChannelError and
                // no analytics event is sent.
                if (isAdded) {
                    mView.notifyChannelAdded(channel);
                    onetAnalytics.trackEvent(Event.builder().name("CHANNELS_EDIT_ADD").build());
                } else {
                    mView.notifyChannelError(channel);
                }
            }
        }, new ChannelAtPosition(channel, -1));
    }

    /**
     * The Void stream carries no values, so success is reported in onCompleted, and the view is
     * told about exactly the list that was passed in.
     */
    public void addAllChannels(final List<Channel> channels) {
        mAddAllChannelsUseCase.execute(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
                mView.notifyChannelsAdded(channels);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError AddAllChannelsUseCase");
                mView.showSnackbar(v -> addAllChannels(channels), e);
            }

            @Override
            public void onNext(Void item) {
            }
        }, channels);
    }

    /**
     * Removal goes by channel id; a true or false result is split the same way as in addChannel,
     * with errors offering a retry of the same channel.
     */
    public void removeChannel(final Channel channel) {
        mRemoveChannelUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "removeChannel%s ", channel.getName());
                mView.showSnackbar(v -> removeChannel(channel), e);
            }

            @Override
            public void onNext(Boolean isRemoved) {
                Timber.d("Remove my channel, result: %s", isRemoved);
                if (isRemoved) {
                    mView.notifyChannelRemoved(channel);
                    onetAnalytics.trackEvent(
                            Event.builder().name("CHANNELS_EDIT_REMOVE").build());
                } else {
                    mView.notifyChannelError(channel);
                }
            }
        }, channel.getId());
    }

    /**
     * Like addAllChannels, success is known only from onCompleted and is reported with the same
     * list the caller passed.
     */
    public void removeAllChannels(final List<Channel> channels) {
        mRemoveAllChannelsUseCase.execute(new Subscriber<Void>() {
            @Override
            public void onCompleted() {
                mView.notifyChannelsRemoved(channels);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError RemoveAllChannelsUseCase");
                mView.showSnackbar(v -> removeAllChannels(channels), e);
            }

            @Override
            public void onNext(Void item) {
            }
        }, channels);
    }

    /**
     * First step of a two-step load: each list of categorized channels is wrapped and sorted, then
     * the user's channels are fetched, so displayChannels runs only after both requests succeed. A
     * failure here retries this step for the same category.
     */
    private void callGetChannelsForCategory(CategorizedChannel.Category channelCategory) {
        mGetChannelsForCategoryUseCase.execute(
                new Subscriber<List<CategorizedChannel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "getChannelsForCategory: %s", channelCategory.getName());
                        mView.showSnackbar(v -> callGetChannelsForCategory(channelCategory), e);
                    }

                    @Override
                    public void onNext(List<CategorizedChannel> categorizedChannels) {
                        List<ChannelPresentation> channelPresentationList =
                                wrapAndSort(categorizedChannels);
                        callGetMyChannels(channelPresentationList);
                    }
                }, channelCategory);
    }

    private void callGetMyChannels(List<ChannelPresentation> channelPresentationList) {
        mGetMyChannelUseCase.execute(
                new Subscriber<List<Channel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "getMyChannels");
                        // The retry reuses the presentation list already built, so only the user's
                        // channels are fetched again, not the category.
                        mView.showSnackbar(v -> callGetMyChannels(channelPresentationList), e);
                    }

                    @Override
                    public void onNext(List<Channel> channelIds) {
                        mView.displayChannels(channelPresentationList, channelIds);
                    }
                });
    }

    // Popular channels are listed twice: once as popular and once as a regular entry
    private List<ChannelPresentation> wrapAndSort(List<CategorizedChannel> categorizedChannels) {
        // The first entry for a popular channel is flagged popular and the duplicate is not; for
        // input A (regular) and B (popular) the list holds A, B popular, B regular before sorting.
        List<ChannelPresentation> list = new ArrayList<>();
        for (CategorizedChannel categorizedChannel : categorizedChannels) {
            boolean popular = categorizedChannel.isPopular();
            list.add(new ChannelPresentation(categorizedChannel, mChannelMostPopularWord, popular));
            if (popular) {
                list.add(
                        new ChannelPresentation(categorizedChannel, mChannelMostPopularWord, false));
            }
        }
        // Collections.sort is stable, so entries whose names compare equal keep their insertion
        // order, with a popular entry staying ahead of its regular copy.
        Collections.sort(list, new ChannelComparator());
        return list;
    }

    /**
     * Orders entries by the natural compareTo of getName's result; a null name on either side
     * would throw during the sort.
     */
    private static class ChannelComparator
            implements Comparator<ChannelPresentation>, Serializable {

        @Override
        public int compare(ChannelPresentation left, ChannelPresentation right) {
            return left.getName().compareTo(right.getName());
        }
    }
}
