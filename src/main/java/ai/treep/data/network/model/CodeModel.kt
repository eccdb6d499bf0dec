/*
 * Carries a single code string under the JSON key "code".
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class CodeModel(
    @SerializedName("code")
    val code: String,
)
