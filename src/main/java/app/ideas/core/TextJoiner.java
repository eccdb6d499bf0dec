/*
 * Creates a builder with prefix, value, separator and suffix, left open for further appends.
 */
package app.ideas.core;

public final class TextJoiner {

    public static final StringBuilder join(String prefix, long value, String separator, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(separator).append(suffix);
    }

}
