/*
 * One swipe on an embedded activity; the JSON key "created" is read into timestamp.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class ActivitySwipeModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("skipped")
    val skipped: Boolean,
    @SerializedName("created")
    val timestamp: Long,
    @SerializedName("activity")
    val activity: ActivityModel,
)
