/*
 * Wraps a device identifier string under the JSON key deviceUUID.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class UuidModel(
        @SerializedName("deviceUUID")  val uuid: String
)
