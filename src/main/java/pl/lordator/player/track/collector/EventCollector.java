/*
 * Buffers events and sends them in batches. The first logged event starts the timer, the timer's
 * tick flushes the buffer through CollectorSender, and the sender's success or failure callback
 * restarts the timer, using the server's post interval on success. When a tick finds an empty
 * buffer the sender makes no callback, so the cycle stops until the next logEvent.
 */
package pl.lordator.player.track.collector;

import android.content.Context;

import pl.lordator.fidget.player.events.container.Events;
import pl.lordator.fidget.player.events.model.Event;

public class EventCollector implements CollectorSender.OnCollectorSenderListener,
        CollectorTimer.OnCollectorTimerListener {

    private Events events;
    private CollectorSender sender;
    private CollectorTimer timer;

    public EventCollector(Context context) {
        timer = new CollectorTimer(this);
        sender = new CollectorSender(this, context);
    }

    /**
     * Synchronized with flush's swap because events arrive from callers' threads while flush runs
     * on the timer thread.
     */
    public synchronized void logEvent(Event event) {
        if (events == null) {
            events = new Events();
        }
        if (event != null) {
            events.logEvent(event);
        }

        if (timer != null && !timer.isRunning()) {
            startTimer();
        }
    }

    @Override
    public void onTimer() {
        flush();
    }

    private void flush() {
        if (sender != null) {
            Events batch;
            // Swaps the buffer out under the lock and sends outside it, so logging never waits on
            // a network call and new events start a fresh batch.
            synchronized (this) {
                batch = events;
                events = null;
            }
            sender.send(batch);

        }
    }

    @Override
    public void onSuccess(long postInterval) {
        timer.setPostInterval(postInterval);
        startTimer();
    }

    @Override
    public void onFail() {
        startTimer();
    }

    private void startTimer() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Flushes pending events before tearing down; sender.release then drops the listener, so that
     * send's reply does not restart the timer.
     */
    public void release() {
        flush();
        if (timer != null) {
            timer.release();
            timer = null;
        }
        if (sender != null) {
            sender.release();
            sender = null;
        }
    }
}
