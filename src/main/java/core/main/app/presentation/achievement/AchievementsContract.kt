package core.main.app.presentation.achievement

import ai.treep.app.core.presentation.ErrorHandler
import ai.treep.app.presentation.achievement.AchievementsPresenter
import app.core.domain.model.Achievement
import core.common.app.ui.CommandViewState
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The errors of the achievements' screens, in the error view. */
interface AchievementErrorView : MvpView {

    @AddToEndSingle
    fun hideError()

    @AddToEndSingle
    fun showCustomError(msg: String, hint: String)

    @AddToEndSingle
    fun showNetworkError(msg: String, hint: String)

    @AddToEndSingle
    fun showForbiddenError(msg: String, hint: String)
}

/** Moxy view state of the errors: the latest one stays for a view that attaches later. */
abstract class AchievementErrorViewState<V : AchievementErrorView> : CommandViewState<V>(), AchievementErrorView {
    override fun hideError() = keep("error") { it.hideError() }
    override fun showCustomError(msg: String, hint: String) = keep("error") { it.showCustomError(msg, hint) }
    override fun showNetworkError(msg: String, hint: String) = keep("error") { it.showNetworkError(msg, hint) }
    override fun showForbiddenError(msg: String, hint: String) = keep("error") { it.showForbiddenError(msg, hint) }
}

/** A load failed: the error view says why, worded by the error handler. */
fun AchievementErrorView.showError(errorHandler: ErrorHandler, error: Throwable) = errorHandler.proceed(error) { title, message ->
    when {
        errorHandler.isNetworkError(error) -> showNetworkError(title, message)
        errorHandler.isForbiddenError(error) -> showForbiddenError(title, message)
        else -> showCustomError(title, message)
    }
}

/** The achievements screen: the ones reached and the ones awaited, a skeleton while they load, the errors. */
interface AchievementsContract : AchievementErrorView {

    var skeletonShown: Boolean?

    @AddToEndSingle
    fun showProgress()

    @AddToEndSingle
    fun hideProgress()

    /** The presenter's name for [showProgress]. */
    fun showLoading() = showProgress()

    @AddToEndSingle
    fun showAchievements(currentAchievements: List<Achievement>, awaitingAchievements: List<Achievement>)

    @OneExecution
    fun close()
}

/** Moxy view state of [AchievementsContract]. */
class AchievementsContractState : AchievementErrorViewState<AchievementsContract>(), AchievementsContract {
    override var skeletonShown: Boolean? = true
    override fun showProgress() = keep("progress") { it.showProgress() }
    override fun hideProgress() = keep("progress") { it.hideProgress() }
    override fun showAchievements(currentAchievements: List<Achievement>, awaitingAchievements: List<Achievement>) =
        keep("showAchievements") { it.showAchievements(currentAchievements, awaitingAchievements) }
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
        presenter.viewState.showError(presenter.errorHandler, error)
    }
}
