package data

import app.data.api.IdeaWidgetRepository
import app.util.mapping.SchedulerProvider

/**
 * The home-screen widget's stored ideas (IdeaWidgetService reads them through [ideaRepository])
 * and the schedulers they are read with.
 */
class WidgetData(val schedulerProvider: SchedulerProvider, val ideaRepository: IdeaWidgetRepository)
