/*
 * Builds a new StringBuilder holding str, value1, str2, value2 and str3 in that order and returns
 * it unfinished. For example, "w=", 3, ", h=", 4, "" holds "w=3, h=4".
 */
package ai.treep.app.core.presentation;

public final class StringBuilderFactory {
    public static StringBuilder concatToBuilder(String str, int value1, String str2, int value2, String str3) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(value1);
        sb.append(str2);
        sb.append(value2);
        sb.append(str3);
        return sb;
    }
}
