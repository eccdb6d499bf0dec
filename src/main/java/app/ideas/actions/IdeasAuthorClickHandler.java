/*
 * Opens the author profile of the idea on a tapped card. onClick builds a ProfileFragment screen
 * with hideCloseButton set to false and the author's id as the user argument. It prepares the
 * screen, navigates through the fragment's router, and logs an idea user click tagged as coming
 * from the ideas screen.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.domain.model.Author;
import android.view.View;
import app.base.BaseFragment;
import app.cards.IdeaCardItem;
import app.metrics.AnalyticsEvent;
import com.mikepenz.fastadapter.FastAdapter;
import kotlin.Pair;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class IdeasAuthorClickHandler extends IdeaCardItem.LoginTextFinder {
    public final IdeasFragment fragment;

    public IdeasAuthorClickHandler(IdeasFragment ideasFragment) {
        this.fragment = ideasFragment;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<IdeaCardItem> fastAdapter, IdeaCardItem ideaCardItem) {
        IdeasFragment baseFragment = this.fragment;
        Boolean boolValueOf = Boolean.FALSE;
        Author author = ideaCardItem.idea.getAuthor();
        // A missing author gives a null user argument; navigation is not skipped, so the profile
        // screen still opens.
        Long lValueOf = author != null ? Long.valueOf(author.getId()) : null;
        FragmentScreen navigationTargetA = Navigation.createScreen(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileFragment.class), new Pair("hideCloseButton", boolValueOf), new Pair("user", lValueOf));
        Navigation.prepare(navigationTargetA);
        baseFragment.routerNavigateTo(navigationTargetA);
        // "ideas" marks the card stack as the source, unlike "idea" from a comment row.
        this.fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_USER_CLICK, new Pair<>("from", "ideas"));
    }
}
