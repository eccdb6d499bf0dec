/*
 * Gson-mapped location record; IdeaModel.toIdea copies its id, nullable name and coordinates into
 * the domain Location.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class LocationModel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double
)
