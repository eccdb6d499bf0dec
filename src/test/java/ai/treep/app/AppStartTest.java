/*
 * Robolectric tests that start AppActivity against the test backend and check what happens from
 * launch onward: anonymous sign-in reaching the main shell, the splash screen's retry, bottom-bar
 * and link navigation, the rate prompt, back handling and the error policy. Each test calls
 * server() to reach the backend, builds the activity, then polls with waitFor until find locates
 * the expected fragment anywhere in the nested fragment tree. koin reads objects from the running
 * app's Koin graph, so it only works once the activity has started the app. stopApp undoes the
 * process-wide state an app leaves behind so the next app can start in the same JVM, and AppTest
 * reuses all these helpers.
 */
package ai.treep.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.ui.AppActivity;
import ai.treep.domain.global.model.Pref;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.ui.fragment.splash.SplashFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.favorites.handlers.FavoritesContainerFragment;
import app.ui.auth.AuthFragmentClassProvider;
import app.ui.skills.MySkillsContainerFragment;
import app.usecase.SetPreferenceUseCase;

import backend.BackendServer;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.squareup.picasso.Picasso;
import com.yariksoffice.lingver.Lingver;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;

import login.LoginScreen;

import navigation.MainMenu;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Runs after each test; the instanceof and isInitialized checks skip the observer step when
     * the application is not an App or never created its observer, so no lazy value is forced just
     * to be removed.
     */
    @After
    public void stopApp() throws ReflectiveOperationException {
        // The process lifecycle outlives the test in this JVM: the next app's observer must not come after this one's.
        if (RuntimeEnvironment.getApplication() instanceof App app && app.lifeCycleObserverLazy.isInitialized()) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) app.lifeCycleObserverLazy.getValue());
        }
        // Stopping Koin lets the next test's app start a fresh graph, which is the one koin() then
        // reads.
        GlobalContext.INSTANCE.stopKoin();
        Lingver.reset();
        // App.onCreate sets Picasso's singleton, which outlives the test in this JVM.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        // The field is private, so access must be opened first; in set(null, null) the first null
        // is the receiver, which a static field ignores, and clearing the field lets the next App
        // install its own instance.
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    static BackendServer server() {
        // Uses the server URL string the app is built with, so the app under test talks to this
        // backend; the splash test calls it again after a shutdown to bring the server back.
        return BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    /** Runs the main looper, advancing the clock, until the condition holds or ten seconds pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds: each one runs 100 ms of the main looper's clock so queued and
        // delayed tasks fire, then sleeps 20 ms of real time so work on other threads can post its
        // results.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a condition met during the last
        // sleep still passes, and one never met fails here with an AssertionError.
        assertTrue(condition.getAsBoolean());
    }

    /** The app's object of that type, from its Koin graph. */
    static <T> T koin(Class<T> type) {
        // getKotlinClass turns the Java class into the KClass Koin looks up by; null qualifier and
        // null parameters ask for the plain, unnamed definition.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Depth-first through each fragment and then its child manager, returning the first match in
     * that order; null means not shown yet, which the waits rely on.
     */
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
        // The count is taken before the app starts, so exactly one more user afterwards shows that
        // start-up created an account on the server.
        int users = server.users().size();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        waitFor(() -> find(activity.getSupportFragmentManager(), MainFlowFragment.class) != null);

        assertEquals(users + 1, server.users().size());
        assertTrue(find(activity.getSupportFragmentManager(), SplashFragment.class) == null);
    }

    @Test
    public void splashOffersTryAgainWhileTheServerIsDown() throws InterruptedException {
        // The server is down before the activity exists, so the first start fails and the splash
        // stays with its retry button.
        server().shutdown();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The button must be both present and visible, since findViewById can return it while the
        // splash still hides it.
        waitFor(() -> activity.findViewById(R.id.tryAgainButton) != null
                && activity.findViewById(R.id.tryAgainButton).getVisibility() == android.view.View.VISIBLE);

        // Calling server() again brings the backend back, so the tap on retry can succeed.
        server();
        activity.findViewById(R.id.tryAgainButton).performClick();

        waitFor(() -> find(activity.getSupportFragmentManager(), MainFlowFragment.class) != null);
    }

    @Test
    public void mainShellTabOpensItsScreenAndFavouritesShowTheirCount() throws InterruptedException {
        server();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        waitFor(() -> find(fragments, MainFlowFragment.class) != null);
        MainFlowFragment main = (MainFlowFragment) find(fragments, MainFlowFragment.class);

        // The bottom bar's container holds one child per menu item, indexed by the item's
        // position.
        main.getBinding().bottomNavigate.binding.containerBottom.getChildAt(MainMenu.SKILLS.position).performClick();

        waitFor(() -> find(fragments, MySkillsContainerFragment.class) != null);

        SetPreferenceUseCase setPreference = koin(SetPreferenceUseCase.class);
        // blockingAwait returns only after the preference is stored; the shell must then react to
        // the stored value on its own, and the badge shows it as text, here 3.
        setPreference.invoke(Pref.ActiveFavoritesNumber.INSTANCE, 3).blockingAwait();
        waitFor(() -> main.getBinding().favorites.getVisibility() == android.view.View.VISIBLE);
        assertEquals("3", main.getBinding().favorites.binding.badgeTextView.getText().toString());
    }

    @Test
    public void everyFortiethSwipeWithNoPromptThisWeekOpensTheStoresRatePrompt() throws InterruptedException {
        server();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        waitFor(() -> find(activity.getSupportFragmentManager(), MainFlowFragment.class) != null);
        MainFlowFragment main = (MainFlowFragment) find(activity.getSupportFragmentManager(), MainFlowFragment.class);
        // The fake completes its request at once, so getResult is ready here and the shell has
        // store info to launch the flow with.
        main.reviewManager = new FakeReviewManager(activity);
        main.reviewInfo = main.reviewManager.requestReviewFlow().getResult();

        // Storing 40 as the swipe count is the fortieth swipe the test's name refers to; the value
        // is passed as a long.
        koin(SetPreferenceUseCase.class).invoke(Pref.SwipeCardsNumber.INSTANCE, 40L).blockingAwait();

        // the review flow has run once its store info is used up
        waitFor(() -> main.reviewInfo == null);
    }

    @Test
    public void linkOpenedInTheMainShellGoesToItsScreen() throws InterruptedException {
        server();
        // The controller is kept so newIntent can hand a second intent to the already running
        // activity.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        waitFor(() -> find(fragments, MainFlowFragment.class) != null);

        // A view intent whose path names the favorites screen, sent while the main shell is
        // already showing.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/favorites")));

        waitFor(() -> find(fragments, FavoritesContainerFragment.class) != null);
    }

    @Test
    public void secondBackOnTheMainShellClosesTheApp() throws InterruptedException {
        server();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The first start's location explainer goes first.
        IdeasTest.openFeed(activity);

        // The looper is idled after each press so posted work runs; the first press must leave the
        // activity running and only the second may finish it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static HttpException http(int code) {
        // An error response with the given status and an empty body, wrapped the way Retrofit
        // reports HTTP failures; Response.error accepts only status codes of 400 and above.
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void errorPolicySendsUnauthorizedToLoginForbiddenToAuthAndOthersToTheirMessage() throws InterruptedException {
        server();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The first start's location explainer goes first.
        IdeasTest.openFeed(activity);
        ErrorHandler handler = koin(ErrorHandler.class);
        List<String> messages = new ArrayList<>();

        // A 403 must open the auth screen and must not call the message callback.
        handler.proceed(http(403), (title, message) -> { messages.add(title); return Unit.INSTANCE; });
        waitFor(() -> find(fragments, AuthFragmentClassProvider.class) != null);

        handler.proceed(http(500), (title, message) -> { messages.add(title); return Unit.INSTANCE; });
        // A 500 must call the callback with the server-unavailable title; the list holds exactly
        // that one title.
        assertEquals(List.of(activity.getString(R.string.server_unavailable_error)), messages);

        List<Class<?>> created = new ArrayList<>();
        // Passing true also reports fragments created in child managers, so the login screen is
        // recorded even if it is replaced before a poll could find it.
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, android.os.Bundle state) {
                created.add(fragment.getClass());
            }
        }, true);
        handler.proceed(http(401), (title, message) -> { messages.add(title); return Unit.INSTANCE; });
        // A 401 must open the login screen and take the auth screen away.
        waitFor(() -> created.contains(LoginScreen.class) && find(fragments, AuthFragmentClassProvider.class) == null);
        // Neither the 403 nor the 401 added a message; only the 500's title is in the list.
        assertEquals(1, messages.size());
    }
}
