package ai.treep.data.network.model

import ph.b_2

/**
 * count has no default, so every instance needs an explicit value.
 */
data class TasksCountModel(
        @b_2("count")           val count: Int
)
