package ai.treep.domain.model

/**
 * --IDEA--
 * id - индификатор
 * dateCreate - дата/время создания
 */
data class IdeaId(val id: Long, val dateCreate: Long)
