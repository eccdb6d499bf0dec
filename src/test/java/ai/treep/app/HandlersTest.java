/*
 * Robolectric tests of app-wide handlers: the socket and the favourites badge it feeds, the
 * forced-update dialog driven by remote config, the manifest's backup agent, and the home screen
 * widget. openSocket and toBackground drive the activity controller through pause, stop, restart
 * and resume. They wait on the process lifecycle and on the test server's view of the socket.
 * openSocket leaves the app in the foreground with the socket open and returns the user's id,
 * which toBackground needs to check that the socket closed.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.widget.IdeaWidgetProvider;
import ai.treep.app.widget.IdeaWidgetService;
import ai.treep.domain.global.model.Pref;
import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupHelperDispatcher;
import android.app.backup.SharedPreferencesBackupHelper;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import backend.BackendServer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.BackupAgentController;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest extends AppTest {

    @Test
    public void socketOpensInTheForegroundAndTheServersCountShowsOnTheFavouritesBadge() throws InterruptedException {
        // Zero refusals: the server accepts the first open.
        openSocket(0);

        // The server pushes an active count over the socket, and the badge becomes visible with
        // the same number as text.
        server().sendActiveCount(4);
        MainFlowFragment main = (MainFlowFragment) find(app.get().getSupportFragmentManager(), MainFlowFragment.class);
        waitFor(() -> main.getBinding().favorites.getVisibility() == View.VISIBLE
                && main.getBinding().favorites.binding.badgeTextView.getText().toString().equals("4"));
    }

    @Test
    public void socketRetriesARefusedOpenAndClosesWhenTheAppGoesToTheBackground() throws InterruptedException {
        // With 2 refused opens, the wait inside openSocket passes only once the app has retried
        // past both.
        long me = openSocket(2);

        toBackground(me);
    }

    /**
     * Starts the app and brings it to the foreground again, the server refusing the first socket opens;
     * returns the user's id once the socket is open.
     */
    private long openSocket(int refused) throws InterruptedException {
        BackendServer server = server();
        startApp();
        // The first start signs in after the app came to the foreground: the socket opens the next time.
        long me = me();
        // The first foreground pass is closed out before the refusals are set, so the refusal
        // count applies only to the reopen.
        toBackground(me);
        server.refuseSockets(refused);
        // Restarting and resuming brings the app back to the foreground signed in, and that starts
        // the socket open being waited on.
        app.restart().resume();
        waitFor(() -> server.socketOpen(me));
        return me;
    }

    /** Stops the app; waits for the process in the background and for the server to see the socket closed. */
    private void toBackground(long me) throws InterruptedException {
        // The app needs a stopped activity before the process lifecycle can drop to CREATED; the
        // wait also needs the server to see the user's socket gone.
        app.pause().stop();
        BackendServer server = server();
        waitFor(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED
                && !server.socketOpen(me));
    }

    @Test
    public void aMinimalVersionAboveThisBuildInRemoteConfigAsksForTheUpdate() throws InterruptedException {
        // The minimum version code here is 400, and the test relies on this build's version code
        // being below it.
        FirebaseRemoteConfig.setTestValue("appConfig", "{\"minimal\":{\"code\":400,\"name\":\"4.0.0\"}}");
        // The activity is built and set up directly; this test does not go through startApp.
        app = Robolectric.buildActivity(AppActivity.class).setup();
        String required = app.get().getString(R.string.update_required);
        // The update dialog is found among all shown dialogs by its message text, not by its
        // position in the list.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && dialog.findViewById(android.R.id.message) instanceof TextView message
                && message.getText().toString().equals(required)));
        // The dialog matched above is taken to be the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(app.get()).peekNextStartedActivity() != null);
        // The positive button starts a market URI for the app's package id.
        assertEquals(Uri.parse("market://details?id=ai.treep"), shadowOf(app.get()).getNextStartedActivity().getData());
    }

    @Test
    public void theManifestsBackupAgentBacksUpThePreferencesTheAppStores() throws Exception {
        startApp();
        // The agent the manifest names must be PrefsBackupAgent, so the agent tested below is the
        // one the system would run.
        assertEquals(PrefsBackupAgent.class.getName(),
                RuntimeEnvironment.getApplication().getApplicationInfo().backupAgentName);
        // The controller creates the agent; onBackup then runs with no old state, an output from
        // Robolectric's factory, and a new state file in the agent's cache directory.
        PrefsBackupAgent agent = BackupAgentController.of(new PrefsBackupAgent()).create().get();
        ParcelFileDescriptor state = ParcelFileDescriptor.open(new File(agent.getCacheDir(), "backup-state"),
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        agent.onBackup(null, BackupDataOutputFactory.newInstance(), state);

        // Robolectric runs no native file backup, so the backup's files are read off the agent's helper.
        Field dispatcher = BackupAgentHelper.class.getDeclaredField("mDispatcher");
        Field helpers = BackupHelperDispatcher.class.getDeclaredField("mHelpers");
        Field groups = SharedPreferencesBackupHelper.class.getDeclaredField("mPrefGroups");
        for (Field field : new Field[] {dispatcher, helpers, groups}) field.setAccessible(true);
        Map<?, ?> backedUp = (Map<?, ?>) helpers.get(dispatcher.get(agent));
        // The first registered helper is cast as the preferences helper's file list, and its first
        // file is the one checked.
        String[] files = (String[]) groups.get(backedUp.values().iterator().next());
        // A non-empty auth token in that file after startApp shows that the backed-up preferences
        // are the ones that hold the sign-in.
        assertFalse(agent.getSharedPreferences(files[0], 0).getString(Pref.AuthToken.INSTANCE.getKey(), "").isEmpty());
    }

    @Test
    public void widgetServiceFetchesRandomIdeasAndTheWidgetShowsOne() throws InterruptedException {
        BackendServer server = server();
        startApp();

        // The service is started with the UPDATE_IDEA action, flags 0 and start id 1, before any
        // widget exists.
        Robolectric.buildService(IdeaWidgetService.class, new Intent("UPDATE_IDEA")).create().startCommand(0, 1);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget is created after the service has run; the wait polls its title view until the
        // text equals one of the server's idea names.
        int id = widgets.createWidget(IdeaWidgetProvider.class, R.layout.app_widget);
        waitFor(() -> {
            TextView name = widgets.getViewFor(id).findViewById(R.id.appwidgetTitleTextView);
            // contentEquals compares the idea's String name with the view's CharSequence text.
            return name != null && server.ideas().stream().anyMatch(idea -> idea.name.contentEquals(name.getText()));
        });
    }
}
