package app.core.domain.model.enums

/**
 * Server notification type; an unknown code (the model default is -1) is read as SYSTEM.
 */
enum class NotificationType(@JvmField val code: Int) {
    SYSTEM(0)
}
