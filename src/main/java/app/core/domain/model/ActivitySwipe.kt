package app.core.domain.model

import ai.treep.domain.model.Activity

/**
 * One entry of the swipe history; timestamp is in milliseconds.
 */
data class ActivitySwipe(
    val id: Long,
    val skipped: Boolean,
    val timestamp: Long,
    val activity: Activity
)
