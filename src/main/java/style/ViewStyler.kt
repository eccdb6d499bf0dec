/*
 * Styling by resource id, for Java through @JvmStatic and for Kotlin through extensions. Nearly
 * every name is an alias that leads into one of five workers: setBackground, setBackgroundTint,
 * setTextColor, setImageTint or setVisible, so a change of behaviour is made once, there. Ids are
 * resolved on each call against the view's own context, and colours go through getColorStateList,
 * so selector colours keep their states.
 */
package style

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.button.MaterialButton

/**
 * View styling by resource id (the themes hand out R.color / R.drawable ids, never resolved values)
 * and visibility helpers. Colour resources may be selectors: they are applied as ColorStateLists so
 * the states still show.
 */
object ViewStyler {

    /**
     * Asks Resources for the id's type name: an R.color id gives "color" and an R.drawable id
     * gives "drawable". An id that names no resource throws NotFoundException.
     */
    private fun isColor(view: View, res: Int) = view.resources.getResourceTypeName(res) == "color"

    /** Background from a colour or drawable resource; a MaterialButton keeps its shape and takes a colour as its tint. */
    @JvmStatic
    fun setBackground(view: View, res: Int) {
        // Replacing the background would drop a MaterialButton's shaped background, so a colour
        // becomes its background tint instead. A drawable replaces the background even on a
        // MaterialButton.
        if (view is MaterialButton && isColor(view, res)) {
            view.backgroundTintList = ContextCompat.getColorStateList(view.context, res)
        } else {
            view.setBackgroundResource(res)
        }
    }

    @JvmStatic
    fun setBackgroundRes(view: View, res: Int) = setBackground(view, res)

    @JvmStatic
    fun setBackgroundColor(view: View, @ColorRes res: Int) = setBackground(view, res)

    @JvmStatic
    fun setBackgroundColorRes(view: View, @ColorRes res: Int) = setBackground(view, res)

    @JvmStatic
    fun applyBackground(view: View, res: Int) = setBackground(view, res)

    @JvmStatic
    fun applyCard(view: View, @ColorRes res: Int) = setBackground(view, res)

    /** Tints the background the view has; a view with none gets the colour as its background. */
    @JvmStatic
    fun setBackgroundTint(view: View, @ColorRes res: Int) {
        // A view with no background has nothing to tint, so the colour goes through setBackground
        // instead.
        if (view.background == null) {
            setBackground(view, res)
        } else {
            ViewCompat.setBackgroundTintList(view, ContextCompat.getColorStateList(view.context, res))
        }
    }

    @JvmStatic
    fun setButtonBackground(view: View, @ColorRes res: Int) = setBackgroundTint(view, res)

    /** Text colour of a TextView (buttons included). */
    @JvmStatic
    fun setTextColor(view: View, @ColorRes res: Int) {
        // Views that are not TextViews are skipped without error; MaterialButton and EditText are
        // TextViews, so they take the colour.
        if (view is TextView) view.setTextColor(ContextCompat.getColorStateList(view.context, res))
    }

    @JvmStatic
    fun setTextColorRes(view: View, @ColorRes res: Int) = setTextColor(view, res)

    @JvmStatic
    fun applyTextColor(view: View, @ColorRes res: Int) = setTextColor(view, res)

    @JvmStatic
    fun setTintList(view: View, @ColorRes res: Int) = setTextColor(view, res)

    /** Tints the image of an ImageView, the icon of a MaterialButton, else the background. */
    @JvmStatic
    fun setImageTint(view: View, @ColorRes res: Int) {
        val tint = ContextCompat.getColorStateList(view.context, res)
        // An ImageButton is an ImageView, so it gets the image tint. MaterialButton, a TextView
        // subclass, gets its icon tint. Any other view falls back to setBackgroundTint, which may
        // set the colour as its background.
        when (view) {
            is ImageView -> ImageViewCompat.setImageTintList(view, tint)
            is MaterialButton -> view.iconTint = tint
            else -> setBackgroundTint(view, res)
        }
    }

