package shared.core.app.screens.items

import ai.treep.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * The head of the task list, over the days: with [plannedOffered] it offers to show only the
 * planned tasks (some have no day), else to show all of them again.
 */
class PaddingItem(id: Long, @JvmField val plannedOffered: Boolean) : AbstractItem<PaddingItem.ViewHolder>() {

    init {
        identifier = id
        isSelectable = false
    }

    override val type: Int get() = R.string.tasks_planned_only

    override val layoutRes: Int get() = R.layout.item_tasks_header

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.textView.setText(if (plannedOffered) R.string.tasks_planned_only else R.string.tasks_show_all)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView = view as TextView
    }

    /** A tap on the head: [onClick] gets the item. */
    class ClickHook(private val onClick: (PaddingItem) -> Unit) : ClickEventHook<IItem<*>>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? = (viewHolder as? ViewHolder)?.itemView

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>) {
            if (item is PaddingItem) onClick(item)
        }
    }
}
