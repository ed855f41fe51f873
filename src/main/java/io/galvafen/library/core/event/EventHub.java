/*
 * Wraps a single static Otto Bus shared by the whole app; register, unregister and post each
 * forward to that one instance.
 */
package io.galvafen.library.core.event;

import com.squareup.otto.Bus;

/**
 * The app's event bus (Otto, main thread only).
 */
public class EventHub {
    private static final Bus bus = new Bus();

    public static void register(Object subscriber) {
        bus.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public static void post(Object event) {
        bus.post(event);
    }
}
