/*
 * Records one user's yes-or-no decision on one activity, mapped to snake_case JSON keys.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class LearnKinshipModel(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("activity_id")
    val activityId: Long,
    @SerializedName("decision")
    val decision: Boolean
)
