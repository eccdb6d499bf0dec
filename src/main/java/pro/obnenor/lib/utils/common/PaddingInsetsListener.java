/*
 * Sets a view's padding on every insets callback. Each side's padding is its fixed base, plus the
 * system-window inset for that side if the side's flag is set. The padding is overwritten each
 * time, not added to, and the insets are handed back unchanged.
 */
package pro.obnenor.lib.utils.common;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Применяет системные insets к внутренним padding. Оригинальные padding хранятся
 * и суммируются с актуальными insets при каждом callback — поэтому повторные
 * дёрганья listener'а не накапливают padding (idempotent).
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * These are base paddings, captured when the listener is built. They already include any extra
     * amounts given by the caller.
     */
    public final int paddingLeft;
    public final boolean insetLeft;
    public final int paddingTop;
    public final boolean insetTop;
    public final int paddingRight;
    public final boolean insetRight;
    public final int paddingBottom;
    public final boolean insetBottom;

    public PaddingInsetsListener(
            int paddingLeft, boolean insetLeft,
            int paddingTop, boolean insetTop,
            int paddingRight, boolean insetRight,
            int paddingBottom, boolean insetBottom
    ) {
        this.paddingLeft = paddingLeft;
        this.insetLeft = insetLeft;
        this.paddingTop = paddingTop;
        this.insetTop = insetTop;
        this.paddingRight = paddingRight;
        this.insetRight = insetRight;
        this.paddingBottom = paddingBottom;
        this.insetBottom = insetBottom;
    }

    @Override
    public final @NonNull WindowInsetsCompat onApplyWindowInsets(
            @NonNull View view,
            @NonNull WindowInsetsCompat insets
    ) {
        // Negative insets are raised to 0 by Math.max. For example, with paddingTop 8, insetTop
        // true and a top inset of 24, the top padding becomes 32. With insetTop false it stays 8
        // whatever the inset is.
        view.setPadding(
                paddingLeft + (insetLeft ? Math.max(0, insets.getSystemWindowInsetLeft()) : 0),
                paddingTop + (insetTop ? Math.max(0, insets.getSystemWindowInsetTop()) : 0),
                paddingRight + (insetRight ? Math.max(0, insets.getSystemWindowInsetRight()) : 0),
                paddingBottom + (insetBottom ? Math.max(0, insets.getSystemWindowInsetBottom()) : 0)
        );
        // The received insets are returned as they are, not a consumed copy.
        return insets;
    }
}
