/*
 * Task check state: JSON "checkin" becomes checked, and the date may be null.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class TaskStateModel(
    @SerializedName("checkin")
    val checked: Boolean,
    @SerializedName("date")
    val date: Long?
)
