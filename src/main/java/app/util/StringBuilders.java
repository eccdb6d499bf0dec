/*
 * Appends three strings to a builder in order; null ones append "null".
 */
package app.util;

public final class StringBuilders {

    public static void appendAll(StringBuilder sb, String a, String b, String c)
    {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }
}
