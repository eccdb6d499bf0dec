/*
 * Pairs filters with a like flag, which is mutable and null until set.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class ActivityActionParamsModel(
    @SerializedName("filters")
    val filters: FiltersModel,
    @SerializedName("like")
    var like: Boolean? = null
)
