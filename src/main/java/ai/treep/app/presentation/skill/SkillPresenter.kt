/*
 * Drives the skill screen: it fetches a skill from the repository, keeps a selected level type and
 * day index, and sends skill, level and day to the view through populateData. When the constructor
 * gets a skill, it is shown at once and a fresh copy is fetched in the background behind the
 * partial progress indicator; otherwise loadSkill fetches it behind full progress. The start,
 * check, reset and delete actions each show partial progress and run one call, passing the result
 * or error to action objects built around this presenter. Selection events re-fetch the skill
 * through updateSkill, which finds newly completed levels, recomputes the day and opens the rate
 * flow. The level type must be set before the day, because the day is read from the level of that
 * type.
 */
package ai.treep.app.presentation.skill

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.domain.model.Activity
import ai.treep.domain.model.Skill
import ai.treep.domain.model.SkillCheckParams
import ai.treep.domain.model.SkillLevel
import ai.treep.domain.model.type.SkillLevelType
import purchases.PurchasesCache
import purchases.PurchasesDataSource
import purchases.PurchasesRepository
import app.data.api.SkillRepository
import app.skill.SkillUseCase
import app.events.AppEvent
import app.metrics.AnalyticsEvent
import io.reactivex.internal.observers.ConsumerSingleObserver
import moxy.InjectViewState
import navigation.Navigation.createScreen
import org.koin.core.component.inject
import app.skill.presentation.SkillErrorCallback
import app.skill.presentation.SkillErrorNotifier
import app.skill.presentation.ActionErrorRefA
import app.skill.presentation.ActionErrorRefB
import app.skill.presentation.ActionErrorRefC
import app.skill.presentation.ActionErrorRefD
import app.skill.presentation.ActivityCompleteTracker
import app.skill.presentation.SkillDeleteAction
import app.skill.presentation.SkillDeleteTracker
import app.skill.presentation.SkillLoadingAction
import app.skill.presentation.SkillOnboardAction
import app.skill.presentation.SkillResetAction
import app.skill.presentation.SkillResetTracker
import app.skill.presentation.StartSkillTracker
import app.ui.skills.SkillRateContainerFragment
import kotlin.reflect.KClass

