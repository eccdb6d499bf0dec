/*
 * Gson-mapped comment with snake_case JSON keys, where toComment converts it into the domain
 * Comment.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.Comment
import java.util.Date
import com.google.gson.annotations.SerializedName

data class CommentModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("user_id")
    val userId: Long,

    @SerializedName("username")
    val username: String,

    @SerializedName("user_uuid")
    val userUuid: String? = "",

    @SerializedName("is_mine")
    val isMine: Boolean,

    @SerializedName("text")
    val text: String,

    @SerializedName("created")
    val created: Long
) {
    fun toComment(): Comment {
        // Date reads created as epoch milliseconds. Arguments follow Comment's order, not field
        // order: userId goes last, and a null userUuid stays null.
        return Comment(id, username, userUuid, isMine, text, Date(created), userId)
    }
}
