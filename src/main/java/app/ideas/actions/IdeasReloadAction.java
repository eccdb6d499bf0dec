/*
 * No-argument callback that makes the ideas presenter reload and returns Unit.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdeasReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final IdeasFragment fragment;

    public IdeasReloadAction(IdeasFragment ideasFragment) {
        super(0);
        this.fragment = ideasFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The presenter comes from the fragment at call time, not at construction.
        this.fragment.getPresenter().reload();
        return Unit.INSTANCE;
    }
}
