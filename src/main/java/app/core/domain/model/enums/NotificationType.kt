/*
 * Two types are declared: SYSTEM with code 0 and ChatMessage with code 1; the server code selects
 * the value.
 */
package app.core.domain.model.enums

/**
 * Server notification type; an unknown code (the model default is -1) is read as SYSTEM. A push of
 * ChatMessage carries the count of unread chat events instead of a notification to show (the first
 * commit names no code for it).
 */
enum class NotificationType(@JvmField val code: Int) {
    SYSTEM(0),
    ChatMessage(1)
}
