package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

public final class SingleSchedulersKt {

    /**
     * Applies the presenter's ui scheduler to the given single.
     */
    public static ek.x_2 applySchedulers(IdeaPresenter ideaPresenter, ek.x_2 single) {
        return single.m(ideaPresenter.getSchedulersProvider().ui());
    }

}
