/*
 * Exercises the profile screens: another user's profile opened by its link, one's own profile with
 * its liked ideas and menu, avatar upload and deletion, and username editing. Helpers chain the
 * steps the tests share. openProfileOf sends a view intent and waits for the loaded username to
 * match. openUsernameEditor walks from the own profile through the edit screen to the username
 * editor. row waits until a list row is bound before returning its view. Every change reaches the
 * server asynchronously, so each test takes the server once at the start and polls its users and
 * ideas with waitFor.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static ai.treep.app.IdeasTest.topCard;
import static ai.treep.app.IdeasTest.topIdea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;
import ai.treep.app.ui.fragment.profile.UserIdeaFragment;
import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment;
import ai.treep.app.ui.fragment.profileedit.EditUsernameFragment;
import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment;
import ai.treep.app.ui.fragment.profileedit.UpdatePhotoFragment;
import ai.treep.app.ui.fragment.settings.SettingsFragment;
import ai.treep.app.ui.view.IdeaBarView;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // A holder exists only once the list has bound that position. This polls until it appears,
        // because the lookup returns null before then.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens this user's profile by its link and waits for it. */
    private ProfileFragment openProfileOf(BackendServer.User user) throws InterruptedException {
        // newIntent delivers the link to the already running activity. The link's path carries the
        // user's id.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/users/" + user.id)));
        ProfileFragment profile = waitForScreen(ProfileFragment.class);
        // The screen shows before its data does, so the test also waits until the loaded profile
        // has the expected username. Waiting for the screen alone could read a null profile or an
        // earlier one.
        waitFor(() -> profile.profile != null && profile.profile.getUsername().equals(user.username));
        return profile;
    }

    // The profile's header takes all of the default screen's height.
    @Test
    @Config(qualifiers = "h900dp")
    public void authorsProfileShowsTheirNameAndIdeasAndOpensOne() throws InterruptedException {
        BackendServer server = server();
        startApp();
        openProfileOf(server.users().get(0));
        UserIdeaFragment ideas = waitForScreen(UserIdeaFragment.class);
        // The list must hold every idea on the server, so this holds only while all of
        // server.ideas() belong to user 0.
        waitFor(() -> ideas.itemAdapter.getAdapterItemCount() == server.ideas().size());

        row(ideas.getBinding().recycleIdeaView, 0).performClick();
        waitForScreen(IdeaFragment.class);
    }

    @Test
    public void visitingOtherProfilesLeavesOnesOwnProfileSettingsAndIdeaMenu() throws InterruptedException {
        BackendServer server = server();
        startApp();
        long me = me();
        // The last user on the server is taken as the signed-in one. Their name is read before the
        // visit so it can be compared afterwards.
        String myName = server.users().get(server.users().size() - 1).username;
        // The signed-in user authors this idea, so its menu, opened at the end, is the menu for
        // one's own idea. Only the first option's id is checked.
        long myIdea = server.addIdea(me, "Night walk", "Walk the block after dark", List.of("walk"), null, null, null).id;
        // The visit must leave alone the stored profile, which one's own screens read.
        openProfileOf(server.users().get(0));
        // Back pops the visited profile. The wait below makes sure it is gone, so that find()
        // cannot later return it in place of one's own profile.
        app.get().onBackPressed();
        waitFor(() -> find(app.get().getSupportFragmentManager(), ProfileFragment.class) == null);

        ProfileFragment profile = openOwnProfile();
        // If the visit had overwritten the stored profile, this would show user 0's name.
        assertEquals(myName, profile.profile.getUsername());
        profile.getBinding().toolbar.getActionButton().performClick();
        waitForScreen(ProfileMenuFragment.class).getBinding().settingsTextView.performClick();
        SettingsFragment settings = waitForScreen(SettingsFragment.class);
        // The text is a fixed "UserID: " prefix followed by me(). For example, id 12 shows as
        // UserID: 12.
        waitFor(() -> settings.getBinding().userIdTextView.getText().toString().equals("UserID: " + me));

        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/ideas/" + myIdea)));
        IdeaFragment idea = waitForScreen(IdeaFragment.class);
        // The menu is opened only once three things hold: the idea is loaded, it is the right
        // idea, and the viewer's profile is present.
        waitFor(() -> idea.currentIdea != null && idea.currentIdea.getId() == myIdea && idea.profile != null);
        idea.getBinding().toolbar.getActionButton().performClick();
        // The action button opens a popup window whose content is a ListView of MenuItems.
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(R.id.option_delete_complain, ((MenuItem) options.getItemAtPosition(0)).getItemId());
    }

    @Test
    public void anotherUsersProfileOffersNeitherSignInNorDisableAds() throws InterruptedException {
        startApp();
        ProfileFragment profile = openProfileOf(server().users().get(0));
        // isShown is false when the view or any of its ancestors is not visible. These checks
        // therefore pass whether the view is hidden directly or through a parent.
        assertFalse(profile.getBinding().authPlaceHolderButton.isShown());
        assertFalse(profile.getBinding().textView0.isShown());

        profile.getBinding().toolbar.getActionButton().performClick();
        ProfileMenuFragment menu = waitForScreen(ProfileMenuFragment.class);
        // The row learns its price once the menu has its advertising status.
        waitFor(() -> menu.getBinding().adsTextView.hasOnClickListeners());
        assertFalse(menu.getBinding().adsTextView.isShown());
    }

    @Test
    public void ownProfileListsTheLikedIdeaAndItsMenuCopiesTheLink() throws InterruptedException {
        BackendServer server = server();
        IdeasFragment feed = startApp();
        // The top card's idea id is taken before the like, so that the server check can match that
        // idea.
        long liked = topIdea(feed).idea.getId();
        ((IdeaBarView) topCard(feed).findViewById(R.id.idea_bar_view)).getLikesButtonView().performClick();
        waitFor(() -> server.ideas().stream().anyMatch(idea -> idea.id == liked && !idea.likes.isEmpty()));

        ProfileFragment profile = openOwnProfile();
        // Tab 1 shows the liked ideas. Its list must contain exactly the one idea just liked.
        profile.getBinding().tabs.selectTab(profile.getBinding().tabs.getTabAt(1));
        UserIdeaLikedFragment likes = waitForScreen(UserIdeaLikedFragment.class);
        waitFor(() -> likes.itemAdapter.getAdapterItemCount() == 1);

        profile.getBinding().toolbar.getActionButton().performClick();
        ProfileMenuFragment menu = waitForScreen(ProfileMenuFragment.class);
        menu.getBinding().copyTextView.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the start of the copied link is checked: the app's link path with its link query
        // parameter. The rest of the value is not checked.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("https://app.example/link?link="));
    }

    @Test
    public void newAvatarIsUploadedAndThenDeleted() throws InterruptedException, IOException {
        BackendServer server = server();
        startApp();
        openOwnProfile().getBinding().usernameContainer.getEditProfileView().performClick();
        ProfileEditFragment edit = waitForScreen(ProfileEditFragment.class);
        long me = me();

        // Without an avatar the picker opens at once; with one, the photo sheet offers to delete it.
        edit.getBinding().editPhoto.performClick();
        answerCropper();
        // Both records must hold the avatar, the server's user and the edit screen's profile. This
        // ensures the next click sees an existing avatar.
        waitFor(() -> server.users().stream().anyMatch(user -> user.id == me && user.avatar != null)
                && edit.profile.getAvatar() != null);

        edit.getBinding().editPhoto.performClick();
        // With an avatar present, the click opens the photo sheet, and its delete row must clear
        // the server's avatar.
        waitForScreen(UpdatePhotoFragment.class).getBinding().deletePhotoTextView.performClick();
        waitFor(() -> server.users().stream().anyMatch(user -> user.id == me && user.avatar == null));
    }

    /** Opens one's own profile, its edit screen and the username editor. */
    private EditUsernameFragment openUsernameEditor() throws InterruptedException {
        startApp();
        ProfileFragment profile = openOwnProfile();
        profile.getBinding().usernameContainer.getEditProfileView().performClick();
        ProfileEditFragment edit = waitForScreen(ProfileEditFragment.class);
        // The username row is clicked only after its text has loaded.
        waitFor(() -> edit.getBinding().usernameTextView.getText().length() > 0);
        edit.getBinding().usernameTextView.performClick();
        return waitForScreen(EditUsernameFragment.class);
    }

    @Test
    public void usernameIsChangedOnTheServer() throws InterruptedException {
        BackendServer server = server();
        EditUsernameFragment editor = openUsernameEditor();
        editor.getBinding().usernameEdit.setText("night_owl");
        // Save becomes enabled only after the new name passes validation, which finishes
        // asynchronously.
        waitFor(() -> editor.getBinding().saveButton.isEnabled());
        // Saving asks first.
        editor.getBinding().saveButton.performClick();
        confirm();
        // Both are polled: the rename must reach the server, and the editor must close.
        waitFor(() -> server.users().stream().anyMatch(user -> "night_owl".equals(user.username)));
        waitFor(() -> find(app.get().getSupportFragmentManager(), EditUsernameFragment.class) == null);
    }

    @Test
    public void takenUsernameIsRefused() throws InterruptedException {
        EditUsernameFragment editor = openUsernameEditor();
        editor.getBinding().usernameEdit.setText("curator");
        // The test expects this name to be taken already. Validation must show the username_taken
        // text, and save stays disabled.
        waitFor(() -> editor.getBinding().usernameValidateErrorLabel.getText().toString().equals(editor.getString(R.string.username_taken)));
        assertFalse(editor.getBinding().saveButton.isEnabled());
    }
}
