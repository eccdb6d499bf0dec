/*
 * Reports whether the JVM's java.vendor property equals the Android vendor string.
 */
package security.keys;

public final class AndroidDetector {
    public static boolean isAndroid() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }
}
