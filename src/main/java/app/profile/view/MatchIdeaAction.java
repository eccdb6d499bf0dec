/*
 * Predicate over Idea that returns true when the candidate's getId() compares equal, with ==, to
 * the id of the Idea captured at construction. A null candidate throws.
 */
package app.profile.view;

import ai.treep.domain.model.Idea;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MatchIdeaAction extends Lambda<Boolean> implements Function1<Idea, Boolean> {

    public MatchIdeaAction(final Idea idea) {
        super(1);
        this.idea = idea;
    }

    public final Idea idea;

    @Override
    public Boolean invoke(final Idea o) {
        final Idea it = (Idea) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() == idea.getId();
    }
}
