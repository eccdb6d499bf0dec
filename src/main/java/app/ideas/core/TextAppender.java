/*
 * Appends a long and trailing text to the builder, then returns the builder's entire content.
 */
package app.ideas.core;

public final class TextAppender {

    public static final String appendAndGet(StringBuilder stringBuilder, long value, String str) {
        stringBuilder.append(value);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

}
