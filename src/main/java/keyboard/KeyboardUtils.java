/*
 * A stateless static helper that asks the activity's InputMethodManager to hide the soft input
 * tied to a view's window.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard that a view's input opened.
 */
public final class KeyboardUtils {

    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private KeyboardUtils() {
    }

    /**
     * Hides the keyboard shown for the view's window; without an activity nothing happens.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        // The view is dereferenced for its window token, so it must not be null; flag 0 asks for
        // no special hide behaviour.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
