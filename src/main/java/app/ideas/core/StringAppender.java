/*
 * A StringBuilder helper for toString-style output.
 */
package app.ideas.core;

public final class StringAppender {
    /**
     * Appends two label and value pairs: (", a=", "x", ", b=", "y") adds ", a=x, b=y".
     */
    public static void appendPairs(StringBuilder sb, String label, String value, String label2, String value2) {
        // A null label or value is appended as the text "null".
        sb.append(label).append(value).append(label2).append(value2);
    }
}
