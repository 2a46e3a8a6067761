/*
 * Builds the list of topics a token should be subscribed to, adding a default topic when it is
 * missing. The default comes from Configuration when one is set; otherwise it comes from the
 * host's topic list, which must hold exactly one topic. createTopicsToMigration works
 * asynchronously and, when the user's list already holds the default, returns the caller-supplied
 * fallback stream instead. creteTopicListWithDefaultTopicFromConfiguration works synchronously and
 * only consults Configuration. Additions go to a copy, so the passed list is not changed.
 */
package pl.lordator.lib.push.api.internal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.model.Topic;

import rx.Observable;

public class TopicsMigrator {
    @Inject
    Configuration configuration;

    @Inject
    @Named("PUSH_API")
    L.Printer log;

    @Inject
    HostTopics hostTopics;

    @Inject
    public TopicsMigrator() {
    }

    /**
     * Errors from resolving the default, such as a host with several topics, reach the subscriber.
     */
    public Observable<List<Topic>> createTopicsToMigration(List<Topic> userTopics, Observable<List<Topic>> defaultValidTopics) {
        return getDefaultTopic()
                .flatMap(defaultTopic -> createTopicListWithDefault(userTopics, defaultTopic, defaultValidTopics));
    }

    private Observable<Topic> getDefaultTopic() {
        if (configuration.hasDefaultTopic()) {
            log.d("Has default topic");
            return Observable.just(configuration.getDefaultTopic());
        }
        log.w("Default topic not set");
        return getHostDefaultTopic();
    }

    private Observable<List<Topic>> createTopicListWithDefault(
            List<Topic> userTopics,
            Topic defaultTopic,
            Observable<List<Topic>> defaultValidTopics) {

        // Containment uses Topic.equals. In the contained case the caller's stream is returned as
        // is: registerUser passes Observable.empty(), which emits nothing, and
        // migrateTopicsAfterChangeToken passes the previous topics.
        if (userTopics.contains(defaultTopic)) {
            log.d("User topic contain topic '%s'", defaultTopic);
            return defaultValidTopics;
        }
        log.d("User topic not contain topic '%s'... merging", defaultTopic);
        return Observable.just(addTopicToList(userTopics, defaultTopic));
    }

    /**
     * Unlike the async path, a missing configuration default leaves the list as it is, and the
     * same list object is returned when nothing is added.
     */
    public List<Topic> creteTopicListWithDefaultTopicFromConfiguration(List<Topic> topics){
        List<Topic> topicsToSubscribe = topics;
        boolean hasDefaultTopic = configuration.hasDefaultTopic();
        if(hasDefaultTopic){
            boolean contains = topics.contains(configuration.getDefaultTopic());
            if(contains){
                log.d("Migrated topics contain default topic");
            } else {
                topicsToSubscribe = addTopicToList(topics, configuration.getDefaultTopic());
            }
        }
        return topicsToSubscribe;
    }

    private Observable<Topic> getHostDefaultTopic() {
        // Example: a host list [A] emits A. A host list [A, B] or [] is dropped by the filter, so
        // switchIfEmpty emits the error and get(0) is never reached on an empty list.
        return hostTopics.getHostTopicsObservable()
                .filter(topics -> topics.size() == 1)
                .switchIfEmpty(Observable.error(new Throwable("Multiple topics on host cannot chose main topic")))
                .map(topics -> topics.get(0));
    }

    private List<Topic> addTopicToList(List<Topic> srcList, Topic topicToAdd) {
        // Copying first means a caller's unmodifiable list, such as Collections.emptyList(), is
        // never written to.
        List<Topic> newList = new ArrayList<>(srcList);
        newList.add(topicToAdd);
        log.d("Topic '%s' was added to topic list", topicToAdd);

        return newList;
    }

}
