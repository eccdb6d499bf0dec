/*
 * Gson wrapper for one skill id, read from skillId and defaulting to 0.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class SkillIdModel(
	@SerializedName("skillId")
	val id: Long = 0,
)
