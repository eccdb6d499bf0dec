/*
 * Pairs an integer push setting type with whether it is enabled.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class PushSettingModel(
    @SerializedName("type") val type: Int,
    @SerializedName("enabled") val enabled: Boolean
)
