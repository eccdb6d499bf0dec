/*
 * Pairs a total count with loaded comments; isEmpty checks only the items, ignoring totalCount.
 */
package ai.treep.domain.model

data class CommentList(val totalCount: Int = 0,
                       val items: List<Comment> = emptyList()) {

    fun isEmpty() = items.isEmpty()
}
