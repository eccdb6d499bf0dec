/*
 * Moxy binder that hands SearchFragment its presenter. It lists one presenter field.
 * providePresenter builds a SearchPresenter from the fragment's "param_data" string argument,
 * which is null when there are no arguments or no such key. bind casts the result and assigns it
 * to the lateinit field.
 */
package ai.treep.app.ui.fragment.search

import ai.treep.app.presentation.search.SearchPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SearchFragment>> {
        return mutableListOf(
            PresenterBinding()
        )
    }

    inner class PresenterBinding : PresenterField<SearchFragment>("presenter", null, SearchPresenter::class.java) {
        override fun bind(target: SearchFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SearchPresenter
        }

        override fun providePresenter(target: SearchFragment): MvpPresenter<*> {
            return SearchPresenter(target.arguments?.getString("param_data"))
        }
    }

}
