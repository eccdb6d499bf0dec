/*
 * Builds a new Bundle holding one string entry under the given key.
 */
package billing;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
