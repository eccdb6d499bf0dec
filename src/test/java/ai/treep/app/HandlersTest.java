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
        BackendServer server = server();
        startApp();
        // The first start signs in after the app came to the foreground: the socket opens the next time.
        app.pause().stop();
        waitFor(() -> ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED);
        app.start().resume();
        long me = server.users().get(server.users().size() - 1).id;
        waitFor(() -> server.socketOpen(me));

        server.sendActiveCount(4);
        MainFlowFragment main = (MainFlowFragment) find(app.get().getSupportFragmentManager(), MainFlowFragment.class);
        waitFor(() -> main.getBinding().favorites.getVisibility() == View.VISIBLE
                && main.getBinding().favorites.binding.badgeTextView.getText().toString().equals("4"));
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
