/*
 * Couples one activity with the filter lists that describe it.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class ActivityDetailsModel(
    @SerializedName("activity")
    val activity: ActivityModel,
    @SerializedName("filters")
    val filters: InfoFiltersModel,
)
