package ai.treep.app;

import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.celebrity.CelebrityFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Picture;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Router;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import kotlin.jvm.JvmClassMappingKt;

import navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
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
        @RealObject
        WebView view;

        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            picture.beginRecording(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1)).drawColor(Color.WHITE);
            picture.endRecording();
            return picture;
        }
    }

    private <T extends Fragment> T open(Class<T> screen) throws InterruptedException {
        startApp();
        ((Router) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Router.class), null, null))
                .navigateTo(Navigation.create(JvmClassMappingKt.getKotlinClass(screen)));
        return waitForScreen(screen);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void celebrityMatchShowsTheUsersPageWhoseLinksOpenAndWhosePictureIsShared() throws InterruptedException, IOException {
        CelebrityFragment celebrity = open(CelebrityFragment.class);
        long me = server().users().get(server().users().size() - 1).id;
        WebView page = celebrity.getBinding().webView;
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(celebrity.getString(R.string.webapp_url) + "/match?user_id=" + me + "&theme=light", url);
        // The stand-in server serves the user's page there.
        try (Scanner body = new Scanner(new URL(url).openStream()).useDelimiter("\\A")) {
            assertTrue(body.next().contains(server().users().get(server().users().size() - 1).username));
        }

        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageFinished(page, url);
        waitFor(() -> page.isAttachedToWindow() && celebrity.getBinding().shareButton.isEnabled());
        assertTrue(client.shouldOverrideUrlLoading(page, "https://celebrities.example/42"));
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        Intent link = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(Uri.parse("https://celebrities.example/42"), link.getData());

        celebrity.getBinding().shareButton.performClick();
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        Intent share = shadowOf(app.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Robolectric starts no provider of the manifest: the app's file provider answers the reader here.
        Robolectric.buildContentProvider(FileProvider.class)
                .create(app.get().getPackageManager().resolveContentProvider(picture.getAuthority(), PackageManager.GET_META_DATA));
        try (InputStream in = app.get().getContentResolver().openInputStream(picture)) {
            assertTrue(in.read() >= 0);
        }
    }
}
