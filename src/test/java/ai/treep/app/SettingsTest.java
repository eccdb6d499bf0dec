package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static ai.treep.app.IdeasTest.openFeed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.auth.AuthFragment;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;
import ai.treep.app.ui.fragment.settings.AboutFragment;
import ai.treep.app.ui.fragment.settings.SettingsFragment;
import ai.treep.app.ui.fragment.theme.ThemeFragment;
import ai.treep.domain.global.model.Pref;
import ai.treep.domain.model.type.ThemeType;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.usecase.GetPreferenceUseCase;

import backend.BackendServer;

import navigation.MainMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ActivityController<AppActivity> app;

    @Before
    public void startProcessLifecycle() throws ReflectiveOperationException {
        IdeasTest.startProcess();
    }

    @After
    public void stopApp() throws ReflectiveOperationException {
        IdeasTest.stop(app);
    }

    private <T> T waitForScreen(Class<T> type) throws InterruptedException {
        waitFor(() -> type.isInstance(find(app.get().getSupportFragmentManager(), type)));
        return type.cast(find(app.get().getSupportFragmentManager(), type));
    }

    /** Starts the app and opens one's own profile tab. */
    private ProfileFragment openProfile() throws InterruptedException {
        app = Robolectric.buildActivity(AppActivity.class).setup();
        openFeed(app.get());
        MainFlowFragment main = waitForScreen(MainFlowFragment.class);
        main.getBinding().bottomNavigate.binding.containerBottom.getChildAt(MainMenu.PROFILE.position).performClick();
        ProfileFragment profile = waitForScreen(ProfileFragment.class);
        waitFor(() -> profile.profile != null);
        return profile;
    }

    /** From one's own profile, through its menu, opens the settings. */
    private SettingsFragment openSettings() throws InterruptedException {
        openProfile().getBinding().toolbar.getActionButton().performClick();
        waitForScreen(ProfileMenuFragment.class).getBinding().settingsTextView.performClick();
        return waitForScreen(SettingsFragment.class);
    }

    private static void confirm() {
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.buttonContainer);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
    }

    @Test
    public void settingsCopyTheUserIdAndLogOutToTheSplash() throws InterruptedException {
        BackendServer server = server();
        SettingsFragment settings = openSettings();
        long me = server.users().get(server.users().size() - 1).id;

        settings.getBinding().userIdTextView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(" " + me));

        settings.getBinding().logoutAccountButton.performClick();
        confirm();
        // The splash signs the device in again and the main shell comes back.
        waitFor(() -> find(app.get().getSupportFragmentManager(), SettingsFragment.class) == null
                && find(app.get().getSupportFragmentManager(), MainFlowFragment.class) != null);
    }

    // The theme list lies below the default screen's height.
    @Test
    @Config(qualifiers = "h900dp")
    public void darkThemeIsStoredAndApplied() throws InterruptedException {
        openSettings().getBinding().themeSettingsContainer.performClick();
        ThemeFragment theme = waitForScreen(ThemeFragment.class);
        RecyclerView themes = theme.requireView().findViewById(R.id.themeRecyclerView);
        waitFor(() -> themes.findViewHolderForAdapterPosition(ThemeType.DARK.ordinal()) != null);
        themes.findViewHolderForAdapterPosition(ThemeType.DARK.ordinal()).itemView.performClick();

        GetPreferenceUseCase preferences = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(GetPreferenceUseCase.class), null, null);
        waitFor(() -> preferences.execute(Pref.Theme.INSTANCE).blockingGet() == ThemeType.DARK.getCode()
                && theme.getThemeType() == ThemeType.DARK);
    }

    @Test
    public void aboutOpensTheTermsLink() throws InterruptedException, IntentFilter.MalformedMimeTypeException {
        // A viewer for the linked document.
        IntentFilter viewer = new IntentFilter(Intent.ACTION_VIEW);
        viewer.addCategory(Intent.CATEGORY_DEFAULT);
        viewer.addDataScheme("https");
        viewer.addDataType("application/pdf");
        ComponentName reader = new ComponentName("org.example.reader", "org.example.reader.Reader");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(reader);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(reader, viewer);
        openSettings().getBinding().aboutContainer.performClick();
        AboutFragment about = waitForScreen(AboutFragment.class);
        shadowOf(app.get()).clearNextStartedActivities();
        about.getBinding().termsOfServiceTextView.performClick();
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void googleSignInSendsItsTokenAndSignsTheUserIn() throws InterruptedException {
        BackendServer server = server();
        openProfile().getBinding().authPlaceHolderButton.performClick();
        AuthFragment auth = waitForScreen(AuthFragment.class);
        auth.getBinding().authButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        Intent signIn = shadowOf(app.get()).getNextStartedActivityForResult().intent;
        // The device's one account answers the sign-in screen.
        shadowOf(app.get()).receiveResult(signIn, Activity.RESULT_OK, signIn);
        waitFor(() -> server.users().stream().anyMatch(user -> user.provider.equals("google"))
                && find(app.get().getSupportFragmentManager(), AuthFragment.class) == null);
    }
}
