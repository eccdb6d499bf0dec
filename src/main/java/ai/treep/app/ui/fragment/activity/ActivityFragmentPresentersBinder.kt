/*
 * Tells Moxy which field of ActivityFragment holds its presenter and how to get one. The fragment
 * itself supplies the presenter, and Moxy writes the one it keeps back into the field.
 */
package ai.treep.app.ui.fragment.activity

import ai.treep.app.presentation.activity.ActivityPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for ActivityFragment's "presenter" field; the fragment's @ProvidePresenter builds it.
 */
class `ActivityFragment$$PresentersBinder` : PresenterBinder<ActivityFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ActivityFragment>> = listOf(ActivityBinderField())

    class ActivityBinderField : PresenterField<ActivityFragment>("presenter", null, ActivityPresenter::class.java) {
        override fun bind(container: ActivityFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is registered with ActivityPresenter's class, so
            // only that type is made for it.
            container.presenter = presenter as ActivityPresenter
        }

        override fun providePresenter(delegated: ActivityFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
