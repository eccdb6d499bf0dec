/*
 * Gson maps a statistics response onto these nested classes: a status with name, description and
 * image, ten integer category scores, and an achievement count. Each field is filled from the JSON
 * key in its @SerializedName, so Kotlin property names can change without changing the key.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class StatisticModel(
    @SerializedName("status")
    val status: Status,
    @SerializedName("stats")
    val stats: Stats,
    @SerializedName("achievements")
    val achievements: Achievements
) {
    data class Status(
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("image")
        val image: String
    )

    /**
     * Each category score is a plain Int with no range check, so any value the server sends is
     * kept as is.
     */
    data class Stats(
        @SerializedName("romantic")
        val romantic: Int,
        @SerializedName("extreme")
        val extreme: Int,
        @SerializedName("funny")
        val funny: Int,
        @SerializedName("tasty")
        val tasty: Int,
        @SerializedName("clever")
        val clever: Int,
        @SerializedName("relax")
        val relax: Int,
        @SerializedName("sport")
        val sport: Int,
        @SerializedName("good")
        val good: Int,
        @SerializedName("art")
        val art: Int,
        @SerializedName("motivation")
        val motivation: Int
    )

    /**
     * Holds only the achievement total, not the achievements themselves.
     */
    data class Achievements(
        @SerializedName("count")
        val count: Int
    )
}
