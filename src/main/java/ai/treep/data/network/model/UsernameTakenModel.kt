/*
 * Holds one flag that Gson fills from the JSON key usernameIsFree into the field taken.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class UsernameTakenModel(
        @SerializedName("usernameIsFree")  val taken: Boolean
)
