/*
 * Paging request for an id that defaults to 50 items from offset 0.
 */
package ai.treep.domain.model

data class CommentsParams(
        val id: Long,
        val limit: Int = 50,
        val offset: Int = 0)
