/*
 * Holds a celebrity match result mapped by Gson: two float scores and a flag named updated.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class MatchCelebrityModel(
    @SerializedName("progress") val progress: Float,
    @SerializedName("similarity") val similarity: Float,
    @SerializedName("updated") val updated: Boolean
)
