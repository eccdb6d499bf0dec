/*
 * Whether pushes of one notification type are turned on.
 */
package app.core.domain.model

import app.core.domain.model.enums.NotificationType

data class PushSetting(val notificationType: NotificationType, val enabled: Boolean)
