/*
 * Starts the backend at the app's server_url and builds the launcher activity through setup, which
 * creates, starts and resumes it. It then runs the main looper until a MainFlowFragment turns up
 * in the fragment tree, prints the visible texts, and draws the window into a 1080x1920 picture.
 * GraphicsMode NATIVE makes Robolectric draw real pixels, so the saved picture is not blank.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the stand-in backend and the app from its launcher
 * activity, waits for the main screen, prints the texts on screen and saves a picture of it to
 * target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // At most 200 rounds: each one advances the paused main looper by 100 ms, running what
        // falls due, and sleeps 20 ms of real time for background threads. That is 20 s of looper
        // time and about 4 s of sleep.
        for (int i = 0; i < 200 && find(activity.getSupportFragmentManager()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Two more seconds of looper time for loads that were started after the main shell
        // appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        // "not reached" means the loop ran out without finding the main shell.
        System.out.println("Screen: " + (find(activity.getSupportFragmentManager()) != null ? "main shell" : "not reached"));
        print(root);
        // Measuring and laying out at exactly 1080x1920 makes the drawn tree fill the bitmap of
        // that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Searches depth first through each fragment's children and returns the first MainFlowFragment
     * found, or null.
     */
    private static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MainFlowFragment) return fragment;
            Fragment child = find(fragment.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    private static void print(View view) {
        // A view that is not visible is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are printed, indented under the "Screen:" line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
