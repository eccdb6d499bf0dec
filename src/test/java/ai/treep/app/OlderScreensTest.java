/*
 * Drives three of the older screens in Robolectric against the test backend: the celebrity match
 * page, the swipe history list and the skill map. Each test starts the app and opens its screen
 * with open(). Loading happens off the test thread, so before asserting, each test polls with
 * waitFor on the web view's last loaded URL or on the list's adapter count. The web-view tests
 * fetch the loaded URL themselves to check that the server returns the page of the last user in
 * server().users(), which the tests treat as the signed-in one. The RenderedWebView shadow,
 * registered through @Config, gives the celebrity screen a picture to share.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.celebrity.CelebrityFragment;
import ai.treep.app.ui.fragment.history.HistoryFragment;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.ui.fragment.skill.SkillMapFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Picture;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The older generation's screens. Their only opener in the tree, the activity card stack, stays out of
 * the build, so each opens as the old navigation opened it: its screen on the app's router, over the
 * main shell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OlderScreensTest.RenderedWebView.class)
public class OlderScreensTest extends AppTest {

    /** Robolectric's web view draws no page; this one gives a picture of its size. */
    @Implements(WebView.class)
    public static class RenderedWebView extends ShadowWebView {
        /**
         * The WebView this shadow backs, injected by Robolectric so that capturePicture can read
         * its laid-out size.
         */
        @RealObject
        WebView view;

        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            // Each side is at least 1 pixel, because a view not yet laid out reports 0 by 0: width
            // 0 gives max(0, 1) = 1. The white fill is the only thing drawn, and no page content
            // is rendered.
            picture.beginRecording(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1)).drawColor(Color.WHITE);
            picture.endRecording();
            return picture;
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void celebrityMatchShowsTheUsersPageWhoseLinksOpenAndWhosePictureIsShared() throws InterruptedException, IOException {
        startApp();
        CelebrityFragment celebrity = open(CelebrityFragment.class);
        long me = me();
        WebView page = celebrity.getBinding().webView;
        // The page loads after the fragment opens, so the URL is polled until it exists instead of
        // being read at once.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL is the webapp_url resource plus the match path, the id from me() and a fixed
        // light theme. For example, id 7 ends in match?user_id=7&theme=light.
        assertEquals(celebrity.getString(R.string.webapp_url) + "/match?user_id=" + me + "&theme=light", url);
        // Opening the match checks it for a new result.
        waitFor(() -> server().kinshipFetched(me));
        // The stand-in server serves the user's page there.
        try (Scanner body = new Scanner(new URL(url).openStream()).useDelimiter("\\A")) {
            // The start-of-input delimiter makes next() return the whole body as one token.
            assertTrue(body.next().contains(server().users().get(server().users().size() - 1).username));
        }

        // The installed client is called by hand, because the shadow web view loads no page and so
        // never calls it.
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The test waits for the share button only after this call, so it relies on the finished
        // page to enable sharing.
        client.onPageFinished(page, url);
        waitFor(() -> page.isAttachedToWindow() && celebrity.getBinding().shareButton.isEnabled());
        // A true return means the client handles the link itself instead of letting the web view
        // navigate. The next lines check that an outside activity was started with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://celebrities.example/42"));
        // Activity starts arrive asynchronously, so the next one is peeked until it is present and
        // only then consumed.
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        Intent link = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Uri.parse("https://celebrities.example/42"), link.getData());

        celebrity.getBinding().shareButton.performClick();
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        // Sharing starts a chooser, so the send intent itself is unwrapped from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(app.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The app's file provider shares the page's picture from the cache.
        assertTrue(app.get().getPackageManager().resolveContentProvider(picture.getAuthority(), 0) != null);
        // The URI path, resolved under the cache directory, must name a non-empty file.
        assertTrue(new File(app.get().getCacheDir(), picture.getPath()).length() > 0);
    }

    @Test
    public void swipeHistoryPagesTheCardsSwipedAndShowsTheSkippedOnes() throws InterruptedException {
        startApp();
        long me = me();
        // Thirty cards swiped a minute apart, the first one last; every third one skipped.
        for (long activity = 1; activity <= 30; activity++) server().addSwipe(me, activity, activity % 3 == 0, activity * 60);
        HistoryFragment history = open(HistoryFragment.class);
        RecyclerView list = history.getBinding().recyclerView;
        // The first page holds 25 rows, so 25 of the 30 swipes arrive now and 5 arrive later.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("Morning run: day 1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameTextView)).getText().toString());
        // The next page comes as the list nears its end.
        list.scrollToPosition(24);
        // Scrolling to the last loaded row, index 24, brings the second page of 5, for 30 in all.
        waitFor(() -> list.getAdapter().getItemCount() == 30);

        history.getBinding().notInterestedFilterButton.performClick();
        // The filter keeps the skipped swipes, the activities divisible by 3 (3, 6, …, 30), which
        // makes 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(0);
        // The filter replaces the rows, so row 0 has to be bound again before it can be read.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Morning run: day 3", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameTextView)).getText().toString());

        // Its close button leaves it for the screen beneath.
        history.getBinding().closeButton.performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), HistoryFragment.class) == null);
        waitForScreen(MainFlowFragment.class);
    }

    @Test
    public void skillMapLoadsTheUsersPageSignedInAndInTheirLanguage() throws InterruptedException, IOException {
        startApp();
        SkillMapFragment skillMap = open(SkillMapFragment.class);
        WebView page = skillMap.getBinding().webView;
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL carries no user id. The user is known only from the extra headers checked next.
        assertEquals(skillMap.getString(R.string.skill_map_url) + "/skills/map/", url);
        Map<String, String> headers = shadowOf(page).getLastAdditionalHttpHeaders();
        assertEquals(Locale.getDefault().getLanguage(), headers.get("Accept-Language"));
        // The stand-in server serves the page to the user its token names.
        HttpURLConnection request = (HttpURLConnection) new URL(url).openConnection();
        // The web view's extra headers are replayed on a plain connection, so the server sees the
        // same Authorization and Accept-Language values.
        headers.forEach(request::setRequestProperty);
        try (Scanner body = new Scanner(request.getInputStream()).useDelimiter("\\A")) {
            // The token must use the JWT scheme, and the body must name the signed-in user, which
            // shows that the server resolved the user from the token alone.
            assertTrue(headers.get("Authorization").startsWith("JWT "));
            assertTrue(body.next().contains(server().users().get(server().users().size() - 1).username));
        }
    }
}
