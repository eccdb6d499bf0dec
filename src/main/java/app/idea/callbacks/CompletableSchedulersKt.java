package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

public final class CompletableSchedulersKt {

    /**
     * Applies the presenter's ui scheduler to the given completable.
     */
    public static ek.b_2 applySchedulers(IdeaPresenter ideaPresenter, ek.b_2 completable) {
        return completable.g(ideaPresenter.getSchedulersProvider().ui());
    }
}
