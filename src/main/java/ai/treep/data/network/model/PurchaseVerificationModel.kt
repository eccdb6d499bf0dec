/*
 * Pairs a signature string with an unparsed JSON object, under the keys signature and data.
 */
package ai.treep.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PurchaseVerificationModel(
	@SerializedName("signature")
	val signature: String,
	@SerializedName("data")
	val data: JsonObject,
)
