/*
 * Robolectric tests of the favourites tab, run against the test backend. openFavorites favourites
 * the feed's top ideas one at a time through each card's favourite button and records their ids in
 * ideaIds. It then opens the tab and waits until every recorded idea has a laid-out row. row finds
 * an idea's row by scanning the list's FastAdapter, and the tests read a null row as the idea
 * having left the list. Each test acts on rows, then waits on the server's favourites and the list
 * together, because neither alone shows that the action has finished.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static ai.treep.app.IdeasTest.topCard;
import static ai.treep.app.IdeasTest.topIdea;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.app.ui.fragment.favorites.PlanFavoriteFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.view.IdeaBarView;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.cards.FavoriteIdeaItem;

import backend.BackendServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.fastadapter.FastAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import navigation.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTest {

    /** The favourite ideas, in the order they were added. */
    private final List<Long> ideaIds = new ArrayList<>();

    /** Adds the feed's top ideas to the favourites, then opens the favourites tab with them in it. */
    private FavoritesFragment openFavorites(BackendServer server, int count) throws InterruptedException {
        // No ad row above them (remote config's adsConfig.plan off): an ad row left alone keeps an emptied list from its empty state.
        FirebaseRemoteConfig.setTestValue("adsConfig", "{\"plan\":{\"enabled\":false,\"frequency\":1,\"delay\":0,\"unit\":\"\"}}");
        // The remote config value is set before startApp, so it is already in place when the app
        // starts and builds the feed.
        IdeasFragment feed = startApp();
        // Each pass favourites the idea now on top, waits until the server holds it, then swipes
        // the card away so the next pass takes a different idea; with count 2 the loop runs twice.
        while (ideaIds.size() < count) {
            long id = topIdea(feed).idea.getId();
            ((IdeaBarView) topCard(feed).findViewById(R.id.idea_bar_view)).getFavoriteButtonView().performClick();
            // The id is recorded only after the server has the favourite, so ideaIds never lists
            // an idea the server lacks.
            waitFor(() -> server.favorites().stream().anyMatch(favorite -> favorite.ideaId == id));
            ideaIds.add(id);
            feed.getBinding().cardStackView.swipe();
        }

        // The wait needs both the fragment to exist and every recorded idea to have a row; until
        // the fragment is attached, find's result fails the instanceof pattern and the condition
        // is false.
        openTab(MainMenu.FAVORITES);
        waitFor(() -> find(app.get().getSupportFragmentManager(), FavoritesFragment.class) instanceof FavoritesFragment favorites
                && ideaIds.stream().allMatch(id -> row(favorites, id) != null));
        return (FavoritesFragment) find(app.get().getSupportFragmentManager(), FavoritesFragment.class);
    }

    /** The laid-out row of this favourite idea. */
    private static View row(FavoritesFragment favorites, long ideaId) {
        // waitFor calls this repeatedly, so the main looper is idled first; each poll then sees
        // the adapter and layout after pending updates have run.
        shadowOf(Looper.getMainLooper()).idle();
        // While loading, the list shows the skeleton's adapter.
        if (!(favorites.getBinding5().recyclerView.getAdapter() instanceof FastAdapter<?> adapter)) return null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only the first item with a matching id counts. If its view holder is not bound at
            // that position yet, the result is null even though the item is in the adapter.
            if (adapter.getItem(i) instanceof FavoriteIdeaItem item && item.idea.getId() == ideaId) {
                FavoriteIdeaItem.FavoriteViewHolder holder = (FavoriteIdeaItem.FavoriteViewHolder)
                        favorites.getBinding5().recyclerView.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.view;
            }
        }
        // No item for this id means the favourite has left the active list.
        return null;
    }

    @Test
    public void favouritesAreListedAndLeaveTheActiveListWhenDoneOrDeleted() throws InterruptedException {
        BackendServer server = server();
        FavoritesFragment favorites = openFavorites(server, 2);
        // done is the first idea favourited and deleted the second, following the order of
        // ideaIds.
        long done = ideaIds.get(0), deleted = ideaIds.get(1);

        // After the checkbox click and confirm, the wait needs both checkedAt set on the server
        // and the row gone from the list.
        row(favorites, done).findViewById(R.id.checkboxButton).performClick();
        confirm();
        waitFor(() -> server.favorites().stream().anyMatch(favorite -> favorite.ideaId == done && favorite.checkedAt != null)
                && row(favorites, done) == null);

        // The delete path is checked separately: the server must drop the favourite entirely, and
        // with both rows gone the list must show its empty view.
        row(favorites, deleted).findViewById(R.id.buttonRightDelete).performClick();
        confirm();
        waitFor(() -> server.favorites().stream().noneMatch(favorite -> favorite.ideaId == deleted)
                && row(favorites, deleted) == null && favorites.getBinding5().emptyZeroView.isShown());
    }

    @Test
    public void favouriteIsPlannedForTomorrowAndGoesToTheCalendar() throws InterruptedException {
        BackendServer server = server();
        FavoritesFragment favorites = openFavorites(server, 1);

        // mbPlanTask opens the planning screen for the one favourite.
        row(favorites, ideaIds.get(0)).findViewById(R.id.mbPlanTask).performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), PlanFavoriteFragment.class) != null);
        PlanFavoriteFragment plan = (PlanFavoriteFragment) find(app.get().getSupportFragmentManager(), PlanFavoriteFragment.class);
        plan.getBinding().addCalendarLayout.performClick();
        plan.getBinding().tomorrowLayout.performClick();
        // Earlier started activities are cleared, so the one read after Apply is the activity that
        // Apply starts.
        shadowOf(app.get()).clearNextStartedActivities();
        plan.getBinding().applyButton.performClick();

        // Tomorrow is computed from the local clock, and only the day of year is compared: if
        // today is day 100, plannedAt must fall on day 101. On December 31 both sides give day 1
        // of the next year.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        waitFor(() -> server.favorites().stream().anyMatch(favorite -> favorite.ideaId == ideaIds.get(0) && favorite.plannedAt != null));
        Calendar planned = Calendar.getInstance();
        // Index 0 is safe because this test favourited a single idea.
        planned.setTimeInMillis(server.favorites().get(0).plannedAt);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), planned.get(Calendar.DAY_OF_YEAR));

        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app.get()).getNextStartedActivity();
        // Apply hands a calendar event intent, with that MIME type, to the system chooser rather
        // than starting a calendar directly.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("vnd.android.cursor.item/event", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
    }
}
