/*
 * Returns (raw bits of f + i) * i2 in wrapping int math; for example, f = 0.0f, i = 5, i2 = 31
 * gives 155.
 */
package app.ui.support;

public final class HashUtils {
    public static int combineHash(float f, int i, int i2) {
        return (Float.floatToIntBits(f) + i) * i2;
    }
}
