/*
 * Header row of the task list whose label switches between the planned-only offer and the show-all
 * offer. TasksHeaderItem supplies the id, the layout and the non-selectable state, so this class
 * only picks the text and the view type. Its ClickHook hands a tapped PaddingItem to the screen.
 */
package shared.core.app.screens.items

import ai.treep.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * The head of the task list, over the days: with [plannedOffered] it offers to show only the
 * planned tasks (some have no day), else to show all of them again.
 */
class PaddingItem(id: Long, @JvmField val plannedOffered: Boolean) : TasksHeaderItem(id) {

    /**
     * Any resource id works as FastAdapter's view type, and this string's id gives these rows a
     * type of their own.
     */
    override val type: Int get() = R.string.tasks_planned_only

    override fun bindText(view: TextView) = view.setText(if (plannedOffered) R.string.tasks_planned_only else R.string.tasks_show_all)

    /** A tap on the head: [onClick] gets the item. */
    class ClickHook(private val onClick: (PaddingItem) -> Unit) : ClickEventHook<IItem<*>>() {
        // The headers' rows too; a tap there is no head's.
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? = (viewHolder as? ViewHolder)?.itemView

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>) {
            if (item is PaddingItem) onClick(item)
        }
    }
}
