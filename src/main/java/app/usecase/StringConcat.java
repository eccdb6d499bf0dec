/*
 * Appends two strings to the given builder and returns all of its text, so the builder is changed
 * and any earlier contents appear first in the result.
 */
package app.usecase;

public final class StringConcat {
    public static String concat(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
