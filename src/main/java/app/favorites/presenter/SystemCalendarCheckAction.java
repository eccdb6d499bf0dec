/*
 * RxJava Action that, when run, logs a system-calendar-check analytics event carrying the checked
 * flag captured at construction. It takes no input, so the flag logged is always the one fixed
 * when the action was built.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;
import app.metrics.AnalyticsEvent;
import io.reactivex.functions.Action;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SystemCalendarCheckAction implements Action {
    public final boolean $checked;
    public final PlanFavoritesPresenter this$0;

    public SystemCalendarCheckAction(PlanFavoritesPresenter planFavoritesPresenter, boolean checked) {
        this.this$0 = planFavoritesPresenter;
        this.$checked = checked;
    }

    @Override
    public final void run() {
        // getAnalytics is reached through the BasePresenter type.
        BasePresenter presenter = this.this$0;
        boolean checked = this.$checked;
        // Throws NullPointerException before any logging if the presenter captured at construction
        // was null.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.getAnalytics().logEvent(AnalyticsEvent.SYSTEM_CALENDAR_CHECK, new Pair<>("checked", Boolean.valueOf(checked)));
    }
}
