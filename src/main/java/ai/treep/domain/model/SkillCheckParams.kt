/*
 * Pairs a skill id with an activity id as one value.
 */
package ai.treep.domain.model

data class SkillCheckParams(val skillId: Long, val activityId: Long)
