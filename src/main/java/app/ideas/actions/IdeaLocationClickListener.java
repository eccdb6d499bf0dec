/*
 * Click handler for an idea card's location: it logs an analytics event and, when the idea has a
 * location, navigates to an activity screen named actionOpenCustomTab whose intent views a map web
 * link built from that latitude and longitude.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.domain.model.Location;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import android.content.Intent;
import android.net.Uri;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import app.cards.IdeaCardItem;
import kotlin.Pair;
import app.metrics.AnalyticsEvent;

public final class IdeaLocationClickListener extends IdeaCardItem.GeolocationFinder {
   public final IdeasFragment fragment;

   public IdeaLocationClickListener(IdeasFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view, int position, FastAdapter<IdeaCardItem> fastAdapter, IdeaCardItem item) {
      IdeaCardItem card = (IdeaCardItem) item;
      this.fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_LOCATION_CLICK, new Pair<>("from", "ideas"));
      Location location = card.idea.getLocation();
      // Without a location only the analytics event is logged and nothing is opened.
      if (location != null) {
         IdeasFragment fragment = this.fragment;
         // Latitude and longitude are joined by string concatenation between the fixed map address
         // and the fixed 20z suffix, so their default text form goes straight into the link.
         String link = "https://www.google.com/maps/@" + location.getLatitude() + "," + location.getLongitude() + ",20z";
         // The lambda builds the ACTION_VIEW intent for the parsed link when the screen asks for
         // it, using the link captured here.
         fragment.routerNavigateTo(ActivityScreen.Companion.invoke("actionOpenCustomTab", null, context -> new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
      }
   }
}
