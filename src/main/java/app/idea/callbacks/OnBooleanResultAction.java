/*
 * Shows the next onboarding element only when the Boolean value is false. Unboxing throws
 * NullPointerException on null and ClassCastException on a non-Boolean.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

public final class OnBooleanResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IdeaPresenter presenter;

    public OnBooleanResultAction(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        if (!(Boolean) value) {
            presenter.getViewState().showOnboardingNextElement();
        }
        return kotlin.Unit.INSTANCE;
    }
}
