/*
 * RxJava Action whose run() applies a like-related update to an idea according to the mode given
 * at construction. Modes 0 and 1 log IDEA_LIKE, adjust the likes count and liked flag, save the
 * idea, refresh the top cards and dispatch AppEvent.Submit. Other modes update the idea in the
 * presenter's list and dispatch IdeaBookmarked.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Idea;
import app.events.AppEvent;
import io.reactivex.functions.Action;
import kotlin.Pair;
import app.metrics.AnalyticsEvent;

public final class LikeToggleTask implements Action {
    public final int mode;
    public final IdeasPresenter presenter;
    public final Idea idea;

    @Override
    public final void run() {
        // Read once up front and shared by both like branches, which log it with like set to true
        // or false.
        AnalyticsEvent analyticsEvent = AnalyticsEvent.IDEA_LIKE;
        int i = this.mode;
        IdeasPresenter iDeasPresenter;
        Idea target;
        long temp;
        // mode 0 likes, mode 1 unlikes, any other mode refreshes the idea in the list
        switch (i) {
            case 0:
                iDeasPresenter = this.presenter;
                target = this.idea;
                iDeasPresenter.getAnalytics().logEvent(analyticsEvent, new Pair[]{new Pair("ideasId", target.getId()), new Pair("from", "FROM_IDEAS"), new Pair("like", Boolean.TRUE)});
                temp = target.getLikesCount();
                // The count and flag change before updateIdeaInDb and updateTopCards, so both see
                // the new state; e.g. 5 likes becomes 6.
                target.setLikesCount(temp + 1L);
                target.setLiked(true);
                iDeasPresenter.updateIdeaInDb(target);
                iDeasPresenter.getViewState().updateTopCards();
                iDeasPresenter.getEventDispatcher().dispatch(AppEvent.Submit.INSTANCE);
                return;
            case 1:
                iDeasPresenter = this.presenter;
                target = this.idea;
                iDeasPresenter.getAnalytics().logEvent(analyticsEvent, new Pair[]{new Pair("ideasId", target.getId()), new Pair("from", "FROM_IDEAS"), new Pair("like", Boolean.FALSE)});
                temp = target.getLikesCount();
                // An unlike lowers the count by one, e.g. 6 back to 5, and clears liked before the
                // same save and refresh.
                target.setLikesCount(temp - 1L);
                target.setLiked(false);
                iDeasPresenter.updateIdeaInDb(target);
                iDeasPresenter.getViewState().updateTopCards();
                iDeasPresenter.getEventDispatcher().dispatch(AppEvent.Submit.INSTANCE);
                return;
            default:
                iDeasPresenter = this.presenter;
                target = this.idea;
                // This branch logs no analytics and changes no count; the idea is pushed into the
                // list as it currently is.
                iDeasPresenter.updateIdeaInList(target);
                iDeasPresenter.getEventDispatcher().dispatch(new AppEvent.IdeaBookmarked(target));
        }

    }

    public LikeToggleTask(IdeasPresenter presenter, Idea idea, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.idea = idea;
    }
}
