/*
 * Gson-mapped model of an idea's id, title and description. Kotlin's id field is read and written
 * under the JSON key activity.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.IdeaEdit
import com.google.gson.annotations.SerializedName

data class ActivitySuggestModel(
    @SerializedName("activity")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
) {
    companion object {
        /**
         * Converts [IdeaEdit] to ActivitySuggestModel.
         */
        fun fromActivityEdit(activityEdit: IdeaEdit): ActivitySuggestModel {
            // Null title or description become empty strings, because these fields are non-null.
            return ActivitySuggestModel(activityEdit.id, activityEdit.title ?: "", activityEdit.description ?: "")
        }
    }
}
