/*
 * No-argument callback that asks the idea fragment's presenter to load details and returns Unit,
 * so it fits a Kotlin Function0 slot.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdeaLoadDetailsAction extends Lambda implements Function0<Unit> {
    public final IdeaFragment fragment;

    public IdeaLoadDetailsAction(IdeaFragment ideaFragment) {
        super(0);
        this.fragment = ideaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The presenter is fetched from the fragment each time the callback runs.
        this.fragment.getPresenter().loadDetails();
        return Unit.INSTANCE;
    }
}
