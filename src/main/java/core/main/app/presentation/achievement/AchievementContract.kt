/*
 * Moxy contract, view state and Rx consumers for one achievement. The presenter's showContent and
 * populateData map to hideLoading and showAchievement. A first load ends in
 * AchievementSuccessConsumer or AchievementErrorConsumer, and both end the loading state. A
 * refetch of an achievement that came from the list ends in the cached pair, which never touch
 * loading or errors.
 */
package core.main.app.presentation.achievement

import ai.treep.app.presentation.achievement.AchievementPresenter
import app.core.domain.model.Achievement
import core.common.app.ui.ErrorView
import core.common.app.ui.ErrorViewState
import core.common.app.ui.showError
import io.reactivex.functions.Consumer
import moxy.viewstate.strategy.alias.AddToEndSingle

/** One achievement's screen: its loading, the achievement, the errors. */
interface AchievementContract : ErrorView {

    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun hideLoading()

    @AddToEndSingle
    fun showAchievement(achievement: Achievement)

    /** The presenter's names: the content is the achievement, shown once loading ends. */
    fun showContent() = hideLoading()

    fun populateData(achievement: Achievement) = showAchievement(achievement)
}

/** Moxy view state of [AchievementContract]. */
class AchievementContractState : ErrorViewState<AchievementContract>(), AchievementContract {
    /**
     * showLoading and hideLoading share the command name loading.
     */
    override fun showLoading() = keep("loading") { it.showLoading() }
    override fun hideLoading() = keep("loading") { it.hideLoading() }
    override fun showAchievement(achievement: Achievement) = keep("showAchievement") { it.showAchievement(achievement) }
}

class AchievementSuccessConsumer(private val presenter: AchievementPresenter) : Consumer<Achievement> {
    /**
     * The achievement is stored on the presenter first. Loading and any error are then hidden
     * before the achievement is shown.
     */
    override fun accept(achievement: Achievement) {
        presenter.achievement = achievement
        presenter.viewState.hideLoading()
        presenter.viewState.hideError()
        presenter.viewState.showAchievement(achievement)
    }
}

class AchievementErrorConsumer(private val presenter: AchievementPresenter) : Consumer<Throwable> {
    /**
     * Loading ends before the error is shown. showError lets the presenter's errorHandler word the
     * error and pick its kind.
     */
    override fun accept(error: Throwable) {
        presenter.viewState.hideLoading()
        presenter.viewState.showError(presenter.errorHandler, error)
    }
}

/** The achievement shown from the list, fetched again: the fresh one replaces it. */
class CachedAchievementSuccessConsumer(private val presenter: AchievementPresenter) : Consumer<Achievement> {
    /**
     * Loading and error views are left as they are, and only the stored and shown achievement
     * change.
     */
    override fun accept(achievement: Achievement) {
        presenter.achievement = achievement
        presenter.viewState.showAchievement(achievement)
    }
}

/** The fetch again failed: the achievement from the list stays. */
class CachedAchievementErrorConsumer(private val presenter: AchievementPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
