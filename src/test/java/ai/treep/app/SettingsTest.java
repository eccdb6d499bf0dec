/*
 * Covers settings reached from one's own profile menu: copying the user id, logging out, switching
 * language, the theme screen's themes, colours and backgrounds, the about screen's terms link, and
 * signing in with Google. openSettings is the shared path: it starts the app and walks through the
 * profile, its menu and settings. Stored choices are read through the GetPreferenceUseCase taken
 * from koin, with blockingGet inside waitFor polls. Each assertion therefore waits until the
 * screen's state and the stored preference agree.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.koin;
import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static ai.treep.app.SkillsTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.auth.AuthFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;
import ai.treep.app.ui.fragment.settings.AboutFragment;
import ai.treep.app.ui.fragment.settings.SettingsFragment;
import ai.treep.app.ui.fragment.theme.ThemeFragment;
import ai.treep.domain.global.model.Pref;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.DrawableBackgroundType;
import ai.treep.domain.model.type.LanguageType;
import ai.treep.domain.model.type.ThemeType;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.ColorSwatchItem;
import app.usecase.GetPreferenceUseCase;

import backend.BackendServer;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;
import java.util.stream.IntStream;

import navigation.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /** From one's own profile, through its menu, opens the settings. */
    private SettingsFragment openSettings() throws InterruptedException {
        startApp();
        openOwnProfile().getBinding().toolbar.getActionButton().performClick();
        waitForScreen(ProfileMenuFragment.class).getBinding().settingsTextView.performClick();
        return waitForScreen(SettingsFragment.class);
    }

    @Test
    public void settingsCopyTheUserIdAndLogOutToTheSplash() throws InterruptedException {
        BackendServer server = server();
        SettingsFragment settings = openSettings();
        long me = me();

        settings.getBinding().userIdTextView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must end with a space and the id. For example, id 12 must end in " 12",
        // so text ending in 112 would not pass.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(" " + me));

        settings.getBinding().logoutAccountButton.performClick();
        confirm();
        // The splash signs the device in again and the main shell comes back.
        waitFor(() -> find(app.get().getSupportFragmentManager(), SettingsFragment.class) == null
                && find(app.get().getSupportFragmentManager(), MainFlowFragment.class) != null);
    }

    @Test
    public void pickedLanguageRecreatesTheAppOnTheProfileTab() throws InterruptedException {
        SettingsFragment settings = openSettings();
        RecyclerView languages = settings.getBinding().languageRecyclerView;
        // The row index is the enum's ordinal, so this relies on the language list following
        // LanguageType's declaration order.
        clickRow(languages, LanguageType.DE.ordinal());

        // The activity comes back in the language, on the tab it was on.
        waitFor(() -> app.get().getResources().getConfiguration().getLocales().get(0).getLanguage().equals("de")
                && find(app.get().getSupportFragmentManager(), ProfileFragment.class) instanceof ProfileFragment profile
                && profile.getView() != null && profile.getView().isShown());
        // Leaving and returning checks that tab switching still works after the recreation: on
        // IDEAS the profile is hidden, and openOwnProfile shows it again.
        openTab(MainMenu.IDEAS);
        waitFor(() -> !find(app.get().getSupportFragmentManager(), ProfileFragment.class).getView().isShown());
        assertTrue(openOwnProfile().getView().isShown());
    }

    // The theme list lies below the default screen's height.
    @Test
    @Config(qualifiers = "h900dp")
    public void darkThemeIsStoredAndAppliedWithItsColours() throws InterruptedException {
        openSettings().getBinding().themeSettingsContainer.performClick();
        ThemeFragment theme = waitForScreen(ThemeFragment.class);
        // The theme screen's lists are looked up by id on its view, not read from a binding.
        RecyclerView colors = theme.requireView().findViewById(R.id.colorRecyclerView);
        FastAdapter<?> row = (FastAdapter<?>) colors.getAdapter();
        // A light colour first; the dark theme keeps its hue.
        clickRow(colors, 1);
        // The hue is the part of the colour name before the first underscore. For a name of the
        // form HUE_SUFFIX this gives HUE, and the test later expects a constant HUE_DARK to exist.
        String hue = ((ColorSwatchItem<ColorType>) row.getItem(1)).color.name().split("_")[0];
        waitFor(() -> theme.getColorType().name().startsWith(hue));
        RecyclerView themes = theme.requireView().findViewById(R.id.themeRecyclerView);
        // Theme rows are also indexed by ordinal, so the list must follow ThemeType's order.
        clickRow(themes, ThemeType.DARK.ordinal());

        GetPreferenceUseCase preferences = koin(GetPreferenceUseCase.class);
        // Both the stored theme code and the screen's own state must show the dark theme before
        // the colour row is checked.
        waitFor(() -> preferences.execute(Pref.Theme.INSTANCE).blockingGet() == ThemeType.DARK.getCode()
                && theme.getThemeType() == ThemeType.DARK);
        // The colour row lists the dark theme's colours, the stored one selected; a picked one is stored.
        waitFor(() -> row.getItemCount() > 0 && IntStream.range(0, row.getItemCount())
                .allMatch(i -> ((ColorSwatchItem<ColorType>) row.getItem(i)).color.getThemeType() == ThemeType.DARK)
                && IntStream.range(0, row.getItemCount()).filter(i -> row.getItem(i).isSelected())
                        .mapToObj(i -> ((ColorSwatchItem<ColorType>) row.getItem(i)).color).toList().equals(List.of(ColorType.valueOf(hue + "_DARK")))
                && preferences.execute(Pref.Color.INSTANCE).blockingGet() == ColorType.valueOf(hue + "_DARK").getCode());
        // The row has been rebuilt with dark colours by now, so index 2 picks a dark colour. That
        // colour must then be both stored and shown.
        clickRow(colors, 2);
        ColorType picked = ((ColorSwatchItem<ColorType>) row.getItem(2)).color;
        waitFor(() -> preferences.execute(Pref.Color.INSTANCE).blockingGet() == picked.getCode() && theme.getColorType() == picked);
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void pickedBackgroundShowsBehindTheFeed() throws InterruptedException {
        openSettings().getBinding().themeSettingsContainer.performClick();
        ThemeFragment theme = waitForScreen(ThemeFragment.class);
        RecyclerView backgrounds = theme.requireView().findViewById(R.id.drawableRecyclerView);
        clickRow(backgrounds, DrawableBackgroundType.FLOWERS.ordinal());
        // The pick must reach the application object, which holds the current background.
        waitFor(() -> app.get().getDrawableBackgroundType() == DrawableBackgroundType.FLOWERS);
        // A colour picked afterwards keeps the background picked.
        clickRow(theme.requireView().findViewById(R.id.colorRecyclerView), 1);
        FastAdapter<?> tiles = (FastAdapter<?>) backgrounds.getAdapter();
        // Exactly one tile, the FLOWERS one, must stay selected after the colour pick.
        waitFor(() -> IntStream.range(0, tiles.getItemCount()).filter(i -> tiles.getItem(i).isSelected()).boxed().toList()
                .equals(List.of(DrawableBackgroundType.FLOWERS.ordinal())));

        openTab(MainMenu.IDEAS);
        ImageView background = waitForScreen(IdeasFragment.class).getBinding().backgroundImageView;
        View feed = (View) background.getParent();
        // The background must be visible, have an image and match its parent's size exactly.
        waitFor(() -> background.isShown() && background.getDrawable() != null
                && background.getWidth() == feed.getWidth() && background.getHeight() == feed.getHeight());
        // The stored code is checked only after the feed shows the background.
        assertEquals(DrawableBackgroundType.FLOWERS.getCode(), (int) koin(GetPreferenceUseCase.class).execute(Pref.DrawableBackground.INSTANCE).blockingGet());
    }

    @Test
    public void aboutOpensTheTermsLink() throws InterruptedException, IntentFilter.MalformedMimeTypeException {
        // A viewer for the linked document.
        IntentFilter viewer = new IntentFilter(Intent.ACTION_VIEW);
        viewer.addCategory(Intent.CATEGORY_DEFAULT);
        viewer.addDataScheme("https");
        viewer.addDataType("application/pdf");
        ComponentName reader = new ComponentName("org.example.reader", "org.example.reader.Reader");
        // The package manager is given a reader activity that accepts https PDF views, so the
        // terms link has an activity to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(reader);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(reader, viewer);
        openSettings().getBinding().aboutContainer.performClick();
        AboutFragment about = waitForScreen(AboutFragment.class);
        // Earlier starts are cleared, so the next started activity can only come from the terms
        // click.
        shadowOf(app.get()).clearNextStartedActivities();
        about.getBinding().termsOfServiceTextView.performClick();
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        // Only the action is checked, not the target or the link.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void googleSignInSendsItsTokenAndSignsTheUserIn() throws InterruptedException {
        BackendServer server = server();
        startApp();
        openOwnProfile().getBinding().authPlaceHolderButton.performClick();
        AuthFragment auth = waitForScreen(AuthFragment.class);
        auth.getBinding().authButton.performClick();
        // Idling the main looper runs the work the click posted before the test looks for the
        // started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivityForResult() != null);
        // The sign-in screen is started for a result. Its intent is taken so it can be answered
        // below.
        Intent signIn = shadowOf(app.get()).getNextStartedActivityForResult().intent;
        // The device's one account answers the sign-in screen.
        shadowOf(app.get()).receiveResult(signIn, Activity.RESULT_OK, signIn);
        // Success needs a server user whose provider is google, and the auth screen must have
        // closed.
        waitFor(() -> server.users().stream().anyMatch(user -> user.provider.equals("google"))
                && find(app.get().getSupportFragmentManager(), AuthFragment.class) == null);
        // The sign-in ends by storing the server's OneSignal identity hash.
        assertFalse(app.get().getSharedPreferences(app.get().getPackageName() + "_preferences", 0)
                .getString(Pref.OneSignalUserIdHash.INSTANCE.getKey(), "").isEmpty());
    }
}
