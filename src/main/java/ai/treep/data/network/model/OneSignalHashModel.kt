/*
 * Gson-mapped payload whose only field, hash, is read from the JSON key hmac.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class OneSignalHashModel(
	@SerializedName("hmac")
	val hash: String
)
