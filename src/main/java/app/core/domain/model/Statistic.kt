/*
 * Groups a user's statistics into a status, per-category counts and an achievement count, each as
 * its own nested data class.
 */
package app.core.domain.model

data class Statistic(
    val status: StatisticStatus,
    val stats: StatisticStats,
    val achievements: StatisticAchievements
) {
    data class StatisticStatus(val title: String, val description: String, val image: String)

    /**
     * One count for each feeling category shown in the statistics.
     */
    data class StatisticStats(
        val romantic: Int,
        val extreme: Int,
        val funny: Int,
        val tasty: Int,
        val clever: Int,
        val relax: Int,
        val sport: Int,
        val good: Int,
        val art: Int,
        val motivation: Int
    )

    data class StatisticAchievements(val count: Int)
}
