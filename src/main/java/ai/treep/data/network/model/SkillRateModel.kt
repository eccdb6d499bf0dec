package ai.treep.data.network.model

import ph.b_2

/**
 * Neither property has a default, so constructing this always needs both rate and level.
 */
data class SkillRateModel(
        @b_2("count")           val rate: Int,
        @b_2("level")           val level: Int
)
