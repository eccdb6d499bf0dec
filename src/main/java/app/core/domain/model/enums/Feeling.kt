package app.core.domain.model.enums

/**
 * Activity feeling filter, as the server code; unknown codes are dropped from the lists.
 */
enum class Feeling(@JvmField val code: Int)
