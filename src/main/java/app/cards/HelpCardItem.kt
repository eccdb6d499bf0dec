/*
 * Shows a help card in a FastAdapter list, styled by theme. The holder is a nested class, not an
 * inner one, so it reads everything from the item passed to bindView. Only ThemeHolder payloads
 * are applied; each is stored on the item and then sets the card background, image-layout color
 * and description text color.
 */
package app.cards

import ai.treep.R
import ai.treep.databinding.ItemHelpCardBinding
import ai.treep.domain.model.Help
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import style.ViewStyler
import by.kirich1409.viewbindingdelegate.viewBinding
import payload.ThemeHolder

class HelpCardItem(
    var guid: String,
    val help: Help
) : AbstractItem<RecyclerView.ViewHolder>() {

    var colorType: ColorType = ColorType.getByCodeOrDefault()
    var themeType: ThemeType = ThemeType.getByCodeOrDefault()

    override val type: Int get() = R.id.helpCardItem

    override val layoutRes: Int get() = R.layout.item_help_card

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = HelpCardViewHolder(v)

    class HelpCardViewHolder(val view: View) : FastAdapter.ViewHolder<IItem<*>>(view) {

        private val binding by viewBinding<ItemHelpCardBinding>()

        override fun bindView(item: IItem<*>, payloads: List<Any>) {
            val it = item as HelpCardItem

            // The theme is stored on the item, so a later bind without payloads repaints with the
            // last theme received. When there are several payloads, the last one wins.
            payloads.filterIsInstance<ThemeHolder>().forEach { holder ->
                it.themeType = holder.theme
            }

            binding.content.setBackgroundResource(it.themeType.cardBackground)
            ViewStyler.setBackgroundColor(binding.imageLayout, it.themeType.stroke)
            ViewStyler.setTextColor(binding.description, it.themeType.txtMainInverted1)
        }

        override fun unbindView(item: IItem<*>) {
            val it = item as HelpCardItem
        }
    }
}
