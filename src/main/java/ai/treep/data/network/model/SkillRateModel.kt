/*
 * Pairs a count, read from the JSON key count into rate, with a level number.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class SkillRateModel(
        @SerializedName("count")           val rate: Int,
        @SerializedName("level")           val level: Int
)
