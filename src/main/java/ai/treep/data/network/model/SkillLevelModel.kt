/*
 * Gson-mapped state of one skill level: completion and current flags, optional timestamps and
 * texts, day counts, activities, and the numbers of completed activities.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys keep those values; note that level maps to typeId, why
 * to reasonText and dayNumber to currentDay.
 */
data class SkillLevelModel(
	@SerializedName("level")
	val typeId: Int = 0,
	@SerializedName("completed")
	val isCompleted: Boolean = false,
	@SerializedName("dateStart")
	val dateStart: Long? = null,
	@SerializedName("dateEnd")
	val dateEnd: Long? = null,
	@SerializedName("current")
	val isCurrent: Boolean = false,
	@SerializedName("timeText")
	val timeText: String? = null,
	@SerializedName("why")
	val reasonText: String? = null,
	@SerializedName("daysCount")
	val daysCount: Int = 0,
	@SerializedName("dayNumber")
	val currentDay: Int? = null,
	@SerializedName("activities")
	val activities: List<ActivityModel> = listOf(),
	@SerializedName("completedActivitiesNumbers")
	val completedActivities: List<Int> = listOf(),
	@SerializedName("rated")
	val isRated: Boolean = false,
)
