/*
 * Wraps one username string under the JSON key username.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class UsernameModel(
        @SerializedName("username")        val username: String
)
