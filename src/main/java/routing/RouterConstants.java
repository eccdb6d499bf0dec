/*
 * Holds one shared request code in a class that can't be instantiated.
 */
package routing;

/**
 * The request code of screens the router starts in other apps (settings, links, e-mail).
 */
public final class RouterConstants {
    public static final int CODE = 1;

    private RouterConstants() {
    }
}
