package ai.treep.domain.model

/**
 * How far the celebrity match has got and how alike the user is; updated tells of a new result.
 */
data class MatchCelebrity(val progress: Float, val similarity: Float, val updated: Boolean)
