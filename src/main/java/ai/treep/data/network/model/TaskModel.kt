/*
 * Gson shape of one task, with id, activity, filters and nullable Long timestamps; JSON keys
 * "checked" and "date" become checkDate and planDate.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class TaskModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("activity")
    val activity: ActivityModel,
    @SerializedName("checked")
    val checkDate: Long?,
    @SerializedName("date")
    val planDate: Long?,
    @SerializedName("filters")
    val filters: InfoFiltersModel

)
