/*
 * Tells Moxy which field of SkillFragment holds its presenter. Moxy asks the fragment for a new
 * presenter only when it has none stored under this tag.
 */
package ai.treep.app.ui.fragment.skill

import ai.treep.app.presentation.skill.SkillPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for SkillFragment's "presenter" field; the fragment's @ProvidePresenter builds it.
 */
class `SkillFragment$$PresentersBinder` : PresenterBinder<SkillFragment>() {

    override fun getPresenterFields(): List<PresenterField<in SkillFragment>> = listOf(SkillBinderField())

    class SkillBinderField : PresenterField<SkillFragment>("presenter", null, SkillPresenter::class.java) {
        override fun bind(container: SkillFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered with SkillPresenter's class, the only
            // type made for it.
            container.presenter = presenter as SkillPresenter
        }

        override fun providePresenter(delegated: SkillFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
