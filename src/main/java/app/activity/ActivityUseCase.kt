package app.activity

import app.data.api.ActivityRepository
import app.util.mapping.SchedulerProvider

/**
 * The activity repository and the schedulers that an activity is loaded with.
 */
class ActivityUseCase(val schedulers: SchedulerProvider, val api: ActivityRepository)
