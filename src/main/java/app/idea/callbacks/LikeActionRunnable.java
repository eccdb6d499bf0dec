/*
 * Reports a completed like or unlike of an idea. Each run dispatches AppEvent.Submit, then logs
 * IDEA_LIKE with the idea's id, the source "idea" and a like flag. The flag comes from the kind
 * fixed at construction.
 */
package app.idea.callbacks;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Idea;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

public final class LikeActionRunnable implements io.reactivex.functions.Action  {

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

        // Both branches log this same event and differ only in the like flag.
        final AnalyticsEvent event = AnalyticsEvent.IDEA_LIKE;

        // Kind 0 logs like=false; any other kind, for example 1 or 7, logs like=true.
        switch (kind) {

            case 0: {
                BasePresenter basePresenter = presenter;
                Idea likedIdea = idea;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePresenter, "this$0");
                // Throws NullPointerException naming "$it" when the idea is null, before anything
                // is dispatched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(likedIdea, "$it");
                // Dispatch comes first, so an exception from analytics cannot stop the Submit
                // event from being sent.
                basePresenter.getEventDispatcher().dispatch(AppEvent.Submit.INSTANCE);
                basePresenter.getAnalytics().logEvent(event, new kotlin.Pair<>("ideaId", likedIdea.getId()), new kotlin.Pair<>("from", "idea"), new kotlin.Pair<>("like", Boolean.FALSE));
                return;
            }
            default: {
                BasePresenter basePresenter = presenter;
                Idea likedIdea = idea;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(likedIdea, "$it");
                basePresenter.getEventDispatcher().dispatch(AppEvent.Submit.INSTANCE);
                basePresenter.getAnalytics().logEvent(event, new kotlin.Pair<>("ideaId", likedIdea.getId()), new kotlin.Pair<>("from", "idea"), new kotlin.Pair<>("like", Boolean.TRUE));
            }
        }
    }
}
