/*
 * No-argument callback that asks the ideas presenter to set the favourite flag of the captured
 * card's idea to false.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import app.cards.IdeaCardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdeasFavoriteToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final IdeasFragment fragment;
    public final IdeaCardItem item;

    public IdeasFavoriteToggleAction(IdeasFragment ideasFragment, IdeaCardItem ideaCardItem) {
        super(0);
        this.fragment = ideasFragment;
        this.item = ideaCardItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The flag is always false here, so invoking the callback twice only repeats the removal.
        this.fragment.getPresenter().setFavorite(this.item.idea, false);
        return Unit.INSTANCE;
    }
}
