/*
 * Holds one comment's author, text, creation date and isMine flag; userUuid may be null.
 */
package ai.treep.domain.model

import java.util.Date

data class Comment(
        val id: Long,
        val username: String,
        val userUuid: String?,
        val isMine: Boolean,
        val text: String,
        val created: Date,
        val userId: Long)
