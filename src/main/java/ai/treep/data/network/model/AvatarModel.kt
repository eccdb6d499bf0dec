/*
 * Holds a nullable avatar link read from the JSON key avatarLink.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class AvatarModel(
    @SerializedName("avatarLink")
    val avatar: String?
)
