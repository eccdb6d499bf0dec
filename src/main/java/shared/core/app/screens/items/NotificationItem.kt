/*
 * A FastAdapter item for one notification. Its holder, typed to IItem, casts back to
 * NotificationItem and fills the title, message, date, time and unread dot.
 */
package shared.core.app.screens.items

import ai.treep.R
import ai.treep.app.databinding.ItemNotificationEventBinding
import ai.treep.domain.model.Notification
import android.text.format.DateFormat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem

/** One inbox event: its title, text, day and time, and a dot while it is unread. */
class NotificationItem(val notification: Notification) : AbstractItem<RecyclerView.ViewHolder>() {

    override val type: Int get() = R.id.notificationEventItem

    override val layoutRes: Int get() = R.layout.item_notification_event

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = Holder(v)

    class Holder(view: View) : FastAdapter.ViewHolder<IItem<*>>(view) {
        private val binding = ItemNotificationEventBinding.bind(view)

        override fun bindView(item: IItem<*>, payloads: List<Any>) {
            // The cast throws ClassCastException if this holder is bound to a different item type.
            val notification = (item as NotificationItem).notification
            binding.titleTextView.text = notification.title
            binding.descriptionTextView.text = notification.message
            // Date and time follow the device's locale and 12- or 24-hour setting through
            // DateFormat, read from the item view's context at every bind.
            binding.dateTextView.text = DateFormat.getDateFormat(itemView.context).format(notification.date)
            binding.timeTextView.text = DateFormat.getTimeFormat(itemView.context).format(notification.date)
            // GONE rather than INVISIBLE, so a read event's dot takes no space.
            binding.newDotImageView.visibility = if (notification.read) View.GONE else View.VISIBLE
        }

        // Nothing is reset on unbind; every bind sets all five views again.
        override fun unbindView(item: IItem<*>) {}
    }
}
