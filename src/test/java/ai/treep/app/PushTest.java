/*
 * Hands AppFirebaseMessagingService two start intents built by hand, a data message and a new
 * token, and follows each to its effect. The message path is indirect: the service schedules a
 * job, the test waits for it to be pending, and then the test creates NotificationService itself.
 * The token path ends on the server, which is polled until it holds the token for me().
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.device.service.AppFirebaseMessagingService;
import ai.treep.device.service.NotificationService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pushes: Firebase Messaging's data messages and new tokens, as its service is handed them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    @Test
    public void aDataMessageShowsANotificationInItsChannelAndANewTokenReachesTheServer() throws InterruptedException {
        startApp();
        long me = me();
        // The extras carry a data message's fields (type, title and message), all as strings.
        Intent message = new Intent().putExtra("type", "0").putExtra("title", "A new skill").putExtra("message", "Juggling is open");
        Robolectric.buildService(AppFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The message schedules the job that shows pushes; the system then runs it.
        JobScheduler jobs = app.get().getSystemService(JobScheduler.class);
        waitFor(() -> jobs.getPendingJob(777) != null);
        Robolectric.buildService(NotificationService.class).create();
        NotificationManager notifications = app.get().getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(notifications).size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // The notification must be posted in the SYSTEM channel, and that channel must exist,
        // because Android 8 and later show notifications only through a registered channel.
        assertEquals("SYSTEM", shown.getChannelId());
        assertNotNull(notifications.getNotificationChannel("SYSTEM"));
        assertEquals("A new skill", shadowOf(shown).getContentTitle().toString());

        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "device-token-1");
        Robolectric.buildService(AppFirebaseMessagingService.class, token).create().startCommand(0, 2);
        // The new token must be stored on the server under the signed-in user's id.
        waitFor(() -> "device-token-1".equals(server().pushToken(me)));
    }
}
