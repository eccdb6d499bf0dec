/*
 * Runs one of three presenter actions for a captured idea, chosen by the kind fixed at
 * construction. Kind 0 dispatches IdeaSelected and shows the idea in the view. Kind 1 dispatches
 * IdeaShareRequested and logs an analytics event. Any other kind dispatches IdeaBookmarked and
 * calls the view's routerExit. In every branch the event is dispatched before the view or
 * analytics call.
 */
package app.idea.callbacks;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Idea;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

public final class IdeaActionRunnable implements ik.a_2  {
    public final IdeaPresenter presenter;
    public final Idea idea;
    /**
     * 0 or 1 pick their own branches; any other value runs the default branch.
     */
    public final int kind;

    public IdeaActionRunnable(IdeaPresenter ideaPresenter, Idea idea, int i) {
        this.kind = i;
        this.presenter = ideaPresenter;
        this.idea = idea;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                IdeaPresenter ideaPresenter = presenter;
                Idea idea = this.idea;
                z6.g_2.k(ideaPresenter, "this$0");
                z6.g_2.k(idea, "$idea");
                ideaPresenter.getEventDispatcher().dispatch(new AppEvent.IdeaSelected(idea));
                ideaPresenter.getViewState().showIdea(idea);
                return;
            }
            case 1: {
                // This branch needs only the event dispatcher and analytics, so the presenter is
                // held as BasePresenter.
                BasePresenter basePresenter = presenter;
                Idea idea = this.idea;
                z6.g_2.k(basePresenter, "this$0");
                z6.g_2.k(idea, "$this_apply");
                basePresenter.getEventDispatcher().dispatch(new AppEvent.IdeaShareRequested(idea));
                // Logs FAVORITES_DELETE with two jl.f_2 arguments, one built from "ideaId" and the
                // idea's id, the other from "from" and "idea".
                basePresenter.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_DELETE, new jl.f_2<>("ideaId", idea.getId()), new jl.f_2<>("from", "idea"));
                return;
            }
            default: {
                IdeaPresenter ideaPresenter = presenter;
                Idea idea = this.idea;
                z6.g_2.k(ideaPresenter, "this$0");
                z6.g_2.k(idea, "$idea");
                ideaPresenter.getEventDispatcher().dispatch(new AppEvent.IdeaBookmarked(idea));
                // routerExit follows the dispatch, so the bookmark event is sent before the view
                // leaves.
                ideaPresenter.getViewState().routerExit();
            }
        }
    }
}
