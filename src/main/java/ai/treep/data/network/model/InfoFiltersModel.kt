/*
 * List form of the filters, without duration; as in FiltersModel, the JSON key "activity" fills
 * place.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class InfoFiltersModel(
    @SerializedName("company")
    val company: List<Int>,
    @SerializedName("cost")
    val cost: List<Int>,
    @SerializedName("feeling")
    val feeling: List<Int>,
    @SerializedName("activity")
    val place: List<Int>
)
