/*
 * Pairs a purchase signature string with its data, kept as a raw Gson JsonObject.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class PurchaseModel(
    @SerializedName("signature") val signature: String,
    @SerializedName("data") val data: JsonObject
)
