/*
 * Forwards limit, offset and the optional query to the repository and subscribes on io; for
 * example, limit 20 with offset 40 asks for the third page.
 */
package skill

import ai.treep.domain.model.Skill
import app.data.api.SkillRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * A page of the skills catalogue (`GET skills/?limit&offset&search`) off the UI thread.
 */
class SkillUseCase(val schedulersProvider: SchedulerProvider, val skillRepository: SkillRepository) {

    fun getSkills(limit: Int, offset: Int, query: String?): Single<List<Skill>> =
        skillRepository.getSkills(limit, offset, query).subscribeOn(schedulersProvider.io())
}
