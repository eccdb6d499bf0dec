package app.core.domain.model

import ai.treep.domain.model.Activity

/**
 * An activity taken into the plan; the dates are the server values as they came.
 */
data class Task(
    val id: Long,
    val activity: Activity,
    val checkDate: Long?,
    val planDate: Long?,
    val infoFilters: InfoFilters
)
