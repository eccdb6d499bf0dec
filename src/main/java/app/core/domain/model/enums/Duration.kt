package app.core.domain.model.enums

/**
 * Activity duration filter, as the server code; unknown codes are dropped from the lists.
 */
enum class Duration(@JvmField val code: Int)
