/*
 * Appends a label, a long value and the next label to the given builder.
 */
package app.ideas.core;

public final class PartsAppender {

    public static final void appendParts(StringBuilder stringBuilder, String str, long value, String suffix) {
        stringBuilder.append(str);
        stringBuilder.append(value);
        stringBuilder.append(suffix);
    }
}
