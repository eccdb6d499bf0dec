/*
 * Holds one widget entry; only date can be reassigned after construction.
 */
package ai.treep.domain.model

data class IdeaWidget(
        val id: Long,
        val name: String,
        val description: String,
        val image: String,
        var date: Long
)
