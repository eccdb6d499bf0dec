/*
 * Maps the JSON list acknowledged into the Kotlin property tokens.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class PurchaseResultModel(
    @SerializedName("acknowledged") val tokens: List<String>
)
