/*
 * A notification ready to show. read is a plain field for Java callers.
 */
package ai.treep.domain.model

import app.core.domain.model.enums.NotificationAction
import app.core.domain.model.enums.NotificationType
import java.util.Date

data class Notification(
    val uuid: String,
    val title: String?,
    val message: String?,
    val type: NotificationType,
    val action: NotificationAction,
    val subjectId: Long,
    val date: Date,
    @JvmField val read: Boolean
)
