/*
 * Static helpers that normalise topic lists inside RxJava chains and merge metadata from one topic
 * list into another. Nulls and empties are mapped so that chains can branch on an empty stream or
 * an empty list instead of an error.
 */
package pl.lordator.lib.push.api.internal;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponseException;
import pl.lordator.lib.push.api.model.Topic;

import rx.Observable;

public class TopicHelper {

    /**
     * Maps an error to a stream. A JsonRpcResponseException whose body error is null becomes a
     * single empty list. Any other error, including one that carries a body error, is re-emitted
     * unchanged.
     */
    public static Observable<List<Topic>> mapEmptyResponseToEmptyArray(Throwable throwable) {
        final boolean jsonRpcResponseBodyNull = isJsonRpcResponseBodyNull(throwable);
        return jsonRpcResponseBodyNull ? Observable.just(Collections.emptyList()) : Observable.error(throwable);
    }

    public static List<Topic> removeEmptyCodenameTopics(List<Topic> topics) {
        // Stream.ofNullable yields an empty stream for a null list, so null input gives an empty
        // list.
        return Stream.ofNullable(topics)
                .filter(t -> t.getCodeName() != null)
                .collect(Collectors.toList());
    }

    public static Observable<List<Topic>> isNotEmpty(List<Topic> topics) {
        // A null or empty list becomes an empty Observable, which lets a later switchIfEmpty take
        // over. Otherwise the list is emitted once.
        return topics != null && !topics.isEmpty() ? Observable.just(topics) : Observable.empty();
    }

    private static boolean isJsonRpcResponseBodyNull(Throwable throwable) {
        return throwable instanceof JsonRpcResponseException && ((JsonRpcResponseException) throwable).getResponseBodyError() == null;
    }

    /**
     * Mutates the Topic objects from srcTopics and returns them in a new list. Each source is
     * compared with every reference, so the work grows as sources times references.
     */
    public static List<Topic> fillDisplayNameAndDefaultTopic(List<Topic> srcTopics, List<Topic> refTopics) {
        return Stream.of(srcTopics)
                .map(srcTopic -> {
                    Stream.of(refTopics).forEach(refTopic -> fillDisplayNameAndDefaultTopic(srcTopic, refTopic));
                    return srcTopic;
                })
                .collect(Collectors.toList());
    }

    static void fillDisplayNameAndDefaultTopic(Topic srcTopic, Topic refTopic) {
        // Matching uses Topic.equals. If several references equal one source, the default flag is
        // OR-ed across them and the last non-empty display name wins.
        if (!srcTopic.equals(refTopic)){
            return;
        }
        // The default flag is only ever turned on here, never cleared.
        if (srcTopic.isDefaultTopic() || refTopic.isDefaultTopic()) {
            srcTopic.setDefaultTopic(true);
        }
        // An empty or null reference name leaves the source's display name untouched.
        if (!TextUtils.isEmpty(refTopic.getDisplayName())){
            srcTopic.setDisplayName(refTopic.getDisplayName());
        }

    }
}
