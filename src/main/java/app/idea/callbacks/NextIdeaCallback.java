/*
 * Takes a new list of ideas, stores it on the presenter and shows the idea that follows the
 * presenter's current content. It shows null when the list is empty or the current content is
 * last.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Idea;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class NextIdeaCallback extends Lambda<Unit> implements Function1<List, Unit> {

    public final IdeaPresenter presenter;

    public NextIdeaCallback(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(List it) {
        if (!it.isEmpty()) {
            this.presenter.ideas = it;

            // indexOf gives -1 when the content is absent, so the first idea is shown. With three
            // ideas and the content at index 2, 3 is not below 3, so null is shown.
            if (CollectionsKt.indexOf(it, this.presenter.getContent()) + 1 < it.size()) {
                this.presenter.getViewState().populateNextIdea((Idea) it.get(CollectionsKt.indexOf(it, this.presenter.getContent()) + 1));
            } else {
                this.presenter.getViewState().populateNextIdea(null);
            }
        } else {
            this.presenter.getViewState().populateNextIdea(null);
        }
        return Unit.INSTANCE;
    }
}
