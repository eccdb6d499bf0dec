/*
 * Removes a posted notification through the system NotificationManager, given only its id.
 */
package app.common.device.notification

import android.app.NotificationManager
import android.content.Context
import app.common.domain.model.CancelNotification

/** Takes down the notification shown under the request's id. */
class CancelNotificationHandler(private val context: Context) : (CancelNotification) -> Unit {
    /**
     * Cancelling by id alone matches only notifications that were posted with no tag.
     */
    override fun invoke(request: CancelNotification) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(request.id)
    }
}
