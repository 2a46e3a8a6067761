/*
 * Declares the Retrofit POST endpoints of the push platform: the host's topic list, a user's
 * topics, and setting a token's subscriptions. Each call sends the two fixed headers below and
 * returns an RxJava 1 Observable. The two user calls carry the converter's JSON-RPC annotations,
 * with id and method equal to the path, while getHostTopics has none.
 */
package pl.lordator.lib.push.api.internal;

import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.lib.push.api.internal.request.GetAllTopicsRequest;
import pl.lordator.lib.push.api.internal.request.GetUserTopicsRequest;
import pl.lordator.lib.push.api.internal.request.SubscribeToTopicRequest;
import pl.lordator.lib.push.api.model.Topic;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface PushPlatformRequests {

    /**
     * Header strings are in Retrofit's "name: value" form and are used by all three endpoints.
     */
    String PLATFORM_HEADER = "x-device-platform: mobile";

    String APP_HEADER = "x-onet-app: push-platform.example";

    @POST("getHostTopics")
    @Headers({APP_HEADER, PLATFORM_HEADER})
    Observable<List<Topic>> getHostTopics(@Body GetAllTopicsRequest body);

    @POST("getUserTopics")
    @JsonRpcResponse
    @Headers({APP_HEADER, PLATFORM_HEADER})
    Observable<List<Topic>> getUserTopics(@JsonRpcRequest(id = "getUserTopics", method = "getUserTopics")
                                          @Body GetUserTopicsRequest request);

    /**
     * UserRegistrar sends the complete topic list each time, including an empty list when
     * unregistering.
     */
    @POST("subscribeToTopic")
    @JsonRpcResponse
    @Headers({APP_HEADER, PLATFORM_HEADER})
    Observable<Void> subscribeToTopic(@JsonRpcRequest(id = "subscribeToTopic", method = "subscribeToTopic")
                                     @Body SubscribeToTopicRequest body);


}
