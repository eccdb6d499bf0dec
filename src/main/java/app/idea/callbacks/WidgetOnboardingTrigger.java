/*
 * Arity-1 callback that asks the ideas presenter's view state to load widget onboarding only when
 * the received Boolean is false; true does nothing.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WidgetOnboardingTrigger extends Lambda implements Function1 {

    public final IdeasPresenter presenter;

    public WidgetOnboardingTrigger(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object it) {
        Boolean isIdeasEmpty = (Boolean) it;
        // A null argument throws NullPointerException when it is unboxed here.
        if (!isIdeasEmpty) {
            presenter.getViewState().loadWidgetOnboarding();
        }
        return Unit.INSTANCE;
    }
}
