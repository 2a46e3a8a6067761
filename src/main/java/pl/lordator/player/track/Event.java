/*
 * Wraps one process-wide Otto bus so any class can register subscribers and post events without
 * holding a bus reference. sendOnMainThread hands the post to UiThreadExecutor, because Otto's
 * default Bus only accepts calls from the main thread.
 */
package pl.lordator.player.track;

import com.squareup.otto.Bus;

import pl.lordator.player.util.UiThreadExecutor;

public class Event {

    private static final Bus bus = new Bus();

    public static void register(Object o) {
        bus.register(o);
    }

    public static void unregister(Object o) {
        bus.unregister(o);
    }

    public static void send(Object event) {
        bus.post(event);
    }

    public static void sendOnMainThread(final Object event) {
        new UiThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Event.send(event);
            }
        });
    }

    private Event() {
    }

}
