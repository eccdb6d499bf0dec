/*
 * Tells Moxy where CelebrityFragment keeps its presenter and how to make one. Moxy asks
 * providePresenter only when it holds none under this tag, then passes the result to bind.
 */
package ai.treep.app.ui.fragment.celebrity

import ai.treep.app.presentation.celebrity.CelebrityPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for CelebrityFragment's "presenter" field, which takes a new CelebrityPresenter.
 */
class `CelebrityFragment$$PresentersBinder` : PresenterBinder<CelebrityFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CelebrityFragment>> = listOf(CelebrityBinderField())

    class CelebrityBinderField : PresenterField<CelebrityFragment>("presenter", null, CelebrityPresenter::class.java) {
        override fun bind(container: CelebrityFragment, presenter: MvpPresenter<*>) {
            container.presenter = presenter as CelebrityPresenter
        }

        // Nothing is read from the fragment, so every new presenter starts the same whatever the
        // screen shows.
        override fun providePresenter(delegated: CelebrityFragment): MvpPresenter<*> = CelebrityPresenter()
    }
}
