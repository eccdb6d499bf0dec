/*
 * Carries a rating for one level of one skill, identified by skill id and level type.
 */
package ai.treep.domain.model

import ai.treep.domain.model.type.SkillLevelType

data class SkillRateParams constructor(
    val skillId: Long,
    val skillLevelType: SkillLevelType,
    val rate: Int
)
