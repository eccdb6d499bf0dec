/*
 * Gson-mapped achievement that pairs its current value with the value needed for the next rarity.
 * image and rarityAchieved may be null, and order, value and rarityLevel default to zero when
 * omitted in Kotlin construction.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class AchievementModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("value")
    val value: Long = 0L,
    @SerializedName("nextRarityValue")
    val nextRarityValue: Long,
    @SerializedName("rarityLevel")
    val rarityLevel: Int = 0,
    @SerializedName("rarityAchieved")
    val rarityAchieved: Long?
)
