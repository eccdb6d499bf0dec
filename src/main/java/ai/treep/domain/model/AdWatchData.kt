/*
 * Plain immutable record of custom data, user id, amount and type.
 */
package ai.treep.domain.model

data class AdWatchData(
    val customData: String,
    val userId: String,
    val amount: Int,
    val type: String
)
