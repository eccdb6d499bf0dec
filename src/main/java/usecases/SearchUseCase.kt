package usecases

import app.data.api.IdeaRepository
import app.util.mapping.SchedulerProvider

/** Search of ideas by keyword: the feed's search pages read the repository on its schedulers. */
class SearchUseCase(val repository: IdeaRepository, val schedulers: SchedulerProvider)
