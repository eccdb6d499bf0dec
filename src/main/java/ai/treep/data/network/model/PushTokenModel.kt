/*
 * Carries old and new push tokens under snake_case JSON keys; either may be null.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class PushTokenModel(
    @SerializedName("old_token") val oldToken: String? = null,
    @SerializedName("new_token") val newToken: String? = null
)
