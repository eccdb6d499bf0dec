/*
 * Routes app events by their class's full name. subscribe files a listener under the name of a
 * Kotlin class, and publish finds the list for the event's exact runtime class and posts one
 * main-thread call per listener. Listeners registered for a parent class do not receive subclass
 * events. dispatch and add just call publish.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.JvmClassMappingKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

public final class EventBus {

    /**
     * Keys come from Class.getName; lists keep subscription order and can hold the same listener
     * twice, which doubles its calls.
     */
    public final HashMap<String, List<EventListener>> listeners = new HashMap<>();

    public interface EventListener {
        void onEvent(AppEvent event);
    }

    public final EventListener subscribe(KClass<? extends AppEvent> eventsClass, EventListener listener) {
        String key = JvmClassMappingKt.getJavaClass(eventsClass).getName();
        if (this.listeners.get(key) == null) {
            this.listeners.put(key, new ArrayList< EventListener>());
        }
        List<EventListener> list = this.listeners.get(key);
        if (list != null) {
            list.add(listener);
        }
        return listener;
    }

    /**
     * Drops the first occurrence from each class's list; emptied lists stay in the map, and
     * publish skips them.
     */
    public final void unsubscribe(EventListener listener) {
        for (List<EventListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    /**
     * Removes a subscriber from the app's bus, when the app has one.
     */
    public static void unregister(Object subscriber) {
        // getOrNull yields null before Koin starts, so this call does nothing then.
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        EventBus bus = koin != null ? (EventBus) koin.getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class), null, null) : null;
        if (bus != null && subscriber instanceof EventListener) {
            bus.unsubscribe((EventListener) subscriber);
        }
    }

    public final void dispatch(AppEvent event) {
        publish(event);
    }

    public final void add(AppEvent event) {
        publish(event);
    }

    /**
     * Posts the event on the main thread to every listener registered for its exact class.
     */
    public final void publish(AppEvent event) {
        String key = event.getClass().getName();
        Map<String, List<EventListener>> all = this.listeners;
        LinkedHashMap<String, List<EventListener>> matching = new LinkedHashMap<>();
        // At most one key equals the event's class name, so this scan leaves matching with zero or
        // one list.
        for (Map.Entry<String, List<EventListener>> it : all.entrySet()) {
                if ((Intrinsics.areEqual(it.getKey(), key) && it.getValue().size() > 0) ) {
                matching.put(it.getKey(), it.getValue());
            }
        }
        for (Map.Entry<String, List<EventListener>> entry : matching.entrySet()) {
            List<EventListener> listene = entry.getValue();
            // Each listener gets its own posted call, run later on the main thread in post order,
            // so publish returns before any listener runs.
            for (EventListener listenere : listene)
                new Handler(Looper.getMainLooper()).post(() -> listenere.onEvent(event));
        }
    }
}
