/*
 * Gson body that carries the text of a new comment under the key text.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class NewCommentModel(
    @SerializedName("text") val text: String
)
