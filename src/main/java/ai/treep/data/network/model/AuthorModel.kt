/*
 * Gson-mapped author with a required id; username and image may be null.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class AuthorModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("username")
    val username: String?,

    @SerializedName("image")
    val image: String?
)
