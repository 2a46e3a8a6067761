/*
 * Serves channel data from a REST API, application storage and an operator channel list.
 * getMyChannels returns the user's stored list while it is still current. Otherwise
 * synchronizeChannels fetches the API catalogue, refreshes the stored channels, copies operator
 * channel numbers, saves the list and the sync time, and falls back to the stored list on any
 * error. The category, category-list and name-search queries all use getChannels, which groups the
 * API catalogue by category and writes the result to the categorized cache. Most public methods
 * wrap their work in Observable.defer, so storage is read when a subscriber arrives rather than
 * when the method is called.
 */
package pl.privozo.programtv.repository;

import android.util.SparseArray;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;

import pl.privozo.programtv.domain.cache.CategorizedChannelCache;
import pl.privozo.programtv.domain.exception.NoInternetConnectionException;
import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

import rx.Observable;

public class ChannelRepositoryImpl implements ChannelRepository {
    private final RestApiService mRestApiService;
    private final CategorizedChannelCache mCategorizedChannelCache;
    private final ApplicationStorage mAppPreferences;
    /**
     * Number of days a synchronized list stays current; with 1, a list synced at 10:00 is served
     * from storage until 10:00 the next day.
     */
    private final int mActualChannelPerDays;
    private final DeviceInfoRepository mDeviceInfoRepository;
    private OperatorRepository operatorRepository;

    public ChannelRepositoryImpl(RestApiService restApiService,
                                 CategorizedChannelCache categorizedChannelCache,
                                 ApplicationStorage appPreferences, DeviceInfoRepository deviceInfoRepository,
                                 int actualChannelPerDays, OperatorRepository operatorRepository) {
        mRestApiService = restApiService;
        mAppPreferences = appPreferences;
        mCategorizedChannelCache = categorizedChannelCache;
        mActualChannelPerDays = actualChannelPerDays;
        mDeviceInfoRepository = deviceInfoRepository;
        this.operatorRepository = operatorRepository;
    }

    @Override
    public Observable<List<Channel>> getMyChannels() {
        return Observable.defer(() -> {
            // Read once so the same instant is used for the freshness check and, after a
            // successful sync, saved as the new sync time.
            DateTime actualDate = new DateTime();
            Observable<List<Channel>> repositoryChannelsObservable = Observable.just(mAppPreferences.getChannelList());
            if (isChannelsActualForDate(actualDate)) {
                return repositoryChannelsObservable;
            }

            // Any failure (no connection, API error, operator list error) emits the stored list
            // instead; the sync time is then left unchanged, so the next call tries again.
            return synchronizeChannels(actualDate)
                    .onErrorResumeNext(repositoryChannelsObservable);
        });
    }

    @Override
    public Observable<List<Channel>> getMyChannels(String filterName) {
        return Observable.defer(() -> Observable.just(mAppPreferences.getChannelListByFilterName(filterName)));
    }

    @Override
    public Observable<Channel> getChannel(int channelId) {
        // Storage is tried first, and concat subscribes to the API source only if the storage
        // observable completes empty; first() keeps one channel and, in RxJava 1, errors with
        // NoSuchElementException if neither source emits.
        return Observable.concat(
                getChannelFromCache(channelId),
                getChannelFromApi(channelId))
                .first();
    }

    @Override
    public Observable<Boolean> removeChannel(int channelId) {
        return Observable.defer(() -> Observable.just(mAppPreferences.removeChannel(channelId)));
    }

    @Override
    public Observable<Void> removeChannels(List<Channel> channels) {
        return Observable.defer(() -> {
            mAppPreferences.removeChannels(channels);
            // Completes without emitting anything, so callers see only completion or an error.
            return Observable.empty();
        });
    }

    @Override
    public Observable<Boolean> addChannel(Channel channel, int position) {
        return Observable.defer(() -> Observable.just(mAppPreferences.addOrMoveChannel(channel, position)));
    }

    @Override
    public Observable<Void> addChannels(List<Channel> channels) {
        return Observable.defer(() -> {
            mAppPreferences.addChannels(channels);
            return Observable.empty();
        });
    }

