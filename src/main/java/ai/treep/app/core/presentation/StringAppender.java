/*
 * Appends an int then a string to the builder and returns its whole text.
 */
package ai.treep.app.core.presentation;

public final class StringAppender {
    public static String appendAndBuild(StringBuilder sb, int value, String str) {
        return sb.append(value).append(str).toString();
    }
}
