/*
 * A Robolectric test that seeds two notifications for the signed-in user on the test server and
 * opens the inbox through open. It checks the rows' order and titles, then leaves through the
 * router taken from koin. Closing the screen must bring the server's unread count for the user to
 * zero.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.koin;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;

import ai.treep.R;
import ai.treep.app.ui.fragment.notification.NotificationEventsFragment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.terrakok.cicerone.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older generation's notification inbox, opened as the old navigation opened it: its screen on
 * the app's router, over the main shell.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxTest extends AppTest {

    @Test
    public void inboxShowsTheUsersEventsAndLeavingItMarksTheUnreadOnesRead() throws InterruptedException {
        startApp();
        long me = me();
        server().addNotification(me, "Welcome", "Glad you are here", true, 120);
        // Of the two, one starts unread, as the count of 1 below shows. The one passed 60 is the
        // one listed first.
        server().addNotification(me, "A new skill", "Juggling is open", false, 60);
        NotificationEventsFragment inbox = open(NotificationEventsFragment.class);
        RecyclerView list = inbox.getBinding().recyclerView;
        // The wait needs both items and the second row's view holder, so both rows are laid out
        // before their titles are read.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // Newest first.
        assertEquals("A new skill", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Welcome", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, server().unreadNotifications(me));

        // exit on the shared router pops the inbox; the unread count is checked only after the
        // screen is gone.
        koin(Router.class).exit();
        waitFor(() -> find(app.get().getSupportFragmentManager(), NotificationEventsFragment.class) == null);
        waitFor(() -> server().unreadNotifications(me) == 0);
    }
}
