/*
 * Tells Moxy where IdeasFragment keeps its presenter. providePresenter is asked only when Moxy
 * holds none under this tag.
 */
package ai.treep.app.ui.fragment.idea

import ai.treep.app.presentation.idea.IdeasPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for the feed's "presenter" field; the presenter takes no arguments.
 */
class `IdeasFragment$$PresentersBinder` : PresenterBinder<IdeasFragment>() {

    override fun getPresenterFields(): List<PresenterField<in IdeasFragment>> = listOf(PresenterBinding())

    class PresenterBinding : PresenterField<IdeasFragment>("presenter", null, IdeasPresenter::class.java) {
        override fun bind(container: IdeasFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is registered with IdeasPresenter's class alone.
            container.presenter = presenter as IdeasPresenter
        }

        override fun providePresenter(delegated: IdeasFragment): MvpPresenter<*> = IdeasPresenter()
    }
}
