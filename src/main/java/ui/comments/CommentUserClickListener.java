/*
 * Opens the profile of a comment's author when this row hook fires, then records an analytics
 * event naming the comments screen as the source.
 */
package ui.comments;

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;

import android.view.View;

import ai.treep.app.core.presentation.NavigationMvpView;
import app.cards.CommentItem;
import app.metrics.AnalyticsEvent;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.Pair;

import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Reflection;

public final class CommentUserClickListener extends CommentItem.CommentItemBase {
    public final IdeaCommentsFragment fragment;

    @Override
    public void onClick(View view, int position, FastAdapter<CommentItem> fastAdapter, CommentItem listItem) {
        CommentItem item = (CommentItem) listItem;
        NavigationMvpView router = this.fragment;
        Boolean hideCloseButton = Boolean.FALSE;
        Long userId = item.comment.getUserId();
        // The profile screen receives the comment's user id and hideCloseButton set to false as
        // its arguments.
        FragmentScreen request = Navigation.request(Reflection.getOrCreateKotlinClass(ProfileFragment.class),
                new Pair<>("hideCloseButton", hideCloseButton), new Pair<>("user", userId));
        // The request is prepared before the router navigates to it.
        Navigation.prepare(request);
        router.routerNavigateTo(request);
        // The event is logged only after navigation has been requested.
        this.fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_USER_CLICK, new Pair<>("from", "comments"));
    }

    public CommentUserClickListener(IdeaCommentsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
