/*
 * Joins four strings in order, writing each null as "null".
 */
package app.util;

public final class StringConcat {
    public static String concat(String a, String b, String c, String d) {
        return (a + b + c + d);
    }
}
