package ai.treep.app.widget.usecase

import app.data.api.IdeaWidgetRepository
import app.util.mapping.SchedulerProvider

/**
 * Stores a changed widget idea (its first-shown date): the widget repository and the schedulers
 * the widget code runs it with.
 */
class UpdateIdeaWidgetUseCase(
    @JvmField val schedulersProvider: SchedulerProvider,
    @JvmField val widgetRepository: IdeaWidgetRepository
)
