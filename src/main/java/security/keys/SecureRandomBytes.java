/*
 * Fills a new byte array of length i from a SecureRandom kept per thread; a negative i throws
 * NegativeArraySizeException.
 */
package security.keys;

import concurrency.SelectorThreadLocal;

import java.security.SecureRandom;

public final class SecureRandomBytes {
    /**
     * Each thread reads its own instance, cast to SecureRandom on use.
     */
    public static final ThreadLocal secureRandom = new SelectorThreadLocal(1);

    public static byte[] randomBytes(int i) {
        byte[] bytes = new byte[i];
        ((SecureRandom) secureRandom.get()).nextBytes(bytes);
        return bytes;
    }
}
