/*
 * Adapts presenter.loadIdeasPage to the (offset, limit) -> Single function type a pager calls,
 * passing both numbers through unchanged.
 */
package ideas

import ai.treep.app.presentation.idea.IdeasPresenter
import com.mikepenz.fastadapter.IItem
import io.reactivex.Single

/** The next page of the best ideas feed: the presenter pages by its current type, BEST here. */
class LoadNextBestFunction(private val presenter: IdeasPresenter) : (Int, Int) -> Single<List<IItem<*>>> {
    override fun invoke(offset: Int, limit: Int): Single<List<IItem<*>>> = presenter.loadIdeasPage(offset, limit)
}