@InjectViewState
class SkillPresenter(
    @JvmField val skillId: Long,
    @JvmField var skill: Skill?
) : BasePresenter<SkillView>() {

    /**
     * Index of the shown day within the level of levelType; it comes from that level's currentDay,
     * from a day click or from the deselect rule in updateSkill.
     */
    @JvmField var dayIndex: Int = 0
    private val skillRepository by inject<SkillRepository>()
    private val skillUseCase by inject<SkillUseCase>()
    private val rateUseCase by inject<PurchasesRepository>()

    private val progressHandler by inject<PurchasesCache>()
    private val skillSync by inject<PurchasesDataSource>()

    /**
     * Never NONE once setCurrentLevelType has run, because NONE maps to BASIC.
     */
    @JvmField var levelType = SkillLevelType.BASIC

    init {
        viewState.hidePartialProgress()
        val s = skill
        if (s != null) {
            setCurrentLevelType(s.currentLevelType)
            updateCurrentDay(s)
            viewState.hideProgress()
            viewState.populateData(s, levelType, dayIndex)
            viewState.showPartialProgress()
            // Cancels any earlier sync with the same tag, so only the latest fetch updates the
            // screen.
            getDisposable(TAG_SYNC_SKILL)?.dispose()
            skillRepository.getSkill(skillId)
                .observeOn(schedulersProvider.ui())
                .subscribe(
                    { updateSkill(it) },
                    { onActionError(it) }
                )
                .unsubscribeOnDestroy(TAG_SYNC_SKILL)
        } else {
            loadSkill()
        }
    }

    /**
     * Passed to populateData so the view can tell a plain refresh from a skill that was just
     * started or finished.
     */
    enum class ActionOutcome { NONE, SKILL_STARTED, SKILL_FINISHED }

    companion object {
        private const val TAG_SYNC_SKILL = "SYNC_SKILL_TAG"
        private const val TAG_LOAD_SKILL = "LOAD_SKILL_TAG"
        private const val PARAM_SKILL_ID = "PARAM_SKILL_ID"
        private const val PARAM_SKILL_LEVEL_TYPE_ID = "PARAM_SKILL_LEVEL_TYPE_ID"

        @JvmStatic fun SkillPresenter.updateSkill(
            skill: Skill,
            justStarted: Boolean = false,
            justDeselected: Boolean = false
        ) {
            // Compares completed level ids. For example, stored id 1 and fetched id 2 give true.
            // With no stored skill the block below is skipped, so a first load never logs
            // SKILL_FINISH.
            val newLevelCompleted = skill.completedLevelType.id > (this.skill?.completedLevelType?.id ?: 0)
            if (newLevelCompleted && this.skill != null) {
                setCurrentLevelType(skill.currentLevelType)
                updateCurrentDay(skill)
                analytics.logEvent(AnalyticsEvent.SKILL_FINISH, "skillId" to skillId)
            }
            // Stored before the day is worked out, so the event handlers and click handlers see
            // the new skill.
            this.skill = skill
            if (justDeselected) {
                // Day after the current one, or else the first day without a completed activity
                this.dayIndex = skill.levels.firstOrNull { it.type == levelType }?.let { level ->
                    if (level.completedActivities.isNotEmpty()) {
                        val cd = level.currentDay ?: 0
                        // Null currentDay counts as 0. With daysCount 5: current day 2 gives 3.
                        // Current day 4 with completed {0,1,3} gives 2. With 0 to 4 all completed
                        // it gives 4. Completed entries only match when they equal day indices.
                        if (cd < level.daysCount - 1) cd + 1
                        else ((0 until level.daysCount)
                            .toMutableList()
                            .apply { removeAll(level.completedActivities.toSet()) }
                            .firstOrNull()
                            ?: level.daysCount - 1)
                    } else {
                        // No completed activities, or no level of the current type, sends the view
                        // to day 0.
                        0
                    }
                } ?: 0
            }
            // justStarted wins over justDeselected. SKILL_FINISHED is reported only when the
            // active level is COMPLETED after a deselect.
            val outcome = when {
                justStarted -> ActionOutcome.SKILL_STARTED
                justDeselected -> {
                    if (skill.activeLevel?.state == SkillLevel.State.COMPLETED) ActionOutcome.SKILL_FINISHED
                    else ActionOutcome.NONE
                }
                else -> ActionOutcome.NONE
            }
            // Actions on first: the day's card then sets its own check button (off for a done day).
            viewState.hidePartialProgress()
            viewState.populateData(skill, levelType, dayIndex, outcome)
            startPendingLevelFlow(skill)
        }

        /**
         * Opens the rate flow for the first level that is completed but not rated yet.
         */
        @JvmStatic fun SkillPresenter.startPendingLevelFlow(skill: Skill) {
            // Picks the first completed but unrated level in list order, so one call opens at most
            // one rate screen.
            skill.levels.firstOrNull { it.isCompleted && !it.isRated }?.let { level ->
                viewState.routerStartFlow(
                    createScreen(
                        SkillRateContainerFragment::class,
                        false,
                        PARAM_SKILL_ID to skill.id,
                        PARAM_SKILL_LEVEL_TYPE_ID to level.type.id
                    )
                )
            }
        }

        @JvmStatic fun SkillPresenter.onActionError(error: Throwable) {
            // Shared by the background sync and the selection refresh. Both leave full progress
            // alone and hide only the partial indicator.
            errorHandler.proceed(error) { m, h -> SkillErrorNotifier(this).invoke(m, h) }
            viewState.hidePartialProgress()
        }
    }

    /**
     * Loads the skill and shows it.
     */
    fun loadSkill() {
        // Disposes a running load so repeated refreshes can't apply an older result after a newer
        // one.
        getDisposable(TAG_LOAD_SKILL)?.dispose()
        viewState.showProgress()
        skillRepository.getSkill(skillId)
            .observeOn(schedulersProvider.ui())
            .subscribe(
                {
                    // Unlike updateSkill, this always resets the level type to the skill's current
                    // one. It does not check for newly completed levels or log analytics.
                    skill = it
                    setCurrentLevelType(it.currentLevelType)
                    updateCurrentDay(it)
                    viewState.hideError()
                    viewState.hideProgress()
                    viewState.hidePartialProgress()
                    viewState.populateData(it, levelType, dayIndex)
                    startPendingLevelFlow(it)
                },
                { e ->
                    errorHandler.proceed(e) { m, h -> SkillErrorCallback(this, e).invoke(m, h) }
                    viewState.hideProgress()
                }
            )
            .unsubscribeOnDestroy(TAG_LOAD_SKILL)
    }

    override fun onEvent(event: AppEvent) {
        super.onEvent(event)
        if (event is AppEvent.SkillDeselected) {
            // The event already carries the updated skill, so it is shown without a fetch. The
            // current level and day are kept.
            skill = event.skill
            viewState.populateData(event.skill, levelType, dayIndex)
        } else if (event is AppEvent.SkillSelected) {
            // The observer is built first so it can be registered for disposal on destroy at the
            // line below.
            val observer = ConsumerSingleObserver<Skill>(
                { updateSkill(it, justDeselected = true) },
                { onActionError(it) }
            )
            skillRepository.getSkill(skillId)
                .observeOn(schedulersProvider.ui())
                .subscribe(observer)
            observer.unsubscribeOnDestroy()
        }
    }

    /**
     * IdeaDeleted is subscribed, but only super.onEvent handles it.
     */
    override fun getEvents(): List<KClass<out AppEvent>> = listOf(AppEvent.SkillDeselected::class,
            AppEvent.IdeaDeleted::class,
            AppEvent.SkillSelected::class)

    fun onLevelClick(levelType: SkillLevelType) {
        setCurrentLevelType(levelType)
        skill?.let {
            // Switching level moves the day to that level's own current day.
            updateCurrentDay(it)
            viewState.populateData(it, this.levelType, dayIndex)
        }
    }

    fun onDayClick(position: Int) {
        // The position is stored as given, without a range check.
        dayIndex = position
        skill?.let { viewState.populateData(it, levelType, dayIndex) }
    }

    fun onRefresh() {
        viewState.hidePartialProgress()
        loadSkill()
    }

    /**
     * The four actions share one pattern. The tracker in doOnSuccess runs before observeOn, on the
     * upstream thread. The result and error handlers then run on the UI scheduler.
     */
    fun onStartClick() {
        viewState.showPartialProgress()
        skillUseCase.startSkill(skillId)
            .doOnSuccess { StartSkillTracker(this).invoke(it) }
            .observeOn(schedulersProvider.ui())
            .subscribe({ SkillLoadingAction(this).invoke(it) }, { ActionErrorRefA(this).invoke(it) })
            .unsubscribeOnDestroy()
    }

    fun checkActivity(activity: Activity) {
        viewState.showPartialProgress()
        rateUseCase.requestSkillCheck(SkillCheckParams(skillId, activity.id))
            .doOnSuccess { ActivityCompleteTracker(this, activity).invoke(it) }
            .observeOn(schedulersProvider.ui())
            .subscribe({ SkillOnboardAction(this).invoke(it) }, { ActionErrorRefB(this).invoke(it) })
            .unsubscribeOnDestroy()
    }

    fun resetProgress() {
        viewState.showPartialProgress()
        progressHandler.resetSkill(skillId)
            .doOnSuccess { SkillResetTracker(this).invoke(it) }
            .observeOn(schedulersProvider.ui())
            .subscribe({ SkillResetAction(this).invoke(it) }, { ActionErrorRefC(this).invoke(it) })
            .unsubscribeOnDestroy()
    }

    fun deleteProgress() {
        viewState.showPartialProgress()
        skillSync.deleteSkill(skillId)
            .doOnSuccess { SkillDeleteTracker(this).invoke(it) }
            .observeOn(schedulersProvider.ui())
            .subscribe({ SkillDeleteAction(this).invoke(it) }, { ActionErrorRefD(this).invoke(it) })
            .unsubscribeOnDestroy()
    }

    private fun updateCurrentDay(skill: Skill) {
        // Reads the level matching the current levelType. A missing level or a null currentDay
        // gives 0.
        dayIndex = skill.levels.firstOrNull { it.type == levelType }?.currentDay ?: 0
    }

    private fun setCurrentLevelType(levelType: SkillLevelType) {
        this.levelType = if (levelType != SkillLevelType.NONE) levelType else SkillLevelType.BASIC
    }

}
