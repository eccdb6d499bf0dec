/*
 * Holds one tag, read from the JSON keys id into count and str into name.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class TagsModel(
        @SerializedName("id")              val count: Long,
        @SerializedName("str")             val name: String
)
