/*
 * Two entry points take a snapshot of the view's current margins or padding, add extra amounts,
 * and install a window-insets listener built from that snapshot and the per-side flags.
 * applyInsets forwards to applyPadding. Each bit in defaultsMask replaces one argument with its
 * default: false for a flag, 0 for an extra amount.
 */
package pro.obnenor.lib.utils.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public final class ViewInsetsUtils {

    public static void applyMargins(
            @NonNull View targetView,
            boolean includeLeft,
            boolean includeTop,
            boolean includeRight,
            boolean includeBottom,
            int additionalLeft,
            int additionalTop,
            int additionalRight,
            int additionalBottom,
            int defaultsMask) {

        // Each set bit of defaultsMask resets the matching argument to its default.
        includeLeft = (defaultsMask & 1) != 0 ? false : includeLeft;
        // Bits 1, 2, 4 and 8 clear the four flags, and bits 0x10 to 0x80 zero the four extras. For
        // example, a mask of 0x0F turns off every side.
        includeTop = (defaultsMask & 2) != 0 ? false : includeTop;
        includeRight = (defaultsMask & 4) != 0 ? false : includeRight;
        includeBottom = (defaultsMask & 8) != 0 ? false : includeBottom;
        additionalLeft = (defaultsMask & 0x10) != 0 ? 0 : additionalLeft;
        additionalTop = (defaultsMask & 0x20) != 0 ? 0 : additionalTop;
        additionalRight = (defaultsMask & 0x40) != 0 ? 0 : additionalRight;
        additionalBottom = (defaultsMask & 0x80) != 0 ? 0 : additionalBottom;

        // Margins are read only if the layout params are MarginLayoutParams; otherwise the base
        // for each side is just the extra amount. Null layout params fail instanceof and also give
        // 0. For example, a leftMargin of 16 plus an additionalLeft of 4 gives 20.
        Integer[] rawOriginalMargins = new Integer[]{
                additionalLeft + (targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ?
                        ((ViewGroup.MarginLayoutParams) targetView.getLayoutParams()).leftMargin : 0),

                additionalTop + (targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ?
                        ((ViewGroup.MarginLayoutParams) targetView.getLayoutParams()).topMargin : 0),

                additionalRight + (targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ?
                        ((ViewGroup.MarginLayoutParams) targetView.getLayoutParams()).rightMargin : 0),

                additionalBottom + (targetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ?
                        ((ViewGroup.MarginLayoutParams) targetView.getLayoutParams()).bottomMargin : 0)
        };

        // Arrays.asList wraps the array as a list, and each get is unboxed to an int for the
        // constructor.
        List<Integer> marginsList = Arrays.asList(rawOriginalMargins);

        WindowInsetsMarginListener listener = new WindowInsetsMarginListener(
                marginsList.get(0),
                includeLeft,
                marginsList.get(1),
                includeTop,
                marginsList.get(2),
                includeRight,
                marginsList.get(3),
                includeBottom
        );

        // ViewCompat keeps one insets listener per view, so this call replaces any listener set
        // earlier, including one set by applyPadding on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(targetView, listener);
    }

    public static void applyPadding(
            @NonNull View targetView,
            boolean includeLeft,
            boolean includeTop,
            boolean includeRight,
            boolean includeBottom,
            int additionalLeft,
            int additionalTop,
            int additionalRight,
            int additionalBottom,
            int defaultsMask) {

        // Each set bit of defaultsMask resets the matching argument to its default.
        includeLeft = (defaultsMask & 1) != 0 ? false : includeLeft;
        includeTop = (defaultsMask & 2) != 0 ? false : includeTop;
        includeRight = (defaultsMask & 4) != 0 ? false : includeRight;
        includeBottom = (defaultsMask & 8) != 0 ? false : includeBottom;
        additionalLeft = (defaultsMask & 0x10) != 0 ? 0 : additionalLeft;
        additionalTop = (defaultsMask & 0x20) != 0 ? 0 : additionalTop;
        additionalRight = (defaultsMask & 0x40) != 0 ? 0 : additionalRight;
        additionalBottom = (defaultsMask & 0x80) != 0 ? 0 : additionalBottom;

        // The current padding becomes the base. If this runs after a listener has already applied
        // insets to the view, the insets are counted twice on the next callback.
        Integer[] rawOriginalPaddings = new Integer[]{
                targetView.getPaddingLeft() + additionalLeft,
                targetView.getPaddingTop() + additionalTop,
                targetView.getPaddingRight() + additionalRight,
                targetView.getPaddingBottom() + additionalBottom
        };

        List<Integer> paddingsList = Arrays.asList(rawOriginalPaddings);

        PaddingInsetsListener listener = new PaddingInsetsListener(
                paddingsList.get(0),
                includeLeft,
                paddingsList.get(1),
                includeTop,
                paddingsList.get(2),
                includeRight,
                paddingsList.get(3),
                includeBottom
        );

        // This replaces any insets listener already set on the view, such as one installed by
        // applyMargins.
        ViewCompat.setOnApplyWindowInsetsListener(targetView, listener);
    }

    /**
     * Insets of a container go to its padding, so its background runs under the system bars. Same
     * mask rules as applyPadding.
     */
    public static void applyInsets(
            @NonNull View targetView,
            boolean includeLeft,
            boolean includeTop,
            boolean includeRight,
            boolean includeBottom,
            int additionalLeft,
            int additionalTop,
            int additionalRight,
            int additionalBottom,
            int defaultsMask) {
        // Every argument, the mask included, is passed on unchanged, so the result is the same as
        // calling applyPadding directly.
        applyPadding(targetView, includeLeft, includeTop, includeRight, includeBottom,
                additionalLeft, additionalTop, additionalRight, additionalBottom, defaultsMask);
    }
}
