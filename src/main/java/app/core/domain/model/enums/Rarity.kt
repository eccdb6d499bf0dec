/*
 * Declares one rarity level, NONE, with code 0.
 */
package app.core.domain.model.enums

/**
 * Achievement rarity level; level 0 (the model default) and unknown levels are NONE.
 */
enum class Rarity(@JvmField val code: Int) {
    NONE(0)
}
