/*
 * Describes a premium status mapped by Gson; built with no arguments, it reads as inactive with
 * null type, expiration and userId.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class PremiumStatusModel(
    @SerializedName("active") val active: Boolean = false,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("expiration") val expiration: Long? = null,
    @SerializedName("userId") val userId: Long? = null
)
