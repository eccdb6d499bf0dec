package ai.treep.app.widget.usecase

import app.data.api.IdeaWidgetRepository
import app.util.mapping.SchedulerProvider

/**
 * Deletes a widget idea that has been shown long enough: the widget repository and the schedulers
 * the widget code runs it with.
 */
class DeleteIdeaWidgetUseCase(
    @JvmField val schedulersProvider: SchedulerProvider,
    @JvmField val widgetRepository: IdeaWidgetRepository
)
