/*
 * Reads achievements from CommonNetwork and turns each network model into the domain Achievement
 * with AchievementModelKt.toAchievement. GetCurrentAchievementsUseCase and
 * GetAwaitingAchievementsUseCase carry no methods, only a gateway and a SchedulerProvider as
 * public @JvmField fields. GetAchievementUseCase adds the io subscription itself.
 */
package core.main.domain.usecase.achievement

import ai.treep.data.network.CommonNetwork
import ai.treep.data.network.model.AchievementModelKt
import app.core.domain.model.Achievement
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/** The user's achievements on the backend (CommonNetwork). */
class AchievementGateway(private val network: CommonNetwork) {

    /** The achievements already reached (awaiting false) or still to reach (awaiting true). */
    fun getAchievements(awaiting: Boolean): Single<List<Achievement>> =
        network.getAchievements(awaiting).map { list -> list.map(AchievementModelKt::toAchievement) }

    /**
     * A network error passes through map untouched to the subscriber.
     */
    fun getAchievement(id: Long): Single<Achievement> = network.getAchievement(id).map(AchievementModelKt::toAchievement)
}

class GetCurrentAchievementsUseCase(@JvmField val achievementGateway: AchievementGateway, @JvmField val schedulersProvider: SchedulerProvider)

class GetAwaitingAchievementsUseCase(@JvmField val achievementGateway: AchievementGateway, @JvmField val schedulersProvider: SchedulerProvider)

/** One achievement by its id, fetched on the io scheduler. */
class GetAchievementUseCase(private val achievementGateway: AchievementGateway, private val schedulersProvider: SchedulerProvider) {
    /**
     * subscribeOn moves the request to the io scheduler; the thread it is observed on is left to
     * the caller.
     */
    fun execute(id: Long): Single<Achievement> = achievementGateway.getAchievement(id).subscribeOn(schedulersProvider.io())
}
