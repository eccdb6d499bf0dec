/*
 * Wraps a single task count read from the JSON key count.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class TasksCountModel(
        @SerializedName("count")           val count: Int
)
