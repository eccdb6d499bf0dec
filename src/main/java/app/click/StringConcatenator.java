/*
 * Joins three strings in order; a null argument appears as the text "null".
 */
package app.click;

public final class StringConcatenator {
    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
