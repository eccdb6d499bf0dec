package core.main.app.presentation.achievement

import ai.treep.app.presentation.achievement.AchievementsPresenter
import app.core.domain.model.Achievement
import core.common.app.ui.CommandViewState
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The achievements screen: the ones reached and the ones awaited, a skeleton while they load, the errors. */
interface AchievementsContract : MvpView {

    var skeletonShown: Boolean?

    @AddToEndSingle
    fun showProgress()

    @AddToEndSingle
    fun hideProgress()

    @AddToEndSingle
    fun showAchievements(currentAchievements: List<Achievement>, awaitingAchievements: List<Achievement>)

    @AddToEndSingle
    fun hideError()

    @AddToEndSingle
    fun showCustomError(msg: String, hint: String)

    @AddToEndSingle
    fun showNetworkError(msg: String, hint: String)

    @AddToEndSingle
    fun showForbiddenError(msg: String, hint: String)

    @OneExecution
    fun close()
}

/** Moxy view state of [AchievementsContract]. */
class AchievementsContractState : CommandViewState<AchievementsContract>(), AchievementsContract {
    override var skeletonShown: Boolean? = true
    override fun showProgress() = keep("progress") { it.showProgress() }
    override fun hideProgress() = keep("progress") { it.hideProgress() }
    override fun showAchievements(currentAchievements: List<Achievement>, awaitingAchievements: List<Achievement>) =
        keep("showAchievements") { it.showAchievements(currentAchievements, awaitingAchievements) }
    override fun hideError() = keep("error") { it.hideError() }
    override fun showCustomError(msg: String, hint: String) = keep("error") { it.showCustomError(msg, hint) }
    override fun showNetworkError(msg: String, hint: String) = keep("error") { it.showNetworkError(msg, hint) }
    override fun showForbiddenError(msg: String, hint: String) = keep("error") { it.showForbiddenError(msg, hint) }
    override fun close() = once("close") { it.close() }
}

/** The two lists, current first, as one result. */
object AchievementsZipFunction : BiFunction<List<Achievement>, List<Achievement>, Pair<List<Achievement>, List<Achievement>>> {
    override fun apply(current: List<Achievement>, awaiting: List<Achievement>) = current to awaiting
}

class AchievementsSuccessConsumer(private val presenter: AchievementsPresenter) : Consumer<Pair<List<Achievement>, List<Achievement>>> {
    override fun accept(lists: Pair<List<Achievement>, List<Achievement>>) {
        presenter.viewState.hideProgress()
        presenter.viewState.hideError()
        presenter.viewState.showAchievements(lists.first, lists.second)
    }
}

class AchievementsErrorConsumer(private val presenter: AchievementsPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.viewState.hideProgress()
        presenter.errorHandler.proceed(error) { title, message ->
            when {
                presenter.errorHandler.isNetworkError(error) -> presenter.viewState.showNetworkError(title, message)
                presenter.errorHandler.isForbiddenError(error) -> presenter.viewState.showForbiddenError(title, message)
                else -> presenter.viewState.showCustomError(title, message)
            }
        }
    }
}
