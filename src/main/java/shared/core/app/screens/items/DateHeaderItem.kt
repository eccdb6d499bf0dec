/*
 * A tasks header that shows a preformatted date string, with the same horizontal padding on both
 * sides and the view's vertical padding kept.
 */
package shared.core.app.screens.items

import ai.treep.R
import android.widget.TextView

/** The header of a day in a task list: the day's date, indented by [padding] pixels. */
class DateHeaderItem(id: Long, @JvmField val text: String, @JvmField val padding: Int) : TasksHeaderItem(id) {

    override val type: Int get() = R.id.headerTextView

    override fun bindText(view: TextView) {
        view.text = text
        view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
    }
}
