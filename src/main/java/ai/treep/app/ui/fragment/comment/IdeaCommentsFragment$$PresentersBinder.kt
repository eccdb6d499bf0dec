/*
 * Supplies Moxy with the presenter field of IdeaCommentsFragment through a one-element list. Its
 * binding builds an IdeaCommentsPresenter from the fragment's arguments in providePresenter, and
 * bind later stores the presenter Moxy hands back into the fragment's presenter property.
 */
package ai.treep.app.ui.fragment.comment

import ai.treep.app.presentation.comment.IdeaCommentsPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `IdeaCommentsFragment$$PresentersBinder` : PresenterBinder<IdeaCommentsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in IdeaCommentsFragment>> {
        val presenterBinders = ArrayList<PresenterField<in IdeaCommentsFragment>>(1)
        PresenterFieldBinding().apply { presenterBinders.add(this) }
        return presenterBinders
    }

    inner class PresenterFieldBinding : PresenterField<Any>(
        "presenter",
        null,
        IdeaCommentsPresenter::class.java
    ) {
        override fun bind(
            target: Any, presenter: MvpPresenter<*>
        ) {
            (target as IdeaCommentsFragment).presenter = presenter as IdeaCommentsPresenter
        }

        override fun providePresenter(target: Any): MvpPresenter<*> {
            // Missing arguments give 0 for both the idea id and the only-send-message value, and
            // Bundle getters also return 0 for an absent key.
            IdeaCommentsPresenter(
                (target as IdeaCommentsFragment).arguments?.getLong(IdeaCommentsFragment.PARAM_IDEA_ID) ?: 0,
                target.arguments?.getInt(IdeaCommentsFragment.PARAM_ONLY_SEND_MESSAGE) ?: 0
            ).apply {
                return this
            }
        }
    }
}
