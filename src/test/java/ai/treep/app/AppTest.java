/*
 * Base class for the app's Robolectric tests. Before each test startProcess moves the JVM-wide
 * process lifecycle back to the background, resets the server to its seed, and runs the startup
 * step Robolectric skips. startApp builds the activity into app, and the helpers that read app
 * (waitForScreen, open, openTab, answerCropper) work only after it. After each test stopApp tears
 * the activity down, resets remote config, and then runs AppStartTest's teardown.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.koin;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.canhub.cropper.CropImage;
import com.github.terrakok.cicerone.Router;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import kotlin.jvm.JvmClassMappingKt;

import navigation.MainMenu;
import navigation.Navigation;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the app's tests share: each starts on the server's seed and a process in the background, and stops its app. */
public abstract class AppTest {

    /**
     * Null until startApp runs; stopApp only tears the activity down when it is set.
     */
    protected ActivityController<AppActivity> app;

    @Before
    public void startProcess() throws ReflectiveOperationException {
        // The process lifecycle is one per JVM: a test whose app's activity was never stopped leaves
        // it counted as started. Each test's process starts in the background.
        LifecycleOwner process = ProcessLifecycleOwner.get();
        // Zero started and resumed activities, with pause and stop already sent, is how
        // ProcessLifecycleOwner marks a process in the background, so the next activity's start
        // sends a fresh ON_START. The names must match the library's private fields.
        for (String counter : new String[] {"startedCounter", "resumedCounter"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(counter);
            field.setAccessible(true);
            field.setInt(process, 0);
        }
        for (String sent : new String[] {"pauseSent", "stopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(sent);
            field.setAccessible(true);
            field.setBoolean(process, true);
        }
        // The registry is lowered only when it is already at CREATED or above, so a lifecycle
        // still INITIALIZED before its first setup is left alone.
        if (process.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            ((LifecycleRegistry) process.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        }
        // The server outlives the tests in this JVM.
        server().reset();
        // Robolectric runs no content provider of the manifest, so the startup provider that starts
        // the process lifecycle (the socket connects on its ON_START) runs here: once in this JVM,
        // then for each new application.
        if (AppInitializer.getInstance(RuntimeEnvironment.getApplication()).isEagerlyInitialized(ProcessLifecycleInitializer.class)) {
            // The initializer's record of having run survives from an earlier application, so
            // create is called directly on the current application to repeat that setup for it.
            new ProcessLifecycleInitializer().create(RuntimeEnvironment.getApplication());
        } else {
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
    }

    @After
    public void stopApp() throws ReflectiveOperationException {
        if (app != null) {
            // Pause, then stop, then destroy, in the order the platform uses, so the process
            // lifecycle sees this activity stop.
            app.pause().stop().destroy();
            // The process lifecycle goes back to the background before the next test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The three config keys are overwritten after every test, so values one test sets cannot
        // carry into the next.
        FirebaseRemoteConfig.setTestValue("experimentalConfig", "");
        FirebaseRemoteConfig.setTestValue("appConfig", "");
        FirebaseRemoteConfig.setTestValue("adsConfig", "");
        // AppStartTest's teardown is reused through a throwaway instance; it runs only after the
        // activity is destroyed.
        new AppStartTest().stopApp();
    }

    /** Starts the app and waits for its feed (IdeasTest.openFeed). */
    protected IdeasFragment startApp() throws InterruptedException {
        // setup() drives the activity through create, start and resume, so it is showing when
        // openFeed begins waiting.
        app = Robolectric.buildActivity(AppActivity.class).setup();
        return IdeasTest.openFeed(app.get());
    }

    /** Opens one's own profile tab and waits for the profile. */
    protected ProfileFragment openOwnProfile() throws InterruptedException {
        openTab(MainMenu.PROFILE);
        ProfileFragment profile = waitForScreen(ProfileFragment.class);
        // The fragment appears before its data loads, so the wait continues until the profile
        // field is filled.
        waitFor(() -> profile.profile != null);
        return profile;
    }

    /** Puts the screen on the app's router, as the older generation's navigation did, and waits for it. */
    protected <T extends Fragment> T open(Class<T> screen) throws InterruptedException {
        // The screen's Kotlin class is turned into a navigation target and put on the Router taken
        // from Koin.
        koin(Router.class).navigateTo(Navigation.create(JvmClassMappingKt.getKotlinClass(screen)));
        return waitForScreen(screen);
    }

    protected <T> T waitForScreen(Class<T> type) throws InterruptedException {
        // isInstance is false for null, so the wait lasts until the screen exists; find is then
        // called again to return it.
        waitFor(() -> type.isInstance(find(app.get().getSupportFragmentManager(), type)));
        return type.cast(find(app.get().getSupportFragmentManager(), type));
    }

    /** Taps the bottom bar's item. */
    protected void openTab(MainMenu item) throws InterruptedException {
        // Waits for the main shell first, so a tab can be tapped even while start-up is still
        // running.
        waitForScreen(MainFlowFragment.class).getBinding().bottomNavigate.binding.containerBottom.getChildAt(item.position).performClick();
    }

    /** The cropper's screen, which the app started, answers with a cropped picture in the cache. */
    protected void answerCropper() throws InterruptedException, IOException {
        // peek leaves the intent queued; getNextStartedActivity then takes it, so the result is
        // matched to the intent the app actually sent.
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        Intent cropper = shadowOf(app.get()).getNextStartedActivity();
        File file = new File(app.get().getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 2 by 2 all-blue bitmap written as PNG to the app's cache directory.
            Bitmap.createBitmap(new int[] {Color.BLUE, Color.BLUE, Color.BLUE, Color.BLUE}, 2, 2, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picture = Uri.fromFile(file);
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(picture, picture, null, new float[0], null, 0, null, 1));
        // Delivers the result as if the cropper had answered that intent, so the app's result
        // handler reads the picture's uri.
        shadowOf(app.get()).receiveResult(cropper, Activity.RESULT_OK, result);
    }

    /** The id of the user the app signed in as: the newest on the server. */
    protected static long me() {
        // Takes the last user the server lists; for example, with six users this is index 5. It is
        // correct only while the app's sign-in is the newest account.
        return server().users().get(server().users().size() - 1).id;
    }

    /** Taps the shown dialog's last button, its yes. */
    protected static void confirm() {
        // Throws if no dialog has been shown or if it has no button container.
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.buttonContainer);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
    }
}
