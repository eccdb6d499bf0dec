/*
 * List row for one task, inflated from item_task. bindView fills the texts and the done state and
 * shuts the swipe menu. The hooks carry taps, long presses and swipe openings back to the screen
 * as the TaskItem plus its adapter position. ButtonsHook does the id lookup for any set of
 * buttons, and ClickHook and DeleteHook only choose which ids, so a new menu action is another
 * subclass with its own id list. Each hook skips rows that are not TaskItems, because the adapter
 * holds mixed items.
 */
package shared.core.app.screens.items

import ai.treep.R
import ai.treep.app.databinding.ItemTaskBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.domain.model.Task
import com.daimajia.swipe.SwipeLayout
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.CustomEventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook

/**
 * One task of the list: its activity's name, description and length, and whether it is done. Its
 * row hides a menu (check, plan, delete) that a long press or a swipe opens. [date] is the noon of
 * its planned day, the key of the day's header, or null while unplanned.
 */
class TaskItem(@JvmField val task: Task, @JvmField val date: Long?) : com.mikepenz.fastadapter.items.AbstractItem<TaskItem.ViewHolder>() {

    init {
        // FastAdapter keys rows by identifier, so the task id keeps a task's row stable across
        // list updates, and two items built from the same task share one id.
        identifier = task.id
    }

    override val type: Int get() = R.layout.item_task

    override val layoutRes: Int get() = R.layout.item_task

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.binding
        binding.nameTextView.text = task.activity.name
        binding.descriptionTextView.text = task.activity.description
        binding.textViewTime.text = holder.containerView.context.getString(R.string.tasks_minutes, task.activity.duration)
        // A task with any checkDate counts as done, and a null date leaves the indicator
        // unselected.
        binding.layoutActiveIndicator.isSelected = task.checkDate != null
        // Holders are reused for other tasks, so a menu left open on one row would reappear on
        // another. Closing it at every bind, without animation, starts each row shut.
        binding.swipeLayout.close(false, false)
    }

    class ViewHolder(@JvmField val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val binding: ItemTaskBinding = ItemTaskBinding.bind(containerView)
    }

    /** A tap on one of the row's [buttons]: [onTap] gets the task's item and position. */
    open class ButtonsHook(private val buttons: IntArray, private val onTap: (TaskItem, Int) -> Unit) : ClickEventHook<IItem<*>>() {
        override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? =
            (viewHolder as? ViewHolder)?.containerView?.let { row -> buttons.map { row.findViewById<View>(it) } }

        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>) {
            if (item is TaskItem) onTap(item, position)
        }
    }

    /** The check box and the menu's check buttons. */
    class ClickHook(onCheck: (TaskItem, Int) -> Unit) :
        ButtonsHook(intArrayOf(R.id.checkboxButton, R.id.buttonLeftCheck, R.id.buttonRightCheck), onCheck)

    /** A long press on the row: [onLongClick] gets the row's position. */
    class LongClickHook(private val onLongClick: (TaskItem, Int) -> Unit) : LongClickEventHook<IItem<*>>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? = (viewHolder as? ViewHolder)?.containerView

        override fun onLongClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>): Boolean {
            // Returning false leaves the long press of other rows unhandled, while true consumes
            // it on a task row.
            if (item !is TaskItem) return false
            onLongClick(item, position)
            return true
        }
    }

    /** The row's menu opened: [onOpen] gets the row's position. */
    class SwipeHook(private val onOpen: (TaskItem, Int) -> Unit) : CustomEventHook<IItem<*>>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? = (viewHolder as? ViewHolder)?.binding?.swipeLayout

        /**
         * attachEvent runs once per created holder, not once per bind, so the listener reads the
         * position and the item when the menu opens instead of capturing them here.
         */
        override fun attachEvent(view: View, viewHolder: RecyclerView.ViewHolder) {
            (view as SwipeLayout).addSwipeListener(object : SwipeLayout.SwipeListener {
                override fun onOpen(layout: SwipeLayout) {
                    val position = viewHolder.bindingAdapterPosition
                    val item = FastAdapter.getHolderAdapterItem<IItem<*>>(viewHolder)
                    // A holder that is being removed reports NO_POSITION, and then the callback is
                    // not called.
                    if (item is TaskItem && position != RecyclerView.NO_POSITION) onOpen(item, position)
                }

                override fun onClose(layout: SwipeLayout) {}
            })
        }
    }

    /** The menu's delete buttons. */
    class DeleteHook(onDelete: (TaskItem, Int) -> Unit) : ButtonsHook(intArrayOf(R.id.buttonLeftDelete, R.id.buttonRightDelete), onDelete)
}