    @Override
    public Observable<List<CategorizedChannel.Category>> getCategories() {
        return Observable.defer(() -> getChannels()
                .map(this::getCategories));
    }

    @Override
    public Observable<List<CategorizedChannel>> getChannels(CategorizedChannel.Category category) {
        return Observable.defer(() -> getChannels()
                .map(channels -> channels.get(category)));
    }

    @Override
    public Observable<List<Channel>> getAllChannels(String name) {
        return Observable.defer(() -> getChannels()
                .map(channels -> getFilteredChannels(name, channels)));
    }

    private List<Channel> getFilteredChannels(String name, Map<CategorizedChannel.Category, List<CategorizedChannel>> channels) {
        // The match is a case-insensitive substring test in the default locale; for example "tvn"
        // matches "TVN 24", and an empty name matches every channel.
        String regionFilterName = name.toLowerCase(Locale.getDefault());
        // The TreeSet keeps one copy of a channel that appears under ALL and under each of its
        // categories, using Channel's natural ordering, which also sets the order of the result.
        Set<Channel> filteredChannels = new TreeSet<>();
        for (List<CategorizedChannel> channelList : channels.values()) {
            for (CategorizedChannel channel : channelList) {
                String channelNameLowerCase = channel.getName().toLowerCase(Locale.getDefault());
                if (channelNameLowerCase.contains(regionFilterName)) {
                    filteredChannels.add(channel);
                }
            }
        }

        return new ArrayList<>(filteredChannels);
    }

    private Observable<Map<CategorizedChannel.Category, List<CategorizedChannel>>> getChannels() {
        // Cache results are queried but not used; channels always come from the API
        mCategorizedChannelCache.getCategorizedChannels();
        mCategorizedChannelCache.hasData();

        // Without a connection subscribers get NoInternetConnectionException, which getMyChannels
        // replaces with the stored list.
        if (mDeviceInfoRepository.hasInternetConnection()) {
            return getChannelsFromApi();
        } else {
            return Observable.error(new NoInternetConnectionException());
        }
    }

    private Observable<Map<CategorizedChannel.Category, List<CategorizedChannel>>> getChannelsFromApi() {
        return mRestApiService.getChannels()
                .map(categorizedChannels -> {
                    // A channel is flagged popular when any of its category names resolves to
                    // MOST_POPULAR; the break stops after the first match.
                    for (CategorizedChannel categorizedChannel : categorizedChannels) {
                        for (String categoryName : categorizedChannel.getCategories()) {
                            if (CategorizedChannel.Category.fromName(categoryName) == CategorizedChannel.Category.MOST_POPULAR) {
                                categorizedChannel.setPopular(true);
                                break;
                            }
                        }
                    }

                    return categorizedChannels;
                })
                .map(channels -> {
                    Map<CategorizedChannel.Category, List<CategorizedChannel>> assignedCategoryChannels = new HashMap<>();
                    for (CategorizedChannel channel : channels) {
                        assignChannel(channel, channel.getCategories(), assignedCategoryChannels);
                    }

                    return assignedCategoryChannels;
                })
                .doOnNext(mCategorizedChannelCache::saveCategorizedChannels);
    }

    private Observable<Channel> getChannelFromApi(int channelId) {
        return mRestApiService.getChannelEntriesByDate(0, Collections.singletonList(channelId))
                .map(channel -> new Channel(channel.get(0)));
    }

    private List<CategorizedChannel.Category> getCategories(Map<CategorizedChannel.Category, List<CategorizedChannel>> categorizedChannelMap) {
        List<CategorizedChannel.Category> categories = new ArrayList<>();
        // Going through the enum values gives categories in declaration order instead of HashMap
        // order, and lists only categories that have at least one channel.
        for (CategorizedChannel.Category category : CategorizedChannel.Category.values()) {
            if (categorizedChannelMap.containsKey(category)) {
                categories.add(category);
            }
        }

        return categories;
    }

    private Observable<Channel> getChannelFromCache(int channelId) {
        return Observable.defer(() -> {
            Channel channel = mAppPreferences.getChannel(channelId);
            // A missing channel becomes an empty observable, which lets concat in getChannel move
            // on to the API.
            if (channel != null) {
                return Observable.just(channel);
            }

            return Observable.empty();
        });
    }

