package app.core.domain.model

import app.core.domain.model.enums.Rarity
import java.util.Date

/**
 * date is when the current rarity was reached, null while none is.
 */
data class Achievement(
    val id: Long,
    val title: String,
    val description: String,
    val image: String?,
    val value: Long,
    val nextRarityValue: Long,
    val rarity: Rarity,
    val date: Date?
)