    @JvmStatic
    fun setTint(view: View, @ColorRes res: Int) = setImageTint(view, res)

    @JvmStatic
    fun setTintColor(view: View, @ColorRes res: Int) = setImageTint(view, res)

    @JvmStatic
    fun setTintColorRes(view: View, @ColorRes res: Int) = setImageTint(view, res)

    @JvmStatic
    fun setImageColorRes(view: View, @ColorRes res: Int) = setImageTint(view, res)

    @JvmStatic
    fun applyImageTint(view: View, @ColorRes res: Int) = setImageTint(view, res)

    @JvmStatic
    fun setIconTint(view: View, @ColorRes res: Int) = setImageTint(view, res)

    /** An image's tint for an ImageView, the background tint for any other view. */
    @JvmStatic
    fun applyTint(view: View, @ColorRes res: Int) {
        // Unlike setImageTint, this gives a MaterialButton its background tint, not its icon tint.
        if (view is ImageView) setImageTint(view, res) else setBackgroundTint(view, res)
    }

    /** VISIBLE when [visible], GONE otherwise. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE frees the view's space in the layout; these helpers never set INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun show(view: View) = setVisible(view, true)

    @JvmStatic
    fun hide(view: View) = setVisible(view, false)

    /** Shows a hidden view and hides a shown one. */
    @JvmStatic
    fun toggle(view: View) = setVisible(view, view.visibility != View.VISIBLE)

    /** The active mark shows only on the active item. */
    @JvmStatic
    fun setActive(view: View, active: Boolean) = setVisible(view, active)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun enableButton(view: View) {
        view.isEnabled = true
    }

    @JvmStatic
    fun disableButton(view: View) {
        view.isEnabled = false
    }

    /** Lets go of a dragged view: it slides back to where its layout put it. */
    @JvmStatic
    fun release(view: View) {
        // Only translationX animates back to 0, with the default duration; translationY stays as
        // it is.
        view.animate().translationX(0f).start()
    }

    // The same helpers for a view that is the receiver in scope: `view.apply { ViewStyler.apply { setVisible(true) } }`.
    @JvmName("setBackgroundOf")
    fun View.setBackground(res: Int) = setBackground(this, res)

    @JvmName("setVisibleOf")
    fun View.setVisible(visible: Boolean) = setVisible(this, visible)

    @JvmName("setIconTintOf")
    fun View.setIconTint(@ColorRes res: Int) = setImageTint(this, res)
}

/**
 * Top-level extensions compile into the ViewStylerKt file class for Java callers. setStyle tints
 * the background rather than replacing it.
 */
fun View.setStyle(@ColorRes res: Int) = ViewStyler.setBackgroundTint(this, res)

/**
 * View's own setBackground takes a Drawable, so a call with an Int argument resolves to this
 * extension.
 */
fun View.setBackground(res: Int) = ViewStyler.setBackground(this, res)

/**
 * Takes any colour or drawable id and routes it through setBackground.
 */
fun View.applyBackgroundColor(res: Int) = ViewStyler.setBackground(this, res)

fun View.setTextStyle(@ColorRes res: Int) = ViewStyler.setTextColor(this, res)

fun View.setTextColorRes(@ColorRes res: Int) = ViewStyler.setTextColor(this, res)

fun View.setTextColorResource(@ColorRes res: Int) = ViewStyler.setTextColor(this, res)

fun View.applyTextColor(@ColorRes res: Int) = ViewStyler.setTextColor(this, res)

fun View.setImageTint(@ColorRes res: Int) = ViewStyler.setImageTint(this, res)

fun View.setImageTintColor(@ColorRes res: Int) = ViewStyler.setImageTint(this, res)

fun View.setIconTint(@ColorRes res: Int) = ViewStyler.setImageTint(this, res)

fun View.show() = ViewStyler.show(this)

fun View.hide() = ViewStyler.hide(this)
