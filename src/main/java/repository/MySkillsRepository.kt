package repository

import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider

/**
 * The skill repository and the schedulers that the my-skills list pages through.
 */
class MySkillsRepository(val schedulersProvider: SchedulerProvider, val skillsApi: SkillRepository)
