/*
 * Declares one action value, UNDEFINED, with code 0.
 */
package app.core.domain.model.enums

/**
 * What opening a notification does; code 0 (the model default) and unknown codes are UNDEFINED.
 */
enum class NotificationAction(@JvmField val code: Int) {
    UNDEFINED(0)
}
