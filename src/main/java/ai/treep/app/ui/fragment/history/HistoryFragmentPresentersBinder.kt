/*
 * Tells Moxy where HistoryFragment keeps its presenter. Moxy builds a new presenter with no
 * arguments only when it has none stored under this tag.
 */
package ai.treep.app.ui.fragment.history

import ai.treep.app.presentation.history.HistoryPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for HistoryFragment's "presenter" field, which takes a new HistoryPresenter.
 */
class `HistoryFragment$$PresentersBinder` : PresenterBinder<HistoryFragment>() {

    override fun getPresenterFields(): List<PresenterField<in HistoryFragment>> = listOf(HistoryBinderField())

    class HistoryBinderField : PresenterField<HistoryFragment>("presenter", null, HistoryPresenter::class.java) {
        override fun bind(container: HistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because only HistoryPresenter is registered and made for this field.
            container.presenter = presenter as HistoryPresenter
        }

        override fun providePresenter(delegated: HistoryFragment): MvpPresenter<*> = HistoryPresenter()
    }
}
