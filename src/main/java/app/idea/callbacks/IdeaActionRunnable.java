package app.idea.callbacks;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Idea;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

/**
 * Kind selects the follow-up. 0 dispatches IdeaSelected and shows the idea. 1 dispatches
 * IdeaShareRequested and logs an analytics event. Any other value dispatches IdeaBookmarked and
 * exits.
 */
public final class IdeaActionRunnable implements io.reactivex.functions.Action  {
    public final IdeaPresenter presenter;
    public final Idea idea;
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideaPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idea, "$idea");
                // The event goes out before the view is updated.
                ideaPresenter.getEventDispatcher().dispatch(new AppEvent.IdeaSelected(idea));
                ideaPresenter.getViewState().populateIdea(idea);
                return;
            }
            case 1: {
                BasePresenter basePresenter = presenter;
                Idea idea = this.idea;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idea, "$this_apply");
                basePresenter.getEventDispatcher().dispatch(new AppEvent.IdeaShareRequested(idea));
                basePresenter.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_DELETE, new kotlin.Pair<>("ideaId", idea.getId()), new kotlin.Pair<>("from", "idea"));
                return;
            }
            default: {
                IdeaPresenter ideaPresenter = presenter;
                Idea idea = this.idea;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideaPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idea, "$idea");
                ideaPresenter.getEventDispatcher().dispatch(new AppEvent.IdeaBookmarked(idea));
                // routerExit runs only after IdeaBookmarked has been dispatched.
                ideaPresenter.getViewState().routerExit();
            }
        }
    }
}
