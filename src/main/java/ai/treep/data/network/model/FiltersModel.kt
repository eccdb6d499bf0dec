/*
 * Chosen filter values, as single ints except for the feeling and duration lists; the JSON key
 * "activity" fills place.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class FiltersModel(
    @SerializedName("company")
    val company: Int,
    @SerializedName("cost")
    val cost: Int,
    @SerializedName("feeling")
    val feeling: List<Int>,
    @SerializedName("activity")
    val place: Int,
    @SerializedName("duration")
    val duration: List<Int>
)
