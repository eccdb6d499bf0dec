/*
 * Opens the profile of a comment's author when the hooked view of a comment row is tapped. onClick
 * builds a ProfileFragment screen with hideCloseButton set to false and the comment's user id as
 * the user argument. It prepares the screen, navigates there through the fragment's router, and
 * logs an idea user click event tagged as coming from the idea screen.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import android.view.View;
import app.base.BaseFragment;
import app.cards.CommentItem;
import app.metrics.AnalyticsEvent;
import com.mikepenz.fastadapter.FastAdapter;
import kotlin.Pair;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class IdeaAuthorClickHandler extends CommentItem.CommentItemBase {
    public final IdeaFragment fragment;

    public IdeaAuthorClickHandler(IdeaFragment ideaFragment) {
        this.fragment = ideaFragment;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<CommentItem> fastAdapter, CommentItem commentItem) {
        IdeaFragment baseFragment = this.fragment;
        Boolean boolValueOf = Boolean.FALSE;
        // The user id is a boxed Long and is passed on as is, even when it is null.
        Long userId = commentItem.comment.getUserId();
        FragmentScreen navigationTargetA = Navigation.createScreen(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileFragment.class), new Pair("hideCloseButton", boolValueOf), new Pair("user", userId));
        Navigation.prepare(navigationTargetA);
        baseFragment.routerNavigateTo(navigationTargetA);
        // The event is logged after navigation has been requested, with "idea" marking the
        // single-idea screen.
        this.fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_USER_CLICK, new Pair<>("from", "idea"));
    }
}
