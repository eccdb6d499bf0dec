/*
 * Gson body carrying one activity id, serialized under the JSON key activity.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class SkillCheckModel(
	@SerializedName("activity")
	val activityId: Long,
)
