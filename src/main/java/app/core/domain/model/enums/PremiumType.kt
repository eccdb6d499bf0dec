package app.core.domain.model.enums

/**
 * Kind of premium the server reports; an unknown code gives no type.
 */
enum class PremiumType(@JvmField val code: Int)
