package ai.treep.data.network.model

import ph.b_2

/**
 * Every property has a default, so an instance can be built with no arguments: id and price start
 * at 0, levels empty, isBought false.
 */
data class SkillModel(
        @b_2("id")              val id: Long = 0L,
        @b_2("name")            val name: String? = null,
        @b_2("description")     val description: String? = null,
        @b_2("image")           val image: String? = null,
        @b_2("clapsCount")      val likesCount: Long = 0L,
        @b_2("currentLevel")    val completedLevelTypeId: Int? = null,
        @b_2("levels")          val levels: List<SkillLevelModel> = listOf(),
        @b_2("shareLink")       val shareLink: String? = null,
        @b_2("price")           val price: Int = 0,
        @b_2("isBought")        val isBought: Boolean = false
)
