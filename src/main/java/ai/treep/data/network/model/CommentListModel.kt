/*
 * Gson-mapped comment page that toCommentList turns into the domain CommentList.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.CommentList
import com.google.gson.annotations.SerializedName

data class CommentListModel(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val items: List<CommentModel>
) {
    fun toCommentList(): CommentList {
        // count is passed through as given, not taken from items.size.
        return CommentList(count, items.map { it.toComment() })
    }
}
