/*
 * Rewrites incoming message text; a session applies its interceptors one after another.
 */
package app.socket;

@FunctionalInterface
public interface MessageInterceptor {

    String intercept(final String text);

}
