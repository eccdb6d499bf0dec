/*
 * Attaches one throwable as suppressed by another. It calls Throwable.addSuppressed directly when
 * the Android SDK level allows it, and otherwise defers to the PlatformSupport fallback; the SDK
 * level is read once, by reflection, in a nested holder class.
 */
package app.compat;

import support.PlatformSupport;

public class ThrowableSuppressor extends PlatformSupport {
    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Integer sdkInt = SdkIntHolder.sdkInt;
        // Without a known Android SDK level, addSuppressed is assumed to be available
        boolean addSuppressedSupported = sdkInt == null || sdkInt >= 19;
        if (addSuppressedSupported) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * Holder class, so the reflective lookup runs only when sdkInt is first read, and only once.
     */
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer value = null;
            Object candidate = null;
            // Any failure, such as the class being absent when not running on Android, leaves the
            // candidate null.
            try {
                candidate = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
            } catch (Throwable ignored) {
                candidate = null;
            }

            if (candidate instanceof Integer) {
                value = (Integer) candidate;
            }
            // A non-positive level is treated as unknown, which makes addSuppressed be called
            // directly.
            if (value != null && value <= 0) {
                value = null;
            }
            sdkInt = value;
        }
    }
}
