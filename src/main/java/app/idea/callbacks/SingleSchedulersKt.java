/*
 * Makes a Single deliver its result on the presenter's UI scheduler, leaving upstream scheduling
 * unchanged.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

public final class SingleSchedulersKt {

    public static io.reactivex.Single applySchedulers(IdeaPresenter ideaPresenter, io.reactivex.Single single) {
        return single.observeOn(ideaPresenter.getSchedulersProvider().ui());
    }

}
