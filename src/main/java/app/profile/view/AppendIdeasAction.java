/*
 * One-argument callback that adds a received list of ideas to the UserIdeaPresenter's ideaSet,
 * then hands likeIdeas a list built from the whole ideaSet, not just the new page, and returns the
 * input list.
 */
package app.profile.view;

import ai.treep.app.presentation.profile.UserIdeaPresenter;
import ai.treep.domain.model.Idea;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AppendIdeasAction extends Lambda implements Function1 {

    public final UserIdeaPresenter presenter;

    public AppendIdeasAction(UserIdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        final List<Idea> it = (List<Idea>) o;
        Intrinsics.checkNotNullParameter(it, "it");
        presenter.ideaSet.addAll(it);
        // toList builds a separate list, so what likeIdeas receives does not change with later
        // additions to ideaSet.
        presenter.likeIdeas(CollectionsKt.toList(presenter.ideaSet));
        return it;
    }
}
