/*
 * Gson-mapped auth result with access and refresh tokens, provider and a nested ProfileModel.
 * refreshToken defaults to an empty string but is nullable.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class AuthTokenModel(
    @SerializedName("refreshToken")
    val refreshToken: String? = "",
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("profile")
    val profile: ProfileModel
)
