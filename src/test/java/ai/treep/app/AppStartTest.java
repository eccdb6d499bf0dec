package ai.treep.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.ui.fragment.splash.SplashFragment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;

import com.yariksoffice.lingver.Lingver;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopApp() {
        GlobalContext.INSTANCE.stopKoin();
        Lingver.reset();
    }

    static BackendServer server() {
        return BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    /** Runs the main looper, advancing the clock, until the condition holds or ten seconds pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void startSignsInAnonymouslyAndOpensTheMainShell() throws InterruptedException {
        BackendServer server = server();
        int users = server.users().size();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        waitFor(() -> find(activity.getSupportFragmentManager(), MainFlowFragment.class) != null);

        assertEquals(users + 1, server.users().size());
        assertTrue(find(activity.getSupportFragmentManager(), SplashFragment.class) == null);
    }
}
