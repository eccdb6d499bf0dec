/*
 * Binds AppActivity's presenter field for Moxy: the field is named "presenter" and has no tag, and
 * a new AppPresenter is created when Moxy holds none for it.
 */
package ai.treep.app.ui

import ai.treep.app.presentation.AppPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AppActivity$$PresentersBinder` : PresenterBinder<AppActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AppActivity>> {
        return mutableListOf(
            PresenterBinding()
        )
    }

    inner class PresenterBinding : PresenterField<AppActivity>("presenter", null, AppPresenter::class.java) {
        override fun bind(target: AppActivity, presenter: MvpPresenter<*>) {
            // The cast matches the AppPresenter type declared for the field.
            target.presenter = presenter as AppPresenter
        }

        override fun providePresenter(target: AppActivity): MvpPresenter<*> {
            return AppPresenter()
        }
    }

}
