package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * Wraps a single Int count of notification events, with no default.
 */
data class NotificationEventCount(
    @b("count") val count: Int
)
