package pl.lordator.lib.push.api.response;

import java.util.List;

import pl.lordator.lib.push.api.model.Topic;

/**
 * Receives the topics a push platform request fetched.
 */
public interface TopicResponse {

    void onSuccess(List<Topic> topics);
}
