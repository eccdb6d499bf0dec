/*
 * Robolectric tests of the idea feed, search, the idea screen and deep links, run against the test
 * backend. The static helpers are shared with the other tests. openFeed gets past the first
 * start's location explainer and returns the feed once it has cards. ideaIds reads the feed's idea
 * ids into a sorted set that can be compared with the server's. topIdea swipes away non-idea cards
 * until an idea is on top, and topCard returns the view of whatever card is on top, so callers run
 * topIdea first. Some tests hold the server object's lock around a UI step; as their comments say,
 * this holds back the server's answer until the block ends.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.app.ui.fragment.geolocation.GeolocationFragment;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.search.SearchFragment;
import ai.treep.app.ui.view.IdeaBarView;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.IdeaCardItem;

import backend.BackendServer;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.fastadapter.IItem;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IdeasTest extends AppTest {

    /** Starts the app, closes the first start's location explainer, and waits for the feed's cards. */
    static IdeasFragment openFeed(AppActivity activity) throws InterruptedException {
        // The explainer appears first and must be closed before the feed fragment is looked up.
        waitFor(() -> find(activity.getSupportFragmentManager(), GeolocationFragment.class) != null);
        ((GeolocationFragment) find(activity.getSupportFragmentManager(), GeolocationFragment.class)).getBinding().closeButton.performClick();
        waitFor(() -> find(activity.getSupportFragmentManager(), IdeasFragment.class) != null);
        IdeasFragment feed = (IdeasFragment) find(activity.getSupportFragmentManager(), IdeasFragment.class);
        // The feed fragment can exist before its adapter holds any idea cards, so the helper waits
        // for at least one id.
        waitFor(() -> !ideaIds(feed).isEmpty());
        return feed;
    }

    static Set<Long> ideaIds(IdeasFragment feed) {
        // Only IdeaCardItem entries count, so other cards are skipped. The TreeSet sorts the ids
        // and drops duplicates, which makes equality checks ignore card order.
        return feed.itemAdapter.getAdapterItems().stream().filter(IdeaCardItem.class::isInstance)
                .map(item -> ((IdeaCardItem) item).idea.getId()).collect(Collectors.toCollection(TreeSet::new));
    }

    /** Swipes cards off the stack until an idea card is on top, and returns that card. */
    static IdeaCardItem topIdea(IdeasFragment feed) throws InterruptedException {
        CardStackLayoutManager stack = (CardStackLayoutManager) feed.getBinding().cardStackView.getLayoutManager();
        List<? extends IItem<?>> items = feed.itemAdapter.getAdapterItems();
        // The item list is read once, but the top position is read again on every pass. The looper
        // is idled after each swipe so the layout manager's top position has moved before the next
        // check.
        while (!(items.get(stack.getTopPosition()) instanceof IdeaCardItem)) {
            feed.getBinding().cardStackView.swipe();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (IdeaCardItem) items.get(stack.getTopPosition());
    }

    static View topCard(IdeasFragment feed) {
        CardStackLayoutManager stack = (CardStackLayoutManager) feed.getBinding().cardStackView.getLayoutManager();
        // The view comes from the view holder at the layout manager's top position, whatever kind
        // of card that is.
        RecyclerView.ViewHolder holder = feed.getBinding().cardStackView.findViewHolderForAdapterPosition(stack.getTopPosition());
        return holder.itemView;
    }

    @Test
    public void feedShowsTheServersIdeasAndSwipingOneMarksItSeenAndLikeReachesTheServer() throws InterruptedException {
        BackendServer server = server();
        IdeasFragment feed = startApp();
        // The socket connects when the app comes to the foreground signed in: here, the second time.
        app.pause().stop();
        // CREATED shows the process has gone to the background, so start and resume make a second
        // foreground entry.
        waitFor(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
        app.start().resume();
        long me = me();
        waitFor(() -> server.socketOpen(me));
        // The feed's ids are compared with the ids of every idea the server holds, so the feed
        // must show all of them and nothing else.
        assertEquals(server.ideas().stream().map(idea -> idea.id).collect(Collectors.toCollection(TreeSet::new)), ideaIds(feed));

        IdeaCardItem top = topIdea(feed);
        long id = top.idea.getId();
        ((IdeaBarView) topCard(feed).findViewById(R.id.idea_bar_view)).getLikesButtonView().performClick();
        waitFor(() -> server.ideas().stream().anyMatch(idea -> idea.id == id && !idea.likes.isEmpty()));

        // Swiping the card sends an idea_view event over the socket, carrying the id of the idea
        // just swiped.
        feed.getBinding().cardStackView.swipe();
        waitFor(() -> server.socketMessages().stream().anyMatch(message -> message.get("event").getAsString().equals("idea_view")
                && message.getAsJsonObject("data").get("id").getAsLong() == id));
    }

    @Test
    public void searchShowsTheTopTagsAndATagTurnsTheFeedToItsIdeas() throws InterruptedException {
        // The experimental flag that shows tag search is set before startApp, so the search screen
        // is built with tags.
        FirebaseRemoteConfig.setTestValue("experimentalConfig", "{\"showTagsSearch\":true}");
        BackendServer server = server();
        IdeasFragment feed = startApp();

        feed.getBinding().searchButton.performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), SearchFragment.class) != null
                && app.get().<ChipGroup>findViewById(R.id.tagsLayout).getChildCount() > 0);
        ChipGroup tags = app.get().findViewById(R.id.tagsLayout);
        // The test data's top tag is expected to be food, shown on its chip with a leading hash
        // sign.
        assertEquals("#food", ((Chip) tags.getChildAt(0)).getText().toString());

        tags.getChildAt(0).performClick();
        // The chip shows "#food", but the server's tag is stored without the hash, so the expected
        // set filters on "food".
        Set<Long> food = server.ideas().stream().filter(idea -> idea.tags.contains("food")).map(idea -> idea.id)
                .collect(Collectors.toCollection(TreeSet::new));
        waitFor(() -> ideaIds(feed).equals(food));
    }

    @Test
    public void ideaScreenShowsTheIdeaAndItsFavouriteCanBeAddedAndCompleted() throws InterruptedException {
        BackendServer server = server();
        IdeasFragment feed = startApp();
        IdeaCardItem top = topIdea(feed);

        topCard(feed).performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), IdeaFragment.class) != null);
        IdeaFragment screen = (IdeaFragment) find(app.get().getSupportFragmentManager(), IdeaFragment.class);
        // The screen's name text must reach the top card's idea name, which shows it loaded the
        // idea that was tapped.
        waitFor(() -> top.idea.getName().equals(screen.getBinding().nameTextView.getText().toString()));

        screen.getBinding().ideaBarView.getFavoriteButtonView().performClick();
        // Until the server answers, the screen shows a placeholder favourite.
        waitFor(() -> screen.currentIdea.getFavorite() != null
                && server.favorites().stream().anyMatch(favorite -> favorite.uuid.equals(screen.currentIdea.getFavorite().getUuid()))
                && screen.getBinding().bCompleteFavorites.isShown());
        screen.getBinding().bCompleteFavorites.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The confirm button is taken as the last child of the dialog's buttonContainer, and its
        // text is checked to be the yes string before the click.
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.buttonContainer);
        View yes = buttons.getChildAt(buttons.getChildCount() - 1);
        assertEquals(app.get().getString(R.string.yes), ((TextView) yes).getText().toString());
        yes.performClick();
        // Completing from the idea screen must set checkedAt on the server favourite for this
        // idea.
        waitFor(() -> server.favorites().stream().anyMatch(favorite -> favorite.ideaId == top.idea.getId() && favorite.checkedAt != null));
    }

    @Test
    public void searchThatMatchesNothingShowsTheEmptyView() throws InterruptedException {
        IdeasFragment feed = startApp();
        feed.getBinding().searchButton.performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), SearchFragment.class) != null);
        SearchFragment search = (SearchFragment) find(app.get().getSupportFragmentManager(), SearchFragment.class);
        // "underwater knitting" is expected to match no idea in the test data.
        app.get().<TextView>findViewById(R.id.searchEditText).setText("underwater knitting");
        search.submitSearch();
        waitFor(() -> ideaIds(feed).isEmpty() && feed.getBinding().emptyZeroView.isShown());
        // The empty view shows the title for a search with no cards, not a general empty feed.
        assertEquals(app.get().getString(R.string.uuups_cards_not_search_title),
                feed.getBinding().emptyZeroView.<TextView>findViewById(R.id.zeroTitleTextView).getText().toString());
    }

    @Test
    public void switchingToBestAndBackToActualShowsTheServersIdeasAgain() throws InterruptedException {
        BackendServer server = server();
        // More ideas than a page, so that Actual's first page comes again from the app's cache; the
        // oldest, liked, leads Best.
        for (int i = 0; i < 40; i++) server.addIdea(server.ideas().get(0).authorId, "Idea " + i, "", List.of("mine"), null, null, null);
        // The author's own like, stored with value 0, makes the first idea the one leading Best.
        server.ideas().get(0).likes.put(server.ideas().get(0).authorId, 0L);
        IdeasFragment feed = startApp();
        // Actual is expected to show the ten highest ids.
        Set<Long> newest = server.ideas().stream().map(idea -> idea.id).sorted(Comparator.reverseOrder()).limit(10)
                .collect(Collectors.toCollection(TreeSet::new));
        // Best's page comes only once the feed is back on Actual and shows its cards.
        synchronized (server) {
            // Inside the lock the Best request can be sent but not answered. The looper is idled
            // three times with 100 ms sleeps so the tap's work runs before the switch back to
            // Actual.
            feed.getBinding().switchActivityView.binding.bestTextView.performClick();
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            feed.getBinding().switchActivityView.binding.actualTextView.performClick();
            // The wait for the newest set runs while the lock is still held, so Actual's cards
            // must come from the cache.
            waitFor(() -> ideaIds(feed).equals(newest));
        }
        // Once the lock is released, Best's popular request is answered.
        waitFor(() -> server.recommendationRequests().stream().anyMatch(url -> "popular".equals(url.queryParameter("rtype"))));
        // About half a second of idling lets Best's late answer reach the app. The feed must still
        // show Actual's ideas afterwards, so the late page does not replace them.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(newest, ideaIds(feed));
        // topIdea swipes to an idea card so the stack is laid out again before its padding is
        // read.
        topIdea(feed);
        // The stack's top space is set once, however often the feed shows its cards again.
        assertEquals(feed.getResources().getDimensionPixelSize(R.dimen.baseline_grid_big), feed.getBinding().cardStackView.getPaddingTop());
    }

    @Test
    public void tappingAHashtagAtItsFirstLetterTurnsTheFeedToItsIdeas() throws InterruptedException {
        IdeasFragment feed = startApp();
        String tag = topIdea(feed).idea.getTags().get(0);
        TextView tags = topCard(feed).findViewById(R.id.tagTextView);
        // A down and an up at x 0, y 0 act as a tap on the tag text's first character.
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Set<Long> tagged = server().ideas().stream().filter(idea -> idea.tags.contains(tag)).map(idea -> idea.id)
                .collect(Collectors.toCollection(TreeSet::new));
        // The feed must turn to exactly the server's ideas that carry the top idea's first tag.
        waitFor(() -> ideaIds(feed).equals(tagged));
    }

    @Test
    public void likedCardShowsItsNewCountOnceTheServerAnswers() throws InterruptedException {
        BackendServer server = server();
        IdeasFragment feed = startApp();
        long id = topIdea(feed).idea.getId();
        // The server answers once the card has shown the like as sent.
        synchronized (server) {
            ((IdeaBarView) topCard(feed).findViewById(R.id.idea_bar_view)).getLikesButtonView().performClick();
            // The looper is idled while the lock is held, so the card shows the like as sent
            // before the server can answer.
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> server.ideas().stream().anyMatch(idea -> idea.id == id && !idea.likes.isEmpty())
                && ((IdeaBarView) topCard(feed).findViewById(R.id.idea_bar_view)).getLikesValue() == 1);
    }

    @Test
    public void ideaScreensSecondFavouriteTapRemovesIt() throws InterruptedException {
        BackendServer server = server();
        IdeasFragment feed = startApp();
        long id = topIdea(feed).idea.getId();
        synchronized (server) {
            // Holding the lock while the screen opens holds back the answer to the screen's load
            // of the idea.
            topCard(feed).performClick();
            waitFor(() -> find(app.get().getSupportFragmentManager(), IdeaFragment.class) != null);
        }
        IdeaFragment screen = (IdeaFragment) find(app.get().getSupportFragmentManager(), IdeaFragment.class);
        // The server answers the screen's reload of the idea before the tap, and the answer reaches
        // the screen after it.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20);
        Thread.sleep(300);
        screen.getBinding().ideaBarView.getFavoriteButtonView().performClick();
        // The server gets up to 2 s more to record the favourite before the full condition is
        // polled.
        for (int i = 0; i < 100 && server.favorites().isEmpty(); i++) Thread.sleep(20);
        // The screen must still show the same idea, and its favourite's uuid must match the
        // server's; a late reload must not drop or replace the favourite.
        waitFor(() -> !server.favorites().isEmpty() && screen.currentIdea.getId() == id
                && server.favorites().get(0).uuid.equals(screen.currentIdea.getFavorite().getUuid()));

        screen.getBinding().ideaBarView.getFavoriteButtonView().performClick();
        // After the second tap the server holds no favourites, and the screen keeps a favourite
        // whose uuid is null.
        waitFor(() -> server.favorites().isEmpty() && screen.currentIdea.getFavorite().getUuid() == null);
    }

    @Test
    public void ideaScreenUnderAnotherKeepsItsIdeaWhenTheOtherIsCommented() throws InterruptedException {
        BackendServer server = server();
        IdeasFragment feed = startApp();
        IdeaCardItem top = topIdea(feed);
        topCard(feed).performClick();
        IdeaFragment first = waitForScreen(IdeaFragment.class);
        waitFor(() -> first.currentIdea != null && first.currentIdea.getId() == top.idea.getId());
        BackendServer.Idea other = server.ideas().stream().filter(idea -> idea.id != top.idea.getId()).findFirst().get();
        // The deep link for a different idea arrives as a new intent while the first idea's screen
        // is open.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/ideas/" + other.id)));
        // Idea screens sit in the child fragment managers of the top-level fragments. The second
        // screen is the one that is not first, has loaded an idea and is resumed.
        waitFor(() -> app.get().getSupportFragmentManager().getFragments().stream()
                .flatMap(screen -> screen.getChildFragmentManager().getFragments().stream())
                .anyMatch(screen -> screen instanceof IdeaFragment idea && idea != first && idea.currentIdea != null && idea.isResumed()));
        IdeaFragment second = (IdeaFragment) app.get().getSupportFragmentManager().getFragments().stream()
                .flatMap(screen -> screen.getChildFragmentManager().getFragments().stream())
                .filter(screen -> screen instanceof IdeaFragment && screen != first).findFirst().get();

        // The comments button is tapped only once it has a listener; a tap before that would do
        // nothing.
        waitFor(() -> second.getBinding().allCommentsButton.hasOnClickListeners());
        second.getBinding().allCommentsButton.performClick();
        IdeaCommentsFragment comments = waitForScreen(IdeaCommentsFragment.class);
        comments.getBinding().editText.setText("Count me in");
        comments.getBinding().enterButton.performClick();
        // The comment must land on the second screen's idea, not the first.
        waitFor(() -> server.comments().stream().anyMatch(comment -> comment.text.equals("Count me in") && comment.ideaId == other.id));
        // Back to the first idea's screen, which still shows its own idea.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        // The comments screen must be removed and the second screen resumed before its idea is
        // checked.
        waitFor(() -> !comments.isAdded() && second.isResumed());
        assertEquals(other.id, second.currentIdea.getId());
        app.get().getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> !second.isAdded() && first.isResumed());
        assertEquals(top.idea.getName(), first.getBinding().nameTextView.getText().toString());
        // The first screen's comment count must equal the server's count for its own idea, so the
        // comment on the other idea did not change it.
        assertEquals(server.comments().stream().filter(comment -> comment.ideaId == top.idea.getId()).count(), first.currentIdea.getCommentsCount());
    }

    @Test
    public void ideaOpenedFromALinkShowsItsBarAndItsLikeReachesTheServer() throws InterruptedException {
        BackendServer server = server();
        startApp();
        // The link opens the server's second idea.
        long id = server.ideas().get(1).id;
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/ideas/" + id)));
        IdeaFragment screen = waitForScreen(IdeaFragment.class);
        // The wait needs the screen's idea id to match the link and its idea bar to be shown
        // before the like is clicked.
        waitFor(() -> screen.currentIdea != null && screen.currentIdea.getId() == id && screen.getBinding().ideaBarView.isShown());

        screen.getBinding().ideaBarView.getLikesButtonView().performClick();
        waitFor(() -> server.ideas().stream().anyMatch(idea -> idea.id == id && !idea.likes.isEmpty()));
    }
}
