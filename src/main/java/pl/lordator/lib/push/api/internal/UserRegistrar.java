/*
 * Keeps a device's push token and its topic subscriptions in step with the push platform. register
 * uses the stored token and the weekly recheck mark to choose between doing nothing, rechecking
 * subscriptions, subscribing a first-time token, or moving the old token's topics to a new one.
 * unregister clears the subscriptions and the stored token, and subscribeToTopics replaces the
 * subscribed list. Requests go through subscribeToTopic, so results reach the caller through
 * SuccessResponse and ErrorResponse callbacks that may run on an io thread rather than the
 * caller's.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.request.SubscribeToTopicRequest;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.SuccessResponse;

import rx.Observable;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class UserRegistrar {
    @Inject
    TokenStorage tokenStorage;

    @Inject
    PushPlatformRequests pushPlatformRequests;

    @Inject
    TopicsMigrator topicsMigrator;

    @Inject
    Configuration configuration;

    @Inject
    LastTokenRecheckStorage lastTokenRecheckStorage;

    @Inject
    UserTopics userTopics;

    @Inject
    @Named("PUSH_API")
    L.Printer log;

    @Inject
    public UserRegistrar() {
    }


    /**
     * With no stored token nothing is sent and success fires at once. Otherwise an empty topic
     * list is sent for the old token, and the stored token is cleared only after that completes,
     * so a failed request leaves it stored.
     */
    public void unregister(final SuccessResponse success, final ErrorResponse error) {
        final String previousToken = tokenStorage.read();
        if (TextUtils.isEmpty(previousToken)) {
            success.onSuccess();
        } else {
            SubscribeToTopicRequest request = createSubscribeToTopicRequest(Collections.emptyList(), previousToken);
            subscribeToTopic(request).subscribe(
                    Actions.empty(),
                    error::onError,
                    () -> {
                        tokenStorage.save(null);
                        success.onSuccess();
                    });
        }
    }

    /**
     * Uses the stored token, so register must have succeeded first; otherwise subscribeToTopic
     * emits an IllegalStateException to error. Only the configured default topic is added here,
     * never a host-derived one.
     */
    public void subscribeToTopics(List<Topic> topics,
                                  final SuccessResponse success,
                                  final ErrorResponse error) {

        SubscribeToTopicRequest request = createSubscribeToTopicRequest(
                topicsMigrator.creteTopicListWithDefaultTopicFromConfiguration(topics),
                tokenStorage.read());

        subscribeToTopic(request)
                .subscribe(
                        Actions.empty(),
                        error::onError,
                        success::onSuccess);

    }

    /**
     * Decision: an empty token is an error; no stored token goes to registerUser; a different
     * stored token goes to migration; the same token with a recheck done this week succeeds at
     * once; otherwise the subscriptions are rechecked.
     */
    public void register(String token, final SuccessResponse success, final ErrorResponse error) {
        if (TextUtils.isEmpty(token)){
            error.onError(new IllegalStateException("Token in registration is empty"));
            return;
        }
        final String previousToken = tokenStorage.read();
        if (!TextUtils.isEmpty(previousToken)) {
            log.d("Token is stored");
            if(!TextUtils.equals(previousToken, token)){
                log.d("Token is not equal to stored one old: %s, new: %s", previousToken, token);
                migrateTopicsAfterChangeToken(previousToken, token, success, error);
            } else if(lastTokenRecheckStorage.isValid()){
                log.d("token is equal to stored one: %s and recheck topics is not needed", token);
                success.onSuccess();
            } else {
                recheckUserSubscription(previousToken, success, error);
            }
        } else {
            log.d("Token is not stored");
            registerUser(token, success, error);
        }
    }

    private void recheckUserSubscription(String previousToken, SuccessResponse success, ErrorResponse error) {
        // If the user already has topics, they are emitted and nothing is sent. An empty list
        // falls into switchIfEmpty, which subscribes the token to the default topic only, since an
        // empty list never contains it. The week mark is updated only on completion.
        userTopics.getUserTopics(previousToken)
            .doOnNext(userTopics -> log.d("User topics: %s", userTopics))
            .flatMap(TopicHelper::isNotEmpty)
            .switchIfEmpty(topicsMigrator.createTopicsToMigration(Collections.emptyList(), Observable.empty())
                .map(topics -> createSubscribeToTopicRequest(topics, previousToken))
                .flatMap(this::subscribeToTopic)
                .map(aVoid -> Collections.<Topic>emptyList()))
            .subscribe(
                    Actions.empty(),
                    error::onError,
                    () ->{
                        lastTokenRecheckStorage.update();
                        success.onSuccess();
                    });

    }

    private void registerUser(String token, SuccessResponse success, ErrorResponse error) {
        // The user's topics are fetched for the new token, the default is added if missing, and
        // the list is sent. If the default is already present, the empty fallback means no request
        // is sent, yet completion still stores the token and reports success.
        userTopics.getUserTopics(token)
                .flatMap(userTopics -> topicsMigrator.createTopicsToMigration(userTopics, Observable.empty()))
                .map(topics -> createSubscribeToTopicRequest(topics, token))
                .flatMap(this::subscribeToTopic)
                .subscribe(
                        Actions.empty(),
                        error::onError,
                        () -> onComplete(success, token));
    }

    private void migrateTopicsAfterChangeToken(String previousToken, String newToken, SuccessResponse success, ErrorResponse error) {
        // The old token's topics are sent for the new token, with the default added if missing;
        // otherwise the fallback re-emits the same previous list. The new token is stored only
        // after the request completes.
        userTopics.getUserTopics(previousToken)
                .flatMap(previousTopics -> topicsMigrator
                        .createTopicsToMigration(previousTopics, Observable.just(previousTopics)))
                .map(topics -> createSubscribeToTopicRequest(topics, newToken))
                .flatMap(this::subscribeToTopic)
                .subscribe(Actions.empty(), error::onError, () -> onComplete(success, newToken));
    }

    private void onComplete(SuccessResponse success, String token) {
        // Saving here, after a completed request, is what makes later register calls see the token
        // as stored.
        tokenStorage.save(token);
        success.onSuccess();
    }

    private SubscribeToTopicRequest createSubscribeToTopicRequest(List<Topic> topics, String token) {
        log.d("createSubscribeToTopicRequest() called with: topicsToSubscribe = [" + topics + "], token = [" + token + "]");
        return SubscribeToTopicRequest.builder()
                .host(configuration.getHost())
                .topics(topics)
                .token(token)
                .build();
    }

    private Observable<Void> subscribeToTopic(final SubscribeToTopicRequest request) {
        // The token is checked when this method is called, not on subscription, and an error
        // stream is returned instead of a throw. Both subscribeOn and observeOn use io, so the
        // callers' callbacks run on an io thread.
        if (TextUtils.isEmpty(request.getToken())) {
            return Observable.error(new IllegalStateException("Token is empty, registration need to be call before operate on user topics "));
        }
        log.d("subscribeToTopic() called with: topicsToSubscribe = [" + request.getTopics() + "], token = [" + request.getToken() + "]");
        return pushPlatformRequests.subscribeToTopic(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

}
