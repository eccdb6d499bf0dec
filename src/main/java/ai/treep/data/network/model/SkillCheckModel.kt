package ai.treep.data.network.model

import ph.b_2

/**
 * The property activityId is tagged "activity"; the two names differ deliberately.
 */
data class SkillCheckModel(
	@b_2("activity")
	val activityId: Long,
)
