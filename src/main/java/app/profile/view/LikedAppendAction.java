package app.profile.view;

import ai.treep.app.presentation.profile.UserIdeaLikedPresenter;
import ai.treep.domain.model.Idea;

import java.util.List;

import kl.n_2;
import sl.l_2;
import tl.m_2;
import z6.g_2;

public final class LikedAppendAction extends m_2 implements l_2 {

    public final UserIdeaLikedPresenter presenter;

    public LikedAppendAction(UserIdeaLikedPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        final List<Idea> it = (List<Idea>) o;
        g_2.k(it, "it");
        // The page is added to the accumulated ideaSet, and likeIdeas then receives every idea
        // collected so far, not just this page.
        presenter.ideaSet.addAll(it);
        presenter.likeIdeas(n_2.A0(presenter.ideaSet));
        // The page is passed on as received.
        return it;
    }
}
