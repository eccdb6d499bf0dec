/*
 * Declares one cost value, COMFORT, sent as code 0.
 */
package app.core.domain.model.enums

/**
 * Activity cost filter, as the server code; an unknown code is read as COMFORT.
 */
enum class Cost(@JvmField val code: Int) {
    COMFORT(0)
}
