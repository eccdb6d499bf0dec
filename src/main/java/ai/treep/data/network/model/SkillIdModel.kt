package ai.treep.data.network.model

import ph.b_2

/**
 * The property id is tagged "skillId" and defaults to 0 when omitted.
 */
data class SkillIdModel(
	@b_2("skillId")
	val id: Long = 0,
)
