/*
 * Declares one place value, STREET, sent as code 0.
 */
package app.core.domain.model.enums

/**
 * Where the activity happens (the JSON key "activity"); an unknown code is read as STREET.
 */
enum class Place(@JvmField val code: Int) {
    STREET(0)
}
