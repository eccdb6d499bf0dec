/*
 * Holds the access token that Gson reads from the "accessToken" JSON key.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

public data class AccessTokenModel(
    @SerializedName("accessToken")
    public val accessToken: String
)
