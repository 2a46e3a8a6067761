/*
 * Implements PushPlatform as a thin front that logs each call on the PUSH_API printer and hands
 * the work to collaborators. Configuration takes the default topic, UserRegistrar handles
 * registering, subscribing and unregistering, HostTopics fetches all available topics, and
 * UserTopics fetches the user's topics. The fields are filled by injection after the no-arg
 * constructor runs, so the constructor cannot use them. Results come back only through the success
 * and error callbacks passed in.
 */
package pl.lordator.lib.push.api.internal;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.PushPlatform;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.SuccessResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

@Singleton
public class InternalPushPlatform implements PushPlatform {

    public static final String PUSH_API_FLOW = "PUSH_API";

    @Inject
    @Named(PUSH_API_FLOW)
    L.Printer log;
    @Inject
    Configuration configuration;
    @Inject
    UserRegistrar userRegistrar;
    @Inject
    TopicsMigrator topicsMigrator;
    @Inject
    UserTopics userTopics;
    @Inject
    HostTopics hostTopics;

    @Inject
    public InternalPushPlatform() {
    }

    @Override
    public void setDefaultTopic(@Nullable String defaultTopicCodeName) {
        configuration.setDefaultTopic(defaultTopicCodeName);
    }

    @Override
    public void registerForPushNotifications(String pushToken,
                                             SuccessResponse successResponse,
                                             ErrorResponse errorResponse) {
        log.d("start register for push notification for token: %s", pushToken);
        userRegistrar.register(pushToken, successResponse, errorResponse);
    }

    @Override
    public void fetchAvailableTopics(TopicResponse successResponse, ErrorResponse errorResponse) {
        log.d("start fetching all available topics");
        hostTopics.getHostTopics(successResponse, errorResponse);
    }

    @Override
    public void fetchUserTopics(TopicResponse successResponse, ErrorResponse errorResponse) {
        log.d("start fetching user topics");
        userTopics.getUserTopics(successResponse, errorResponse);
    }

    @Override
    public void subscribeToTopics(List<Topic> topicsToSubscribe, SuccessResponse successResponse,
                                  ErrorResponse errorResponse) {
        log.d("start subscribe to topics %s", topicsToSubscribe);
        userRegistrar.subscribeToTopics(topicsToSubscribe, successResponse, errorResponse);
    }

    @Override
    public void unregister(SuccessResponse successResponse, ErrorResponse errorResponse) {
        log.d("start unsubscribe for all topics");
        userRegistrar.unregister(successResponse, errorResponse);
    }
}
