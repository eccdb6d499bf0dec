/*
 * Returns one shared Marker per name, kept in a concurrent map inside a factory object that is
 * chosen once when the class initializes.
 */
package app.logging;

import app.bootstrap.Dispatcher;
import app.logging2.BasicMarker;
import app.logging2.LogReporter;

import com.onesignal.j_2;

import java.util.concurrent.ConcurrentMap;

public class MarkerBinder {
    public static j_2 markerFactory;

    /**
     * An existing marker is returned directly; otherwise a BasicMarker is created and stored only
     * if no other marker took the name first.
     */
    public static Marker getMarker(String str) {
        j_2 factory = markerFactory;
        Marker marker = (Marker) ((ConcurrentMap) factory.d).get(str);
        if (marker == null) {
            marker = new BasicMarker(str);
            // Another caller may have registered a marker under the same name first.
            Marker existing = (Marker) ((ConcurrentMap) factory.d).putIfAbsent(str, marker);
            if (existing != null) {
                marker = existing;
            }
        }
        return marker;
    }

    static {
        // Takes the dispatcher's queue as the factory. If the Dispatcher class cannot be loaded, a
        // new j_2(7) is used instead. Any other exception is logged, and the field keeps its
        // default.
        try {
            try {
                markerFactory = Dispatcher.INSTANCE.queue;
            } catch (NoSuchMethodError e) {
                markerFactory = Dispatcher.INSTANCE.queue;
            }
        } catch (NoClassDefFoundError e) {
            markerFactory = new j_2(7);
        } catch (Exception e) {
            LogReporter.printError("Unexpected failure while binding MarkerFactory", e);
        }
    }
}
