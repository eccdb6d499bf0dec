/*
 * Base for header rows: it fixes the identifier, turns selection off and inflates one header
 * layout. Each subclass only fills the text through bindText, which runs after the default
 * binding.
 */
package shared.core.app.screens.items

import ai.treep.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem

/** A text row over the tasks of a list (a day's header, the list's head), not selectable. */
abstract class TasksHeaderItem(id: Long) : AbstractItem<TasksHeaderItem.ViewHolder>() {

    init {
        identifier = id
        isSelectable = false
    }

    override val layoutRes: Int get() = R.layout.item_tasks_header

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        bindText(holder.textView)
    }

    protected abstract fun bindText(view: TextView)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The header layout's root must be a TextView; any other root fails with a
        // ClassCastException when the holder is created.
        val textView = view as TextView
    }
}
