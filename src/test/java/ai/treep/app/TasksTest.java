/*
 * Checks the task list against tasks put on the test server: openTasks works out two days, adds
 * five tasks for the signed-in user and opens TasksFragment. rows reads each row's text back by
 * scrolling to it, and day formats a planned day as the list's date heading. The fields me and
 * days are set by openTasks and read by the tests and helpers afterwards, so each test calls it
 * first.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.tasks.TasksFragment;
import ai.treep.app.ui.view.ZeroView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older generation's task list, opened as its old navigation opened it: its screen on the app's
 * router, over the main shell (nothing current opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTest extends AppTest {

    private long me;
    /**
     * Index 0 is tomorrow at 9 and index 1 is three days after that, both with the current
     * minutes.
     */
    private final long[] days = new long[2];

    private TasksFragment openTasks() throws InterruptedException {
        startApp();
        me = me();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 1);
        // Starting at 9 means the task 8 hours later (17:00 plus the minutes) still falls on the
        // same day.
        day.set(Calendar.HOUR_OF_DAY, 9);
        days[0] = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_YEAR, 3);
        days[1] = day.getTimeInMillis();
        // The arguments are the user, the task's id, its day and when it was done; this task has
        // no day, so it is the unplanned one.
        server().addTask(me, 1, null, null);
        server().addTask(me, 2, days[0], null);
        // A second task on the first day, 8 hours after the first.
        server().addTask(me, 3, days[0] + 8 * 3600_000L, null);
        // The second level's first day.
        server().addTask(me, 4, days[1], null);
        // Done already: not in the list.
        server().addTask(me, 5, days[0], System.currentTimeMillis());
        return open(TasksFragment.class);
    }

    /**
     * A row is bound only near the viewport, so each position is scrolled to and waited for. Date
     * headings have no nameTextView, so the row itself is read as the TextView.
     */
    private static List<String> rows(RecyclerView list) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // A copy the lambda can capture.
            int position = i;
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView name = row.findViewById(R.id.nameTextView);
            rows.add((name != null ? name : (TextView) row).getText().toString());
        }
        return rows;
    }

    private String day(int i) {
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(days[i]);
    }

    @Test
    public void tasksShowByDayPlannedOnlyLeavesTheUnplannedOutAndSearchNarrowsThem() throws InterruptedException {
        TasksFragment tasks = openTasks();
        RecyclerView list = tasks.getBinding().recyclerView;
        // Seven rows: the planned-only head, the unplanned task, day 0's heading and its two
        // tasks, then day 1's heading and its task; task 5 is done and left out.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        String onlyPlanned = tasks.getString(R.string.tasks_planned_only);
        assertEquals(List.of(onlyPlanned, "Morning run: day 1", day(0), "Morning run: day 2", "Morning run: day 3", day(1), "Morning run: day 1"), rows(list));

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The head toggles planned-only, and its text turns to show-all.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Six rows: only the unplanned task has gone.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(List.of(tasks.getString(R.string.tasks_show_all), day(0), "Morning run: day 2", "Morning run: day 3", day(1), "Morning run: day 1"), rows(list));

        // The search narrows them further, on the server.
        tasks.getBinding().searchEditText.setText("day 3");
        // "day 3" matches one task, so its day's heading stays with it under the head.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of(tasks.getString(R.string.tasks_show_all), day(0), "Morning run: day 3"), rows(list));
    }

    @Test
    public void aTasksMenuMarksItDoneAndTakesItOutOfThePlan() throws InterruptedException {
        TasksFragment tasks = openTasks();
        RecyclerView list = tasks.getBinding().recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // The first day's first task: a long press opens its menu, whose check marks it done.
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        row.performLongClick();
        assertEquals(SwipeLayout.Status.Open, ((SwipeLayout) row.findViewById(R.id.swipeLayout)).getOpenStatus());
        row.findViewById(R.id.buttonRightCheck).performClick();
        // The task's second field is the time it was done, set once the check goes through.
        waitFor(() -> server().task(2)[1] != null);
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null
                && list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layoutActiveIndicator).isSelected());
        // Marking a task done keeps its planned day.
        assertEquals(days[0], (long) server().task(2)[0]);

        // The unplanned task leaves the plan, and the head that offered the planned ones only goes with it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buttonRightDelete).performClick();
        waitFor(() -> server().task(1) == null);
        // Five rows: the unplanned task and the planned-only head are both gone.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(List.of(day(0), "Morning run: day 2", "Morning run: day 3", day(1), "Morning run: day 1"), rows(list));
    }

    @Test
    public void whileTheServerIsDownTheListShowsTheNetworkError() throws InterruptedException {
        startApp();
        // The server is down before the list opens, so its first load fails.
        server().shutdown();
        ZeroView error = open(TasksFragment.class).getBinding().errorZeroView;
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        ImageView image = error.findViewById(R.id.zeroImageViewPlaceholder);
        // The drawable is identified by the resource it was made from.
        assertEquals(R.drawable.network_error_gray, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
