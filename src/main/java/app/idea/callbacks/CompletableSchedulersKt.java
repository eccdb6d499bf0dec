/*
 * Makes a Completable deliver its completion or error on the presenter's UI scheduler; the
 * scheduler for upstream work is left unchanged.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

public final class CompletableSchedulersKt {

    public static io.reactivex.Completable applySchedulers(IdeaPresenter ideaPresenter, io.reactivex.Completable completable) {
        return completable.observeOn(ideaPresenter.getSchedulersProvider().ui());
    }
}
