/*
 * Presents the user's own skills as a paged list that starts loading while the presenter is built,
 * fetching each page through loadNext on io and showing it on ui. App events keep the list
 * current: a selected skill is merged into the loaded items or triggers a refresh, while Dismiss
 * and Back reload from the start. A preference subscription shows onboarding when a value passes
 * its filter, and onDestroy releases the paginator.
 */
package ai.treep.app.presentation.skill

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.DefaultPaginatorCallback
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.PageParams
import ai.treep.domain.model.Skill
import ai.treep.domain.model.type.SkillLevelType
import app.events.AppEvent
import app.metrics.AnalyticsEvent
import moxy.InjectViewState
import org.koin.core.component.inject
import app.paging.PagedRequestLoader
import repository.MySkillsRepository
import app.skill.presentation.InvertShowedFunction
import app.skill.presentation.MySkillsErrorAction
import skills.ShowOnboardingFunction
import app.skill.presentation.SkillView
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

@InjectViewState
internal class MySkillsPresenter : BasePresenter<SkillView>() {

    private val skillsRepositoryLazy = inject<MySkillsRepository>()

    /**
     * Initializers run in declaration order, so this event is logged before the paginator below
     * starts its first load.
     */
    init {
        analytics.logEvent(AnalyticsEvent.MY_SKILLS_SCREEN, "from" to "main")
    }

    /**
     * restart() in also runs during construction, so loading begins as soon as the presenter
     * exists; each list the callback receives is handed to populateData.
     */
    private val skillsPaginator =
            PagedRequestLoader<Skill>(
                    ::loadNext,
                    object : DefaultPaginatorCallback<Skill>(
                            this@MySkillsPresenter,
                            errorHandler,
                            notifier,
                            { list ->
                                viewState.populateData(
                                        list
                                )
                            }
                    ) {
                        // With show true and an error, the error goes to errorHandler with a
                        // MySkillsErrorAction built for it; with show true and a null error
                        // nothing happens; show false clears the view's error.
                        override fun showEmptyError(show: Boolean, error: Throwable?) {
                            if (show) {
                                if (error != null) {
                                    this@MySkillsPresenter.errorHandler.proceed(
                                            error,
                                            { m, h -> MySkillsErrorAction(this@MySkillsPresenter, error).invoke(m, h) }
                                    )
                                }
                            } else {
                                this@MySkillsPresenter.viewState.clearError()
                            }
                        }
                    },
                    25, false
            ).also { it.restart() }

    /** The paginator under the name the Java listeners use. */
    @JvmField
    val paginator = skillsPaginator

    init {
        // Only values that InvertShowedFunction maps to true pass; the 200 ms debounce on io
        // collapses a burst of them into the last one before the call on ui.
        val subPref =
                observePreferenceUseCase.observe<Boolean>(Pref.OnboardingSkillsShowed)
                        .filter { InvertShowedFunction.instance.invoke(it) as Boolean }
                        .debounce(200, TimeUnit.MILLISECONDS, schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(ShowOnboardingFunction(this))
        unsubscribeOnDestroy(subPref)
    }

    private fun loadNext(offset: Int, count: Int) =
            skillsRepositoryLazy.value.let { skillsRepository ->
                val params = PageParams(count, offset)
                skillsRepository.skillsApi.getMySkills(params.limit, params.offset)
                        .subscribeOn(skillsRepository.schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
            }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        if (event is AppEvent.SkillSelected) {
            // Collects every loaded item that shares the selected skill's id, which may be none or
            // several.
            val skills =
                    skillsPaginator.currentData.filter { it.id == event.skill.id }
            if (skills.isEmpty() || event.skill.currentLevelType == SkillLevelType.NONE) {
                refreshSkills()
            } else {
                // Matching items are changed in place, so the list is only invalidated, not
                // refreshed.
                skills.forEach { it.merge(event.skill) }
                skillsPaginator.invalidate()
            }
        } else if (event is AppEvent.Dismiss || event is AppEvent.Back) {
            skillsPaginator.restart()
        }
    }

    fun refreshSkills() {
        skillsPaginator.refresh()
    }

    /** After a failed first load: loads the first page again from scratch. */
    fun retry() = skillsPaginator.restart()

    override fun getEvents(): List<KClass<out AppEvent>> {
        return listOf(AppEvent.SkillSelected::class, AppEvent.Dismiss::class, AppEvent.Back::class)
    }

    override fun onDestroy() {
        // Released before the base class's onDestroy runs.
        skillsPaginator.release()
        super.onDestroy()
    }
}
