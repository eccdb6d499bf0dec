/*
 * Recolours a menu item's title by wrapping it in a SpannableString with one foreground colour
 * span over its whole length and setting that back as the title.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

/**
 * The app's own helper, as CommonUtils2 has it (a grab-bag of library copies that stays out of the
 * build).
 */
public final class MenuItems {
    public static final void setMenuItemColor(MenuItem menuItem, Context context, int colorRes) {
        // Each call builds a new spannable from the current title; for example, "Save" gets a span
        // from 0 to 4.
        SpannableString spannableString = new SpannableString(menuItem.getTitle());
        // colorRes is a colour resource id, and ContextCompat.getColor resolves it to the colour
        // value through the given context.
        int color = ContextCompat.getColor(context, colorRes);
        // The span covers the whole title, from 0 to its length.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);
    }
}
