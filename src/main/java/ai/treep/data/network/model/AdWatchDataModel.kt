/*
 * Gson-mapped record of custom data, user id, amount and type, each under the same-named JSON key.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class AdWatchDataModel(
    @SerializedName("customData")
    val customData: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("type")
    val type: String
)
