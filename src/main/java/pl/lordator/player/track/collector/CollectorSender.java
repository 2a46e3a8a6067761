/*
 * Posts a batch of collected events to the events API through EventsMethod and MethodExecutor,
 * attaching the stored uuid and any currently blocked accounts. The server reply feeds the same
 * state: its blocked-account list goes to BlockedAccountManager, its uuid is saved, and its post
 * interval is passed to the listener, which EventCollector uses to schedule the next flush. A
 * failure only notifies the listener.
 */
package pl.lordator.player.track.collector;

import android.content.Context;

import pl.lordator.fidget.player.events.container.Events;
import pl.lordator.fidget.player.model.event.EventsResponse;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.MethodExecutor;
import pl.lordator.player.communication.method.EventsMethod;

public class CollectorSender {

    CollectorPreferences preferences;
    OnCollectorSenderListener listener;
    BlockedAccountManager blockedAccountManager;

    public CollectorSender(OnCollectorSenderListener listener, Context context) {
        this.listener = listener;
        preferences = new CollectorPreferences(context);
        blockedAccountManager = new BlockedAccountManager();
    }

    public void send(final Events events) {
        // Runs before the request is built, so a block whose minute has passed is cleared and not
        // sent.
        if (blockedAccountManager != null) {
            blockedAccountManager.onNewEvents();
        }

        // A null or empty batch, or a released sender, sends nothing and calls neither listener
        // method, so the caller's timer is not restarted by this call.
        boolean isReadyToSend = (events != null && !events.isEmpty() && preferences != null && blockedAccountManager != null);
        if (isReadyToSend) {
            MethodExecutor methodExecutor = new MethodExecutor();
            EventsMethod eventsMethod = new EventsMethod(preferences.readUuid(), blockedAccountManager.getBlockedAccounts());
            eventsMethod.setInput(events);
            eventsMethod.setListener(new Listener<EventsResponse>() {
                // Runs after the request completes; the null checks cover a release that happened
                // while the request was in flight.
                @Override
                public void onSuccess(EventsResponse data) {
                    if (blockedAccountManager != null) {
                        blockedAccountManager.setBlockedAccounts(data.getBlockedAc());
                    }
                    if (preferences != null) {
                        preferences.saveUuid(data.getEventsApiUuid());
                    }
                    if (listener != null) {
                        listener.onSuccess(data.getPostInterval());
                    }
                }

                @Override
                public void onFail(ErrorType errorType, String errorMessage) {
                    if (listener != null) {
                        listener.onFail();
                    }
                }
            });
            methodExecutor.execute(eventsMethod);

        }
    }

    /**
     * Clears the listener first so a reply arriving later reaches no one; the preferences and
     * manager objects stay but are emptied.
     */
    public void release() {
        listener = null;
        if (preferences != null) {
            preferences.release();
        }
        if (blockedAccountManager != null) {
            blockedAccountManager.release();
        }
    }

    public interface OnCollectorSenderListener {
        void onSuccess(long postInterval);

        void onFail();
    }
}
