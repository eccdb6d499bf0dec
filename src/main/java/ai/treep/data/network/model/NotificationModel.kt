/*
 * Carries one notification mapped by Gson; uuid is the only non-null string, and title and message
 * may be null.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * When this is built with only uuid, title and message, type falls to -1, action, date and read to
 * zero or false, and subjectId to null; read is the only var, so it can change after creation.
 */
data class NotificationModel(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("type") val type: Int = -1,
    @SerializedName("action") val action: Int = 0,
    @SerializedName("subjectId") val subjectId: Long? = null,
    @SerializedName("date") val date: Long = 0,
    @SerializedName("read") var read: Boolean = false
)
