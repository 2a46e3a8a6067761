/*
 * Builds a MessageEvent for a single first-attempt request, using the method's request time, a
 * retry of 0 and a count of 1.
 */
package pl.lordator.player.track.manager;

import pl.lordator.fidget.player.events.model.media_stats.MessageEvent;
import pl.lordator.player.communication.method.Method;

public class MessageEventFiller {

    public static MessageEvent fillMessageEvent(Method method) {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setRequestTime(method.getRequestTimeMs());
        messageEvent.setRetry(0);
        messageEvent.setCount(1);
        return messageEvent;
    }
}
