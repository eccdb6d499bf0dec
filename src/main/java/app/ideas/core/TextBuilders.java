/*
 * Starts a new builder holding a text, a long, then a suffix.
 */
package app.ideas.core;

public final class TextBuilders {

    public static final StringBuilder newBuilder(String str, long value, String suffix) {
        return new StringBuilder().append(str).append(value).append(suffix);
    }

}
