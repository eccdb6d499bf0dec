/*
 * Small view extensions: they toggle visibility, resolve colour resources against the view's own
 * context, pad by system insets and wrap FastAdapter item adapters.
 */
package ai.treep.app.core.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.adapters.ItemAdapter
import pro.obnenor.lib.utils.common.ViewInsetsUtils

/** VISIBLE when [visible], GONE otherwise. */
fun View.setVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view while [predicate] holds, hides it (GONE) otherwise. */
inline fun View.showIf(predicate: () -> Boolean) = setVisible(predicate())

/** Text colour from a colour resource; a selector keeps its states. */
fun TextView.setTextColorRes(@ColorRes res: Int) {
    setTextColor(ContextCompat.getColorStateList(context, res))
}

fun View.setBackgroundColorRes(@ColorRes res: Int) {
    // Resolves a single colour, so a selector resource gives only its default colour.
    setBackgroundColor(ContextCompat.getColor(context, res))
}

fun ImageView.setTintColorRes(@ColorRes res: Int) {
    // ImageViewCompat applies the tint list on platform versions that lack the view's own image
    // tint.
    ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, res))
}

/** Pads the chosen sides by the system window insets, on top of the padding the view has now. */
fun View.applySystemInsetsPadding(left: Boolean = false, top: Boolean = false, right: Boolean = false, bottom: Boolean = false) {
    ViewInsetsUtils.applyPadding(this, left, top, right, bottom, 0, 0, 0, 0, 0)
}

/** The FastAdapter that shows this adapter's items. */
fun <Item : IItem<out RecyclerView.ViewHolder>> ItemAdapter<Item>.wrap(): FastAdapter<Item> = FastAdapter.with(this)
