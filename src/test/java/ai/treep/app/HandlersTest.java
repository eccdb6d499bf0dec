package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.widget.IdeaWidgetProvider;
import ai.treep.app.widget.IdeaWidgetService;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest extends AppTest {

    @Test
    public void socketOpensInTheForegroundAndTheServersCountShowsOnTheFavouritesBadge() throws InterruptedException {
        openSocket(0);

        server().sendActiveCount(4);
        MainFlowFragment main = (MainFlowFragment) find(app.get().getSupportFragmentManager(), MainFlowFragment.class);
        waitFor(() -> main.getBinding().favorites.getVisibility() == View.VISIBLE
                && main.getBinding().favorites.binding.badgeTextView.getText().toString().equals("4"));
    }

    @Test
    public void socketRetriesARefusedOpenAndClosesWhenTheAppGoesToTheBackground() throws InterruptedException {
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
        long me = server.users().get(server.users().size() - 1).id;
        toBackground(me);
        server.refuseSockets(refused);
        app.restart().resume();
        waitFor(() -> server.socketOpen(me));
        return me;
    }

    /** Stops the app; waits for the process in the background and for the server to see the socket closed. */
    private void toBackground(long me) throws InterruptedException {
        app.pause().stop();
        BackendServer server = server();
        waitFor(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED
                && !server.socketOpen(me));
    }

    @Test
    public void widgetServiceFetchesRandomIdeasAndTheWidgetShowsOne() throws InterruptedException {
        BackendServer server = server();
        startApp();

        Robolectric.buildService(IdeaWidgetService.class, new Intent("UPDATE_IDEA")).create().startCommand(0, 1);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(IdeaWidgetProvider.class, R.layout.app_widget);
        waitFor(() -> {
            TextView name = widgets.getViewFor(id).findViewById(R.id.appwidgetTitleTextView);
            return name != null && server.ideas().stream().anyMatch(idea -> idea.name.contentEquals(name.getText()));
        });
    }
}
