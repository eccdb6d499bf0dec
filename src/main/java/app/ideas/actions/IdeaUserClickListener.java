/*
 * Click handler for an idea card's author logo: it builds a ProfileFragment route carrying
 * hideCloseButton set to false and the author's id under user, prepares it and navigates to it
 * through the fragment, then logs an analytics event tagged from ideas.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.domain.model.Author;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import app.cards.IdeaCardItem;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import app.metrics.AnalyticsEvent;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class IdeaUserClickListener extends IdeaCardItem.LogoImageFinder {
   public final IdeasFragment fragment;

   public IdeaUserClickListener(IdeasFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view, int position, FastAdapter<IdeaCardItem> fastAdapter, IdeaCardItem item) {
      IdeaCardItem card = (IdeaCardItem) item;
      Author author = card.idea.getAuthor();
      // An idea without an author gives a null user id, which is still put into the route;
      // navigation is not skipped.
      Long userId = author != null ? Long.valueOf(author.getId()) : null;
      FragmentScreen route = Navigation.createRoute(Reflection.getOrCreateKotlinClass(ProfileFragment.class),
            new Pair<>("hideCloseButton", Boolean.FALSE), new Pair<>("user", userId));
      Navigation.prepareRoute(route);
      // Navigation runs before the analytics call, so an exception while navigating would leave
      // the event unlogged.
      this.fragment.routerNavigateTo(route);
      this.fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_USER_CLICK, new Pair<>("from", "ideas"));
   }
}
