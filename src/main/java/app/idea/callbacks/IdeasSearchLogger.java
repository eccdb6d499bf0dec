/*
 * Callback that, given a list result, logs an IDEA_SEARCH analytics event carrying the presenter's
 * current searchQuery.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.metrics.AnalyticsEvent;

import java.util.List;

public final class IdeasSearchLogger extends Lambda implements Function1 {
    public final IdeasPresenter presenter;

    @Override
    public Object invoke(Object result) {
        // The list is only cast, never read; the logged text is searchQuery as it stands when
        // invoke runs.
        List it = (List) result;
        this.presenter.getAnalytics().logEvent(AnalyticsEvent.IDEA_SEARCH, new Pair[]{new Pair("text", this.presenter.searchQuery)}); return Unit.INSTANCE;
    }

    public IdeasSearchLogger(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
