/*
 * Moxy binder that hands SplashFragment its presenter. It lists one presenter field.
 * providePresenter creates a SplashPresenter with no arguments, reading nothing from the fragment.
 * bind casts the presenter Moxy supplies and stores it in the lateinit field.
 */
package ai.treep.app.ui.fragment.splash

import ai.treep.app.presentation.splash.SplashPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SplashFragment$$PresentersBinder` : PresenterBinder<SplashFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SplashFragment>> {
        return mutableListOf(
            PresenterBinding()
        )
    }

    inner class PresenterBinding : PresenterField<SplashFragment>("presenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(target: SplashFragment): MvpPresenter<*> {
            return SplashPresenter()
        }
    }

}
