package core.main.app.presentation.achievement

import ai.treep.app.presentation.achievement.AchievementPresenter
import app.core.domain.model.Achievement
import core.common.app.ui.CommandViewState
import io.reactivex.functions.Consumer
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** One achievement's screen: its loading, the achievement, the errors. */
interface AchievementContract : MvpView {

    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun hideLoading()

    @AddToEndSingle
    fun showAchievement(achievement: Achievement)

    @AddToEndSingle
    fun hideError()

    @AddToEndSingle
    fun showCustomError(str: String, str2: String)

    @AddToEndSingle
    fun showNetworkError(str: String, str2: String)

    @AddToEndSingle
    fun showForbiddenError(str: String, str2: String)
}

/** Moxy view state of [AchievementContract]. */
class AchievementContractState : CommandViewState<AchievementContract>(), AchievementContract {
    override fun showLoading() = keep("loading") { it.showLoading() }
    override fun hideLoading() = keep("loading") { it.hideLoading() }
    override fun showAchievement(achievement: Achievement) = keep("showAchievement") { it.showAchievement(achievement) }
    override fun hideError() = keep("error") { it.hideError() }
    override fun showCustomError(str: String, str2: String) = keep("error") { it.showCustomError(str, str2) }
    override fun showNetworkError(str: String, str2: String) = keep("error") { it.showNetworkError(str, str2) }
    override fun showForbiddenError(str: String, str2: String) = keep("error") { it.showForbiddenError(str, str2) }
}

class AchievementSuccessConsumer(private val presenter: AchievementPresenter) : Consumer<Achievement> {
    override fun accept(achievement: Achievement) {
        presenter.achievement = achievement
        presenter.viewState.hideLoading()
        presenter.viewState.hideError()
        presenter.viewState.showAchievement(achievement)
    }
}

class AchievementErrorConsumer(private val presenter: AchievementPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.viewState.hideLoading()
        presenter.errorHandler.proceed(error) { title, message ->
            when {
                presenter.errorHandler.isNetworkError(error) -> presenter.viewState.showNetworkError(title, message)
                presenter.errorHandler.isForbiddenError(error) -> presenter.viewState.showForbiddenError(title, message)
                else -> presenter.viewState.showCustomError(title, message)
            }
        }
    }
}

/** The achievement shown from the list, fetched again: the fresh one replaces it. */
class CachedAchievementSuccessConsumer(private val presenter: AchievementPresenter) : Consumer<Achievement> {
    override fun accept(achievement: Achievement) {
        presenter.achievement = achievement
        presenter.viewState.showAchievement(achievement)
    }
}

/** The fetch again failed: the achievement from the list stays. */
class CachedAchievementErrorConsumer(private val presenter: AchievementPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
