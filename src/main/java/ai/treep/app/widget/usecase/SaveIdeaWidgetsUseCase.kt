package ai.treep.app.widget.usecase

import app.data.api.IdeaWidgetRepository
import app.util.mapping.SchedulerProvider

/**
 * Saves a fetched batch of ideas as the widget's stored ideas: the widget repository and the
 * schedulers the widget code runs it with.
 */
class SaveIdeaWidgetsUseCase(
    @JvmField val schedulersProvider: SchedulerProvider,
    @JvmField val widgetRepository: IdeaWidgetRepository
)
