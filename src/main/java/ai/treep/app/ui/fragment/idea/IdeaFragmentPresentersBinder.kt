/*
 * Gives Moxy the single presenter field of IdeaFragment. providePresenter builds an IdeaPresenter
 * from the fragment's arguments, and bind assigns the result to the fragment's presenter property,
 * casting it to IdeaPresenter.
 */
package ai.treep.app.ui.fragment.idea

import ai.treep.app.presentation.idea.IdeaPresenter
import ai.treep.domain.model.Idea

import androidx.fragment.app.Fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IdeaFragment$$PresentersBinder` : PresenterBinder<IdeaFragment>() {

    override fun getPresenterFields(): List<PresenterField<in IdeaFragment>> {
        val fields = ArrayList<PresenterField<in IdeaFragment>>(1)
        fields.add(IdeaBinderField())
        return fields
    }

    class IdeaBinderField : PresenterField<IdeaFragment>(
        "presenter",
        null,
        IdeaPresenter::class.java
    ) {
        override fun bind(container: IdeaFragment, presenter: MvpPresenter<*>) {
            container.presenter = presenter as IdeaPresenter
        }

        override fun providePresenter(delegated: IdeaFragment): MvpPresenter<*> {
            val fragment: Fragment = delegated
            // Without arguments, ideaId and idea are null; a missing id key reads as 0, and a
            // missing source becomes "unknown".
            val ideaId = fragment.arguments?.getLong("PARAM_IDEA_ID")
            val idea = fragment.arguments?.getParcelable<Idea>("PARAM_IDEA")
            val category = fragment.arguments?.getString("PARAM_FROM") ?: "unknown"
            return IdeaPresenter(ideaId, idea, category)
        }
    }
}
