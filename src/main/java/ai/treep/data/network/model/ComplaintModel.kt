/*
 * Gson-mapped complaint pairing an integer category code with free text.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class ComplaintModel(
    @SerializedName("category")
    val category: Int,
    @SerializedName("text")
    val text: String
)
