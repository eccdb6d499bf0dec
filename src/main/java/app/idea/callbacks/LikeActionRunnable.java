package app.idea.callbacks;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Idea;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

/**
 * Runs after a like change. Both branches dispatch Submit first, then log IDEA_LIKE with ideaId
 * and from=idea. Kind 0 logs the like flag as false; every other kind logs it as true.
 */
public final class LikeActionRunnable implements ik.a_2  {

    public final IdeaPresenter presenter;
    public final Idea idea;
    public final int kind;

    public LikeActionRunnable(IdeaPresenter ideaPresenter, Idea idea, int i) {
        this.kind = i;
        this.presenter = ideaPresenter;
        this.idea = idea;
    }

    @Override
    public final void run() {

        // Both branches log the same event and differ only in the like flag, so changing it here
        // affects both.
        final AnalyticsEvent event = AnalyticsEvent.IDEA_LIKE;

        switch (kind) {

            case 0: {
                BasePresenter basePresenter = presenter;
                Idea likedIdea = idea;
                z6.g_2.k(basePresenter, "this$0");
                z6.g_2.k(likedIdea, "$it");
                basePresenter.getEventDispatcher().dispatch(AppEvent.Submit.INSTANCE);
                basePresenter.getAnalytics().logEvent(event, new jl.f_2<>("ideaId", likedIdea.getId()), new jl.f_2<>("from", "idea"), new jl.f_2<>("like", Boolean.FALSE));
                return;
            }
            default: {
                BasePresenter basePresenter = presenter;
                Idea likedIdea = idea;
                z6.g_2.k(basePresenter, "this$0");
                z6.g_2.k(likedIdea, "$it");
                basePresenter.getEventDispatcher().dispatch(AppEvent.Submit.INSTANCE);
                basePresenter.getAnalytics().logEvent(event, new jl.f_2<>("ideaId", likedIdea.getId()), new jl.f_2<>("from", "idea"), new jl.f_2<>("like", Boolean.TRUE));
            }
        }
    }
}
