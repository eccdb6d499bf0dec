/*
 * Groups an id, free text and a ComplaintType into one value.
 */
package ai.treep.domain.model

import ai.treep.domain.model.type.ComplaintType

data class CommentComplaintParams(
        val id: Long,
        val text: String,
        val type: ComplaintType)
