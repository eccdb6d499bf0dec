/*
 * Formats the pattern with the first count entries of args; expression is not read.
 */
package app.message;

import java.util.Arrays;

public final class TextFormatter {

    public static String format(Object[] args, int count, String format, String expression) {
        String formatted = String.format(format, Arrays.copyOf(args, count));
        return formatted;
    }
}
