/*
 * Supplies TV operators and their channel lists, combining server data with a fixed list of dummy
 * operators and keeping the chosen operator in ApplicationStorage and ChannelCache.
 * getChannels(Operator) always fetches from the network and then persists the channels, the
 * operator and a sync time. The no-argument getChannels reads the stored operator and serves the
 * cache when it is valid for that operator; otherwise it refetches and refills the cache. Every
 * network call for channels goes through getOperatorId, which maps dummy operators to a null id.
 */
package pl.privozo.programtv.repository;

import android.util.SparseArray;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.cache.ChannelCache;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

import rx.Observable;

public class OperatorRepositoryImpl implements OperatorRepository {

    private final RestApiService mRestApiService;
    private final ApplicationStorage mAppPreferences;
    /**
     * Operators appended to each server result and matched by id in getOperatorId.
     */
    private final List<Operator> mDummyOperators;
    private final ChannelCache mChannelCache;

    @Inject
    public OperatorRepositoryImpl(RestApiService restApiService,
                                  ChannelCache channelCache,
                                  ApplicationStorage appPreferences,
                                  List<Operator> dummyOperators) {
        mRestApiService = restApiService;
        mAppPreferences = appPreferences;
        mDummyOperators = dummyOperators;
        mChannelCache = channelCache;
    }

    @Override
    public Observable<List<Operator>> getOperators() {
        return mRestApiService.getOperators()
                .map(operators -> {
                    // Dummy operators are added to the list the server returned, after its own
                    // entries.
                    operators.addAll(mDummyOperators);
                    return operators;
                });
    }

    @Override
    public Observable<List<Channel>> getChannels(Operator myOperator) {
        // All stores happen in doOnNext, so they run only when a subscriber receives the channel
        // list; a failed request stores nothing.
        return getChannelsFromNet(myOperator).doOnNext(channels -> {
                    mAppPreferences.saveChannelList(channels);
                    mAppPreferences.saveOperator(myOperator);
                    DateTime now = new DateTime();
                    mAppPreferences.setChannelsSynchronizeTime(now.getMillis());

                    mChannelCache.saveChannels(channels);
                    mChannelCache.saveOperator(getOperatorId(myOperator));
                });
    }

    // Dummy operators have no id on the server side, so null is returned for them.
    private Integer getOperatorId(Operator myOperator) {
        for (Operator operator : mDummyOperators) {
            if (operator.getId().equals(myOperator.getId())) {
                return null;
            }
        }
        return myOperator.getId();
    }

    @Override
    public Observable<SparseArray<Channel>> getChannels() {
        Operator operator = mAppPreferences.getOperator();
        // Cached channels are used only when ChannelCache reports them valid for the stored
        // operator's id, which is null for dummy operators.
        if (operator != null && mChannelCache.isDataValid(getOperatorId(operator))) {
            return Observable.just(mChannelCache.getChannels());
        } else if (operator != null) {
            return getChannelsFromNet(operator).map(channels -> {
                mChannelCache.saveChannels(channels);
                mChannelCache.saveOperator(getOperatorId(operator));
                // The result is read back from the cache after saving, so both branches emit the
                // same SparseArray form rather than the raw list.
                return mChannelCache.getChannels();
            });
        } else {
            // With no stored operator the observable fails instead of emitting an empty set, so
            // callers must handle this error.
            return Observable.error(new NoSuchFieldException("User doesn't choose operator"));
        }
    }

    @Override
    public Observable<Operator> getMyOperator() {
        // defer reads storage at subscription time, so each subscriber sees the operator saved
        // most recently.
        return Observable.defer(() -> Observable.just(mAppPreferences.getOperator()));
    }

    private Observable<List<Channel>> getChannelsFromNet(Operator myOperator) {
        return mRestApiService.getChannels(getOperatorId(myOperator));
    }

}
