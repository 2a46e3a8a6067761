/*
 * Fetches the host's topic list through PushPlatformRequests for the configured host and marks the
 * default topics. Each list it emits is stored in memory, so calls made after a success return
 * that list without a new request. Both subscribe and observe run on the io scheduler, so the
 * marking and the callbacks passed to getHostTopics run off the caller's thread.
 */
package pl.lordator.lib.push.api.internal;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.lib.push.api.internal.request.GetAllTopicsRequest;
import pl.lordator.lib.push.api.model.Topic;
import pl.lordator.lib.push.api.response.ErrorResponse;
import pl.lordator.lib.push.api.response.TopicResponse;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HostTopics {

    @Inject
    PushPlatformRequests pushPlatformRequests;
    @Inject
    Configuration configuration;

    private List<Topic> cachedHostTopics;

    @Inject
    public HostTopics() {
    }

    public void getHostTopics(TopicResponse response, ErrorResponse errorResponse) {
        getHostTopicsObservable()
                .subscribe(response::onSuccess, errorResponse::onError);
    }

    public Observable<List<Topic>> getHostTopicsObservable() {
        if (cachedHostTopics != null) {
            return Observable.just(cachedHostTopics);
        }
        return pushPlatformRequests.getHostTopics(new GetAllTopicsRequest(configuration.getHost()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(topics -> {
                    for (Topic topic : topics) {
                        fillTopicFields(topics, topic);
                    }
                    return topics;
                })
                .doOnNext(topics -> cachedHostTopics = topics);
    }

    private List<Topic> fillTopicFields(List<Topic> topics, Topic topic) {
        // For example, a host returning exactly one topic while no valid default is configured
        // gets that topic flagged as default. Otherwise only a topic equal to the configured
        // default is flagged.
        if (topics.size() == 1 && !configuration.hasDefaultTopic()) {
            topic.setDefaultTopic(true);
        }
        if (topic.equals(configuration.getDefaultTopic())) {
            topic.setDefaultTopic(true);
        }
        return topics;
    }
}
