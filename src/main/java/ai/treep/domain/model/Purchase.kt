/*
 * Pairs a signature string with its purchase data as a Gson JsonObject.
 */
package ai.treep.domain.model

import com.google.gson.JsonObject

data class Purchase(val signature: String, val data: JsonObject)
