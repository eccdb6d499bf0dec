/*
 * Declares one company value, ALONE, sent as code 0.
 */
package app.core.domain.model.enums

/**
 * Who the activity is for, as the server code; an unknown code is read as ALONE.
 */
enum class Company(@JvmField val code: Int) {
    ALONE(0)
}
