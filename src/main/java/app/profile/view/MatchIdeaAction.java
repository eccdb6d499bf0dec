package app.profile.view;

import ai.treep.domain.model.Idea;

import tl.m_2;
import sl.l_2;
import z6.g_2;

/**
 * Matches any idea whose id equals the id of the idea captured at construction.
 */
public final class MatchIdeaAction extends m_2 implements l_2 {

    public MatchIdeaAction(final Idea idea) {
        super(1);
        this.idea = idea;
    }

    public final Idea idea;

    @Override
    public Object invoke(final Object o) {
        final Idea it = (Idea) o;
        g_2.k(it, "it");
        return it.getId() == idea.getId();
    }
}
