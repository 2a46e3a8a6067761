/*
 * Contract for registering a device for push notifications and managing its topic subscriptions.
 * Each operation reports its outcome through the success or error callback passed in, not through
 * a return value.
 */
package pl.lordator.lib.push.api;

import java.util.List;

import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.SuccessResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

public interface PushPlatform {

	/**
	 * Qualifier names for the application host and default topic strings, which the module's
	 * configuration provider reads.
	 */
	String NAME_APPLICATION_HOST = "applicationHost";

	String NAME_DEFAULT_TOPIC_CODE_NAME = "DefaultTopicCodeName";

	void registerForPushNotifications(final String deviceToken,
		final SuccessResponse onSuccess,
		final ErrorResponse onError);

	void unregister(final SuccessResponse onSuccess,
		final ErrorResponse onError);

	void setDefaultTopic(final String defaultTopicCodeName);

	void fetchAvailableTopics(final TopicResponse onSuccess,
		final ErrorResponse onError);

	void fetchUserTopics(final TopicResponse onSuccess,
		final ErrorResponse onError);

	void subscribeToTopics(final List<Topic> topics,
		final SuccessResponse onSuccess,
		final ErrorResponse onError);
}
