/*
 * Turns a domain notification into a system notification. Title, message and time come from the
 * notification and the channel from its type's name, and a tap opens AppActivity with the
 * notification action.
 */
package ai.treep.device.service

import ai.treep.R
import ai.treep.app.ui.AppActivity
import ai.treep.domain.model.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

/** The notification's Android notification, in its type's channel; a tap opens the app. */
fun Notification.getNotification(context: Context): android.app.Notification {
    // NEW_TASK allows starting from a non-activity context; REORDER_TO_FRONT brings a running
    // AppActivity forward instead of stacking another.
    val open = Intent(context, AppActivity::class.java).setAction(AppActivity.ACTION_NOTIFICATION)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    // The channel id is the type's enum name. The pending intent's request code is the type's
    // hash, so notifications of one type share one intent, updated in place.
    return NotificationCompat.Builder(context, type.name)
        .setSmallIcon(R.drawable.ic_logo_notification)
        .setContentTitle(title)
        .setContentText(message)
        .setWhen(date.time)
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(context, type.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        .build()
}
