/*
 * Gson model that wraps a single numeric idea id under the JSON key id.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class IdeaIdModel(
    @SerializedName("id") val id: Long
)
