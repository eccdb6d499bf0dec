/*
 * Callback that passes a Boolean selection from the plan-favorites presenter to its view state's
 * getCalendarLocalData.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSelectionLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PlanFavoritesPresenter $presenter;

    public PlanSelectionLambda(PlanFavoritesPresenter planFavoritesPresenter) {
        super(1);
        this.$presenter = planFavoritesPresenter;
    }

    @Override
    public Unit invoke(Boolean select) {
        Boolean selected = select;
        FavoritesView2 viewState = this.$presenter.getViewState();
        // A null Boolean fails here with a NullPointerException before it would be unboxed.
        Intrinsics.checkNotNullExpressionValue(selected, "select");
        // Going through the view state means the call is also subject to that view state's queuing
        // for views that are not attached.
        viewState.getCalendarLocalData(selected.booleanValue());
        return Unit.INSTANCE;
    }
}
