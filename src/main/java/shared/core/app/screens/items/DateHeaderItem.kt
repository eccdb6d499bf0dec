package shared.core.app.screens.items

import ai.treep.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem

/** The header of a day in a task list: the day's date, indented by [padding] pixels. */
class DateHeaderItem(id: Long, @JvmField val text: String, @JvmField val padding: Int) : AbstractItem<DateHeaderItem.ViewHolder>() {

    init {
        identifier = id
        isSelectable = false
    }

    override val type: Int get() = R.id.headerTextView

    override val layoutRes: Int get() = R.layout.item_tasks_header

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.textView.text = text
        holder.textView.setPadding(padding, holder.textView.paddingTop, padding, holder.textView.paddingBottom)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView = view as TextView
    }
}