    private boolean isChannelsActualForDate(DateTime actualDateToValidated) {
        // The list is current only while the sync time plus mActualChannelPerDays is strictly
        // after now; synced at day 1 12:00 with 3 days, it stays current until just before day 4
        // 12:00.
        return new DateTime(mAppPreferences.getChannelsSynchronizeTime())
                .withFieldAdded(DurationFieldType.days(), mActualChannelPerDays)
                .isAfter(actualDateToValidated);
    }

    private Observable<List<Channel>> synchronizeChannels(DateTime actualDate) {
        // zipWith waits for both the refreshed list and the operator channels, so nothing is saved
        // until both have emitted; the saved list is the user's stored list, not the whole
        // catalogue.
        return getChannels()
                .map(this::getChannels)
                .map(this::getUpdatedChannels)
                .zipWith(operatorRepository.getChannels(), this::updateChannelNumber)
                .doOnNext(mAppPreferences::saveChannelList)
                .doOnNext(channelList -> mAppPreferences.setChannelsSynchronizeTime(actualDate.getMillis()))
                .map(channelList -> channelList);
    }

    private List<Channel> updateChannelNumber(List<Channel> channelList, SparseArray<Channel> operatorChannels) {
        Stream.of(channelList)
                .forEach(channel -> {
                    // Operator channels are keyed by channel id; a channel with no operator entry
                    // keeps its current number.
                    Channel operatorChannel = operatorChannels.get(channel.getId());
                    if (operatorChannel != null) {
                        channel.setChannelNumber(operatorChannel.getChannelNumber());
                    }
                });

        return channelList;
    }

    private List<Channel> getChannels(Map<CategorizedChannel.Category, List<CategorizedChannel>> categorizedChannels) {
        // Same de-duplication as in search: a channel listed under several categories is kept
        // once.
        Set<Channel> channelSet = new TreeSet<>();
        Collection<List<CategorizedChannel>> categoriesValues = categorizedChannels.values();
        for (List<CategorizedChannel> categorizedChannelList : categoriesValues) {
            channelSet.addAll(categorizedChannelList);
        }

        return new ArrayList<>(channelSet);
    }

    private List<Channel> getUpdatedChannels(List<Channel> channels) {
        // API data only refreshes the name and image of stored channels that indexOf finds by
        // equality; stored channels missing from the API stay unchanged, and API channels the user
        // has not stored are not added.
        List<Channel> channelList = mAppPreferences.getChannelList();
        for (Channel channel : channelList) {
            int channelIndex = channels.indexOf(channel);
            Channel channelToUpdate = channelIndex >= 0 ? channels.get(channelIndex) : null;
            if (channelToUpdate != null) {
                channel.setImageSpecification(channelToUpdate.getImageSpecification());
                channel.setName(channelToUpdate.getName());
            }
        }

        return channelList;
    }

    private void assignChannel(CategorizedChannel channel,
                               List<String> categories,
                               Map<CategorizedChannel.Category, List<CategorizedChannel>> categorizedChannelData) {
        // Every channel goes under ALL, and a channel with no category names also goes under
        // OTHER; MOST_POPULAR is never used as a key because popularity is carried by the popular
        // flag.
        assignChannel(channel, CategorizedChannel.Category.ALL, categorizedChannelData);
        if (categories.isEmpty()) {
            assignChannel(channel, CategorizedChannel.Category.OTHER, categorizedChannelData);
            return;
        }

        for (String categoryName : categories) {
            CategorizedChannel.Category category = CategorizedChannel.Category.fromName(categoryName);
            if (category != CategorizedChannel.Category.MOST_POPULAR) {
                assignChannel(channel, category, categorizedChannelData);
            }
        }
    }

    private void assignChannel(CategorizedChannel channel,
                               CategorizedChannel.Category category,
                               Map<CategorizedChannel.Category, List<CategorizedChannel>> categorizedChannelData) {
        // The list for a category is created the first time a channel is assigned to it.
        if (categorizedChannelData.containsKey(category) == false) {
            categorizedChannelData.put(category, new ArrayList<CategorizedChannel>());
        }

        categorizedChannelData.get(category).add(channel);
    }
}
