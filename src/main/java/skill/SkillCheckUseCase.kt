package skill

import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider

/**
 * The schedulers and the skill repository, for checking a skill day's activity.
 */
class SkillCheckUseCase(val schedulersProvider: SchedulerProvider, val skillRepository: SkillRepository)
