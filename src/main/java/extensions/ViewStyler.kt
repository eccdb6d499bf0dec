/*
 * View and fragment helpers that Java sees as static methods of extensions.ViewStyler. The styling
 * helpers forward the view and the resource id to style.ViewStyler. The visibility helpers all go
 * through the imported setVisible, aliased here as setShown.
 */
@file:JvmName("ViewStyler")

package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import ai.treep.app.core.extensions.setVisible as setShown

/** View helpers taking resource ids, as the themes hand them out. */

fun View.setBackgroundRes(res: Int) = style.ViewStyler.setBackground(this, res)

fun View.setTextColorRes(@ColorRes res: Int) = style.ViewStyler.setTextColor(this, res)

fun View.setTintRes(@ColorRes res: Int) = style.ViewStyler.setImageTint(this, res)

fun View.tint(@ColorRes res: Int) = style.ViewStyler.applyTint(this, res)

fun View.setBackgroundTintRes(@ColorRes res: Int) = style.ViewStyler.setBackgroundTint(this, res)

fun View.setVisible(visible: Boolean) = setShown(visible)

@JvmOverloads
fun View.show(visible: Boolean = true) = setShown(visible)

fun View.hide() = setShown(false)

/** Write-only: a colour resource id can't be read back from the view. */
var TextView.textColor: Int
    get() = throw UnsupportedOperationException("textColor has no getter")
    set(@ColorRes value) = style.ViewStyler.setTextColor(this, value)

/** Write-only: a colour resource id can't be read back from the view. */
var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("backgroundColor has no getter")
    set(@ColorRes value) = style.ViewStyler.setBackground(this, value)

fun Fragment.hideKeyboard() {
    // Falls back from the focused view to the fragment's root view. With no view at all, before it
    // is created or after it is destroyed, it returns without touching the keyboard. Flag 0 asks
    // for no special hide behaviour.
    val focused = view?.findFocus() ?: view ?: return
    (focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(focused.windowToken, 0)
}

/** Lets the soft keyboard open over the screen, which resizes to stay above it. */
fun prepareKeyboard(activity: Activity?) {
    // A null activity or window does nothing. The mode set here replaces the window's previous
    // soft-input mode. STATE_VISIBLE also asks for the keyboard to be shown when the window is
    // entered.
    activity?.window?.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    )
}
