/*
 * Creates a new StringBuilder that already holds one given character.
 */
package app.util;

public final class StringBuilders2 {
    public static StringBuilder createBuilder(char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(c);
        return sb;
    }
}
