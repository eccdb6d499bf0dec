/*
 * Throws ClassCastException for any non-null value and returns quietly for null.
 */
package billing;

public final class NullGuard {
    public static void assertNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
