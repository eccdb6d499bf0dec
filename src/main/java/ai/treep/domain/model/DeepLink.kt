/*
 * Pairs an ActionType with a subject id; processed is a mutable flag starting false.
 */
package ai.treep.domain.model

import ai.treep.domain.model.type.ActionType

data class DeepLink(
        val type: ActionType,
        val subjectId: Long,
        var processed: Boolean = false)
