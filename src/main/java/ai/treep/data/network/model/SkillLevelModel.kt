package ai.treep.data.network.model

import ph.b_2

/**
 * typeId is tagged "level" and reasonText "why"; lists default empty, while dates and currentDay
 * default to null.
 */
data class SkillLevelModel(
	@b_2("level")
	val typeId: Int = 0,
	@b_2("completed")
	val isCompleted: Boolean = false,
	@b_2("dateStart")
	val dateStart: Long? = null,
	@b_2("dateEnd")
	val dateEnd: Long? = null,
	@b_2("current")
	val isCurrent: Boolean = false,
	@b_2("timeText")
	val timeText: String? = null,
	@b_2("why")
	val reasonText: String? = null,
	@b_2("daysCount")
	val daysCount: Int = 0,
	@b_2("dayNumber")
	val currentDay: Int? = null,
	@b_2("activities")
	val activities: List<ActivityModel> = listOf(),
	@b_2("completedActivitiesNumbers")
	val completedActivities: List<Int> = listOf(),
	@b_2("rated")
	val isRated: Boolean = false,
)
