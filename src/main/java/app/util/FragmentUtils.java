/*
 * Walks a fragment's view tree once, depth first, and gives every view that is not an EditText a
 * touch listener that hides the keyboard, so a tap outside a text field closes it.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Form screen helpers.
 */
public final class FragmentUtils {

    /**
     * Static helpers only, so no instance is made.
     */
    private FragmentUtils() {
    }

    /**
     * A touch anywhere in the view tree outside a text field hides the soft keyboard; the touch
     * itself still goes on to the view.
     */
    public static void setupView(Fragment fragment, View view) {
        if (!(view instanceof EditText)) {
            // A view holds one touch listener, so one set earlier is replaced, and views added
            // after this walk get none.
            view.setOnTouchListener((v, event) -> {
                extensions.ViewStyler.hideKeyboard(fragment);
                return false;
            });
        }
        // A ViewGroup gets the listener too, and then each child present now is visited in order,
        // recursing into nested groups.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupView(fragment, group.getChildAt(i));
            }
        }
    }
}
