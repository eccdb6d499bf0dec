package app.common.domain.model

/** A shown notification to take down: the id it was shown under. */
data class CancelNotification(val id: Int)
