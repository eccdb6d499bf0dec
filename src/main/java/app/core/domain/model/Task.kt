package app.core.domain.model

import ai.treep.domain.model.Activity

/**
 * An activity taken into the plan; the dates are the server values as they came (milliseconds):
 * [date] the day it is planned for (the server's "date", null while unplanned), [checkDate] when it
 * was done. The task lists move a task in place when it is checked or planned again.
 */
data class Task(
    @JvmField val id: Long,
    @JvmField val activity: Activity,
    @JvmField var checkDate: Long?,
    @JvmField var date: Long?,
    @JvmField val infoFilters: InfoFilters
)
