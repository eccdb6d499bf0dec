/*
 * Holds one user id, written under the snake_case JSON key user_id.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class RemoveKinshipModel(
    @SerializedName("user_id") val userId: Long
)
