/*
 * Appends an int's decimal text to a string; a null string gives "null".
 */
package app.util;

public final class StringAppender {
    public static String appendInt(String String, int i) {
        return String + i;
    }
}
