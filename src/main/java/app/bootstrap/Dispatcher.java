/*
 * Keeps one shared instance whose queue is built once with argument 7.
 */
package app.bootstrap;

import com.onesignal.j_2;

public class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();
    public final j_2 queue;

    public Dispatcher() {
        queue = new j_2(7);
    }
}
