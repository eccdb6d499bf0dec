/*
 * One listener class serves several views of the ideas screen, picked by the type code given at
 * construction. Type 0 logs an algorithm switch and opens search with no query. Type 1 opens
 * search with the text in the search input. Any other type clears that input and dispatches a
 * NameChanged event with an empty name.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import android.view.View;
import app.events.AppEvent;
import app.metrics.AnalyticsEvent;
import kotlin.Pair;
import navigation.Navigation;
import search.SearchRoute;

public final class IdeasClickListener implements View.OnClickListener {
    public final IdeasFragment fragment;
    public final int type;

    public IdeasClickListener(IdeasFragment ideasFragment, int type) {
        this.type = type;
        this.fragment = ideasFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        String strValueOf;
        IdeasFragment ideasFragment = this.fragment;
        switch (type) {
            case 0:
                // Both search branches mark the fragment as finished before starting the search
                // flow.
                ideasFragment.isFinished = true;
                ideasFragment.getAnalytics().logEvent(AnalyticsEvent.ALGORITHM_SWICH, new Pair<>("alg", "search"));
                ideasFragment.routerStartFlow(Navigation.createFlow(tl.a0_2.a(SearchRoute.class), false, new Pair("param_data", null)));
                break;
            case 1:
                ideasFragment.isFinished = true;
                // The current search text becomes the param_data argument, for example "garden"
                // when that is what was typed.
                strValueOf = ideasFragment.getBinding().searchInput.getText().toString();
                ideasFragment.routerStartFlow(Navigation.createFlow(tl.a0_2.a(SearchRoute.class), false, new Pair("param_data", strValueOf)));
                break;
            default:
                // The field is cleared and an empty name is dispatched, so the view and the
                // presenter both end up with an empty name.
                ideasFragment.getBinding().searchInput.setText("");
                ideasFragment.getPresenter().getEventDispatcher().dispatch(new AppEvent.NameChanged(""));
                break;
        }
    }
}
