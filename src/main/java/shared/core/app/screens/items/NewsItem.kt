/*
 * A FastAdapter item identified by its text, whose holder binds that text and colours it from the
 * theme.
 */
package shared.core.app.screens.items

import ai.treep.R
import ai.treep.app.databinding.ItemNewsBinding
import ai.treep.domain.model.type.ThemeType
import android.view.View
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import style.ViewStyler

/** One entry of the what's-new list: its text, in the theme's text colour. */
class NewsItem(val text: String, val theme: ThemeType) : AbstractItem<NewsItem.ViewHolder>() {

    init {
        // The identity is the text's hash, so two entries with the same text get the same
        // identifier.
        identifier = text.hashCode().toLong()
    }

    /**
     * The type and the layout share one resource id, which is unique to this item's layout.
     */
    override val type: Int get() = R.layout.item_news

    override val layoutRes: Int get() = R.layout.item_news

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(view: View) : FastAdapter.ViewHolder<NewsItem>(view) {
        private val binding = ItemNewsBinding.bind(view)

        override fun bindView(item: NewsItem, payloads: List<Any>) {
            binding.newsTextView.text = item.text
            ViewStyler.setTextColor(binding.newsTextView, item.theme.txtMainInverted1)
        }

        override fun unbindView(item: NewsItem) {
            // Cleared on unbind so a recycled holder doesn't briefly show an old entry.
            binding.newsTextView.text = null
        }
    }
}
