/*
 * Retrofit GET endpoints that return RxJava Observables of Result wrappers, so transport failures
 * arrive as values rather than as onError. RestApiService unwraps them with ResponseMapper.
 */
package pl.privozo.programtv.net;

import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelEntry;
import pl.privozo.programtv.domain.model.ChannelList;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.OperatorList;
import pl.privozo.programtv.domain.model.RecommendList;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RestApi {

    @GET("operators")
    Observable<Result<OperatorList>> getOperators();

    @GET("channels")
    Observable<Result<ChannelList<CategorizedChannel>>> getChannels();

    /**
     * Overloads the list-all channels call with an id query; Retrofit omits a null id from the
     * URL.
     */
    @GET("operators/channels")
    Observable<Result<ChannelList<Channel>>> getChannels(@Query("id") Integer id);

    /**
     * channel_ids expects a bracketed comma list such as [1,2,3], which RestApiService builds.
     */
    @GET("channels/entries")
    Observable<Result<ChannelList<ChannelEntry>>> getChannelsEntries(@Query("date") int diffDay,
                                                                     @Query("channel_ids") String channelIds);

    @GET("entry")
    Observable<Result<EntryDetails>> getEntryDetails(@Query("id") int id);

    @GET("recommended")
    Observable<Result<RecommendList>> getRecommends();
}
