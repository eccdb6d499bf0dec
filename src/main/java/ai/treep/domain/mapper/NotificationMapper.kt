/*
 * Builds a domain notification from a push's string map. It fills a NotificationModel, with
 * defaults for missing or unparsable keys, and hands it to NotificationModelKt.toNotification.
 */
package ai.treep.domain.mapper

import ai.treep.data.network.model.NotificationModel
import ai.treep.data.network.model.NotificationModelKt
import ai.treep.domain.model.Notification
import java.util.UUID

/** A push's data, keyed as the notification events' JSON is, as a notification to show. */
object NotificationMapper {

    /** null when the push has neither a title nor a message: nothing to show. */
    @JvmStatic
    fun toNotification(data: Map<String, String>): Notification? {
        val title = data["title"]
        val message = data["message"]
        // A push with only one of title and message still goes through.
        if (title == null && message == null) return null
        // Defaults are a random uuid, type -1, action 0, no subjectId, unread, and the current
        // time in seconds. For {message: Hi, type: x}, type stays -1 because x does not parse. A
        // given date is taken as is, in the same unit as the fallback.
        return NotificationModelKt.toNotification(
            NotificationModel(
                uuid = data["uuid"] ?: UUID.randomUUID().toString(),
                title = title,
                message = message,
                type = data["type"]?.toIntOrNull() ?: -1,
                action = data["action"]?.toIntOrNull() ?: 0,
                subjectId = data["subjectId"]?.toLongOrNull(),
                date = data["date"]?.toLongOrNull() ?: System.currentTimeMillis() / 1000,
                read = false
            )
        )
    }
}
