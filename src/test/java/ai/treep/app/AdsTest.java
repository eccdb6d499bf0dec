/*
 * Robolectric tests of ad display and of disabling ads, driven through the test server, the remote
 * config values and the billing client, each set before the app starts or before the tap it
 * affects. openProfileMenu reaches one's own profile menu once its disable-ads row is ready, and
 * buyDisableAds arms the store's next purchase before tapping that row. adsStatus reads the stored
 * ads state through Koin, so the tests check what the app saved, not only the screen. showsAd and
 * isStartAd recognise the placeholder ad by its "Ad" headline.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.koin;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static ai.treep.app.IdeasTest.topCard;
import static ai.treep.app.IdeasTest.topIdea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;
import ai.treep.app.ui.view.IdeaBarView;
import ai.treep.domain.global.model.Pref;
import ai.treep.domain.model.type.ProductStatusType;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsSelector;
import app.ads3.YandexAdsNetwork;
import app.cards.AdsCardItem;
import app.cards.FavoriteAdsItem;
import app.usecase.GetPreferenceUseCase;

import backend.BackendServer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.List;
import java.util.stream.IntStream;

import navigation.MainMenu;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    /** The remote config's cadence for an ad place: shown from the first time on, each time. */
    private static final String EVERY_TIME = "{\"enabled\":true,\"frequency\":1,\"delay\":0,\"unit\":\"\"}";

    /**
     * setTestPurchase holds static state, so it is cleared after each test to keep one test's
     * purchase out of the next.
     */
    @After
    public void clearStorePurchase() {
        BillingClient.setTestPurchase(null);
    }

    /** Starts the app and opens one's own profile's menu, once its disable-ads row knows its price. */
    private ProfileMenuFragment openProfileMenu() throws InterruptedException {
        startApp();
        ProfileFragment profile = openOwnProfile();
        profile.getBinding().toolbar.getActionButton().performClick();
        ProfileMenuFragment menu = waitForScreen(ProfileMenuFragment.class);
        waitFor(() -> menu.getBinding().adsTextView.hasOnClickListeners());
        return menu;
    }

    /** From one's own profile's menu, taps the disable-ads row; the store then hands on this purchase, if any. */
    private void buyDisableAds(Purchase purchase) throws InterruptedException {
        ProfileMenuFragment menu = openProfileMenu();
        // Armed after the menu opens and just before the tap, so the store hands it to this tap's
        // purchase flow; null arms no purchase.
        BillingClient.setTestPurchase(purchase);
        menu.getBinding().adsTextView.performClick();
    }

    private static Purchase disableAdsPurchase(String token) throws JSONException {
        return new Purchase("{\"productId\":\"" + BackendServer.ADS_PRODUCT + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":0,\"purchaseTime\":1}", "signature");
    }

    private ProductStatusType adsStatus() {
        GetPreferenceUseCase preferences = koin(GetPreferenceUseCase.class);
        // blockingGet makes the test thread wait for the stored value; its type is the BOUGHT or
        // NOT_BOUGHT state the tests compare.
        return preferences.execute(Pref.AdsStatusObj.INSTANCE).blockingGet().getType();
    }

    /** Ten ideas: the feed's first page, with the help card first. */
    private static void addIdeasUpToTen(BackendServer server) {
        // Tops the list up from its current size, copying the first idea's author. With 3 ideas
        // already there it adds Idea 3 to Idea 9, and with ten or more it adds none. At least one
        // idea must exist.
        for (int i = server.ideas().size(); i < 10; i++) {
            server.addIdea(server.ideas().get(0).authorId, "Idea " + i, "", List.of(), null, null, null);
        }
    }

    @Test
    public void russiaGetsYandexAds() throws InterruptedException {
        // Set before startApp, so the app's first country lookup sees RU.
        server().setCountryCode("RU");
        startApp();
        AdsSelector ads = koin(AdsSelector.class);
        // The network is chosen only after the lookup answers, so the test waits instead of
        // checking once.
        waitFor(() -> ads.getActiveAdsManager() instanceof YandexAdsNetwork);
    }

    /** The ad stand-ins' placeholder ad, whose headline is "Ad", in this view. */
    private static boolean showsAd(View view) {
        return view != null && view.findViewById(R.id.nameTextView) instanceof TextView name && name.getText().toString().equals("Ad");
    }

    private static boolean isStartAd(Dialog dialog) {
        // Only a showing dialog whose content's first child is a TextView reading "Ad" counts as
        // the start ad.
        return dialog.isShowing() && dialog.<ViewGroup>findViewById(android.R.id.content).getChildAt(0) instanceof TextView text
                && text.getText().toString().equals("Ad");
    }

    @Test
    public void whileAdsAreNotBoughtTheStartFeedIdeaScreenAndFavouritesShowAds() throws InterruptedException {
        // The start, activity and plan places all use EVERY_TIME. The card place is absent, so the
        // feed keeps its own cadence.
        FirebaseRemoteConfig.setTestValue("adsConfig", "{\"start\":" + EVERY_TIME + ",\"activity\":" + EVERY_TIME + ",\"plan\":" + EVERY_TIME + "}");
        BackendServer server = server();
        addIdeasUpToTen(server);
        IdeasFragment feed = startApp();

        // The start ad is shown over the app; its close is logged.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(AdsTest::isStartAd));
        // Dismissing every start-ad dialog uncovers the feed and leads to the logged event checked
        // next, with admob as the network.
        ShadowDialog.getShownDialogs().stream().filter(AdsTest::isStartAd).forEach(Dialog::dismiss);
        waitFor(() -> FirebaseAnalytics.getInstance(app.get()).events.stream().anyMatch(event -> event.first.equals("start_ads_show")
                && event.second.getString("adsNetwork").equals("admob")));

        // The feed's native ad card, at the app's own cadence (no adsConfig.card): after every tenth card.
        CardStackLayoutManager stack = (CardStackLayoutManager) feed.getBinding().cardStackView.getLayoutManager();
        List<? extends IItem<?>> items = feed.itemAdapter.getAdapterItems();
        // The help card is at 0, nine ideas at 1 to 9, the ad at 10 after the tenth card, and the
        // tenth idea at 11, so 1 + 9 + 1 + 1 = 12 items.
        waitFor(() -> items.size() == 12 && items.get(10) instanceof AdsCardItem);
        // Swipes until the ad card is on top, at most ten times, waiting after each swipe for the
        // top position to move so that swipes do not pile up.
        for (int i = 0; i < 10 && !(items.get(stack.getTopPosition()) instanceof AdsCardItem); i++) {
            int top = stack.getTopPosition();
            feed.getBinding().cardStackView.swipe();
            waitFor(() -> stack.getTopPosition() != top);
        }
        RecyclerView cards = feed.getBinding().cardStackView;
        // Only laid-out children are searched, so the ad card must be on screen with its headline
        // bound.
        waitFor(() -> IntStream.range(0, cards.getChildCount()).mapToObj(i -> cards.getChildViewHolder(cards.getChildAt(i)))
                .anyMatch(card -> card instanceof AdsCardItem.AdsCardViewHolder && showsAd(card.itemView)));

        // The idea screen has its banner; the idea, a favourite, has a native row above it in the favourites.
        long id = topIdea(feed).idea.getId();
        ((IdeaBarView) topCard(feed).findViewById(R.id.idea_bar_view)).getFavoriteButtonView().performClick();
        // The favourite is confirmed on the server before the idea screen opens.
        waitFor(() -> server.favorites().stream().anyMatch(favorite -> favorite.ideaId == id));
        topCard(feed).performClick();
        IdeaFragment screen = waitForScreen(IdeaFragment.class);
        waitFor(() -> showsAd(screen.getBinding().adView));
        openTab(MainMenu.FAVORITES);
        FavoritesFragment favorites = waitForScreen(FavoritesFragment.class);
        // Two rows: the native ad at 0 and the one favourite after it. The pattern match also
        // covers an adapter that is not set yet.
        waitFor(() -> favorites.getBinding5().recyclerView.getAdapter() instanceof FastAdapter<?> list && list.getItemCount() == 2
                && list.getItem(0) instanceof FavoriteAdsItem
                && showsAd(favorites.getBinding5().recyclerView.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void paidDisableAdsIsVerifiedByTheServerAndTurnsAdsOff() throws InterruptedException, JSONException {
        BackendServer server = server();
        addIdeasUpToTen(server);
        // Registering token-1 first lets the server verify the purchase that carries it.
        server.registerPurchaseToken("token-1");
        buyDisableAds(disableAdsPurchase("token-1"));
        waitFor(() -> adsStatus() == ProductStatusType.BOUGHT);
        // Tearing down and building a new activity within the same test keeps the stored
        // preferences, so the next start reads the bought state.
        app.pause().stop().destroy();

        // The next start goes straight to the feed; its first page, the help card and ten ideas, has no ad card after the tenth.
        app = Robolectric.buildActivity(AppActivity.class).setup();
        List<? extends IItem<?>> items = waitForScreen(IdeasFragment.class).itemAdapter.getAdapterItems();
        // At least the help card and ten ideas, 11 items, so the spot where an ad card would
        // follow the tenth card is loaded.
        waitFor(() -> items.size() >= 11);
        assertTrue(items.stream().noneMatch(item -> item instanceof AdsCardItem));
    }

    @Test
    public void restoreVerifiesTheStoresPurchaseWithTheServerAndTurnsAdsOff() throws InterruptedException, JSONException {
        server().registerPurchaseToken("token-2");
        ProfileMenuFragment menu = openProfileMenu();
        BillingClient.setTestPurchase(disableAdsPurchase("token-2"));
        // Restore asks the store for an existing purchase instead of buying one; the registered
        // token-2 must still reach BOUGHT.
        menu.getBinding().recoveryProductTextView.performClick();
        waitFor(() -> adsStatus() == ProductStatusType.BOUGHT);
    }

    @Test
    public void unpaidPurchaseLeavesAdsOn() throws InterruptedException {
        // Only the activity place is configured, which is enough for the idea screen's banner
        // checked at the end.
        FirebaseRemoteConfig.setTestValue("adsConfig", "{\"activity\":" + EVERY_TIME + "}");
        BackendServer server = server();
        buyDisableAds(null);
        // The purchase dialog may never have been created; either way, the flow must be over
        // before the state is read.
        waitFor(() -> app.get().skuDialog == null || !app.get().skuDialog.isShowing());
        assertEquals(ProductStatusType.NOT_BOUGHT, adsStatus());
        assertEquals(0, server.users().stream().filter(user -> !user.products.isEmpty()).count());

        // An idea's screen still has its banner.
        openTab(MainMenu.IDEAS);
        IdeasFragment feed = waitForScreen(IdeasFragment.class);
        topIdea(feed);
        topCard(feed).performClick();
        IdeaFragment screen = waitForScreen(IdeaFragment.class);
        waitFor(() -> showsAd(screen.getBinding().adView));
    }
}
