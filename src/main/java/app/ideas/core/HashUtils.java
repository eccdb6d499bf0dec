/*
 * Hash helper for chaining string fields.
 */
package app.ideas.core;

public final class HashUtils {
    /**
     * One step of a data class hash chain: (acc + the string's hash, 0 for null) times multiplier.
     */
    public static int addHash(String value, int acc, int multiplier) {
        // For "a", whose hash is 97, with acc 1 and multiplier 31: (1+97)*31 = 3038. Int overflow
        // wraps.
        return (acc + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
