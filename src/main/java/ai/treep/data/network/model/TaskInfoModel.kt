/*
 * Gson shape of a response carrying the number of active tasks.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class TaskInfoModel(@SerializedName("activeTasks") val activeTasks: Int)
