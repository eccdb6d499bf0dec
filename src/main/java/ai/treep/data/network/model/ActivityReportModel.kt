/*
 * Report payload that names an activity by its numeric id, with a title and message text.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class ActivityReportModel(
    @SerializedName("activity")
    val activity: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
)
