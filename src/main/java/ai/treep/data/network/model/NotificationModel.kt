package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * Only read is a var, so it alone can change after construction.
 */
data class NotificationModel(
    @b("uuid") val uuid: String,
    @b("title") val title: String?,
    @b("message") val message: String?,
    @b("type") val type: Int = -1,
    @b("action") val action: Int = 0,
    @b("subjectId") val subjectId: Long? = null,
    @b("date") val date: Long = 0,
    @b("read") var read: Boolean = false
)
