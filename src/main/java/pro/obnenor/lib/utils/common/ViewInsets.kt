package pro.obnenor.lib.utils.common

import android.view.View

/** Adds the system-bar insets of the chosen sides to the view's margins (ViewInsetsUtils.applyMargins). */
fun View.applyMargins(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) =
    ViewInsetsUtils.applyMargins(this, left, top, right, bottom, 0, 0, 0, 0, 0)

/** Adds the system-bar insets of the chosen sides to the view's padding (ViewInsetsUtils.applyPadding). */
fun View.addInsetsPadding(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) =
    ViewInsetsUtils.applyPadding(this, left, top, right, bottom, 0, 0, 0, 0, 0)

/** Insets of a container go to its padding (ViewInsetsUtils.applyInsets). */
fun View.applyInsets(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) =
    ViewInsetsUtils.applyInsets(this, left, top, right, bottom, 0, 0, 0, 0, 0)
