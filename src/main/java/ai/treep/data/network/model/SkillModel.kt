/*
 * Holds one skill as the server sends it, with Gson mapping each JSON key to a field, including
 * clapsCount into likesCount and currentLevel into completedLevelTypeId.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and Gson
 * keeps those defaults for keys absent from the JSON.
 */
data class SkillModel(
        @SerializedName("id")              val id: Long = 0L,
        @SerializedName("name")            val name: String? = null,
        @SerializedName("description")     val description: String? = null,
        @SerializedName("image")           val image: String? = null,
        @SerializedName("clapsCount")      val likesCount: Long = 0L,
        @SerializedName("currentLevel")    val completedLevelTypeId: Int? = null,
        @SerializedName("levels")          val levels: List<SkillLevelModel> = listOf(),
        @SerializedName("shareLink")       val shareLink: String? = null,
        @SerializedName("price")           val price: Int = 0,
        @SerializedName("isBought")        val isBought: Boolean = false
)
