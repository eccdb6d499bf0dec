/*
 * Wraps a single count returned for an activity rating.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class ActivityRateModel(
    @SerializedName("count")
    val count: Long,
)
