/*
 * The achievements screen's data path runs in three steps. AchievementsZipFunction pairs the
 * presenter's two achievement lists. AchievementsSuccessConsumer or AchievementsErrorConsumer then
 * turns the outcome into calls on the presenter's viewState. AchievementsContractState records
 * each of those calls under a tag, through keep or once, before a view receives it. Both consumers
 * clear the progress indicator first, so neither outcome leaves it running.
 */
package core.main.app.presentation.achievement

import ai.treep.app.presentation.achievement.AchievementsPresenter
import app.core.domain.model.Achievement
import core.common.app.ui.ErrorView
import core.common.app.ui.ErrorViewState
import core.common.app.ui.showError
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The achievements screen: the ones reached and the ones awaited, a skeleton while they load, the errors. */
interface AchievementsContract : ErrorView {

    /**
     * Nullable; the view state starts it at true, and neither consumer changes it.
     */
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
class AchievementsContractState : ErrorViewState<AchievementsContract>(), AchievementsContract {
    override var skeletonShown: Boolean? = true
    /**
     * showProgress and hideProgress share the tag "progress", while every other call is tagged
     * with its own name.
     */
    override fun showProgress() = keep("progress") { it.showProgress() }
    override fun hideProgress() = keep("progress") { it.hideProgress() }
    override fun showAchievements(currentAchievements: List<Achievement>, awaitingAchievements: List<Achievement>) =
        keep("showAchievements") { it.showAchievements(currentAchievements, awaitingAchievements) }
    /**
     * close goes through once instead of keep, matching its OneExecution annotation.
     */
    override fun close() = once("close") { it.close() }
}

/** The two lists, current first, as one result. */
object AchievementsZipFunction : BiFunction<List<Achievement>, List<Achievement>, Pair<List<Achievement>, List<Achievement>>> {
    /**
     * The pair holds the same list instances. The success consumer reads first as current and
     * second as awaiting, so swapping the arguments would swap the two sections.
     */
    override fun apply(current: List<Achievement>, awaiting: List<Achievement>) = current to awaiting
}

class AchievementsSuccessConsumer(private val presenter: AchievementsPresenter) : Consumer<Pair<List<Achievement>, List<Achievement>>> {
    override fun accept(lists: Pair<List<Achievement>, List<Achievement>>) {
        // hideError runs before showAchievements, so an error left from an earlier failed load is
        // cleared when data arrives.
        presenter.viewState.hideProgress()
        presenter.viewState.hideError()
        presenter.viewState.showAchievements(lists.first, lists.second)
    }
}

class AchievementsErrorConsumer(private val presenter: AchievementsPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.viewState.hideProgress()
        // The lists already shown are not cleared; only the progress gives way to the error.
        presenter.viewState.showError(presenter.errorHandler, error)
    }
}
