package app.cards

import ai.treep.R
import ai.treep.databinding.ItemHelpCardBinding
import ai.treep.domain.model.Help
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItem
import app.ui.style.ViewStyler
import by.kirich1409.viewbindingdelegate.viewBinding
import payload.ThemeHolder

class HelpCardItem(
    var guid: String,
    val help: Help
) : BaseCardItem() {

    private var colorType: ColorType = ColorType.getByCodeOrDefault()
    var themeType: ThemeType = ThemeType.getByCodeOrDefault()

    override fun getType(): Int = R.id.helpCardItem

    override fun getLayoutId(): Int = R.layout.item_help_card

    override fun createViewHolder(v: View): RecyclerView.ViewHolder = HelpCardViewHolder(v)

    /**
     * A nested, not inner, class, so all state comes from the item cast in bind.
     */
    class HelpCardViewHolder(val view: View) : BaseViewHolder(view) {

        private val binding by viewBinding<ItemHelpCardBinding>()

        override fun bind(item: ListItem<*>, payloads: MutableList<Any>) {
            val it = item as HelpCardItem

            // The theme is kept on the item, so a full rebind without payloads reuses the last one
            // received.
            payloads.filterIsInstance<ThemeHolder>().forEach { holder ->
                it.themeType = holder.theme
            }

            binding.content.setBackgroundResource(it.themeType.cardBackground)
            ViewStyler.setBackgroundColor(binding.imageLayout, it.themeType.stroke)
            ViewStyler.setTextColor(binding.description, it.themeType.txtMainInverted1)
        }

        override fun unbind(item: ListItem<*>) {
            val it = item as HelpCardItem
        }
    }
}
