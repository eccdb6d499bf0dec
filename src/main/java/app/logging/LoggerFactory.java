/*
 * Hands out a Logger2 for a given name string.
 */
package app.logging;

public interface LoggerFactory {
    Logger2 getLogger(String str);
}
