/*
 * Wraps one integer count, which Gson reads from the JSON key count.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class NotificationEventCount(
    @SerializedName("count") val count: Int
)
