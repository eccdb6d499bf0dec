/*
 * Tells the Moxy library how to create a ThemePresenter and assign it to the fragment's presenter
 * field. It returns one field descriptor.
 */
package ai.treep.app.ui.fragment.theme

import ai.treep.app.presentation.theme.ThemePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ThemeFragment$$PresentersBinder` : PresenterBinder<ThemeFragment>() {

	/**
	 * The field is named "presenter" and is registered with a null tag. providePresenter builds a
	 * new ThemePresenter, and bind casts the instance and stores it on the fragment.
	 */
	inner class ThemePresenterField  : PresenterField<ThemeFragment>(
		"presenter", null, ThemePresenter::class.java) {
		override fun bind(view: ThemeFragment, presenter: MvpPresenter<*>) {
			view.presenter = presenter as ThemePresenter
		}

		override fun providePresenter(delegateView: ThemeFragment): MvpPresenter<*> = ThemePresenter()
	}

	override fun getPresenterFields(): List<PresenterField<in ThemeFragment>> {
		// The list is sized for the single presenter field.
		val presenters = ArrayList<PresenterField<in ThemeFragment>>(1)
		presenters.add(ThemePresenterField())
		return presenters
	}
}
