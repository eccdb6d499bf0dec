/*
 * Robolectric tests that seed achievements for the current user on the test server, open the list
 * screen and read the rendered names back in order. The first test traces how five entries split
 * into the current and awaiting lists and how each list sorts them. The second taps a row and
 * checks the detail screen's text. It then waits for the close event on the app's event bus and
 * expects the same list fragment back on top.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.koin;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.treep.R;
import ai.treep.app.ui.fragment.achievements.AchievementFragment;
import ai.treep.app.ui.fragment.achievements.AchievementsFragment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.events.AppEvent;
import app.events.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older generation's achievements: the list, opened on the app's router as the old navigation
 * opened it, and an achievement's screen opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest extends AppTest {

    private AchievementsFragment openAchievements() throws InterruptedException {
        return open(AchievementsFragment.class);
    }

    /**
     * Reads only the attached child rows, in layout order, so callers first wait for the expected
     * child count.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.achievementNameTextView)).getText().toString());
        }
        return names;
    }

    @Test
    public void achievementsListTheReachedAndTheAwaitedOnesEachInItsOrder() throws InterruptedException {
        startApp();
        // The server lists them as they were added; each list shows them by their place.
        server().addAchievement(me(), 3, "Marathon", 42, 42, 3600L);
        server().addAchievement(me(), 1, "First step", 1, 1, 7200L);
        server().addAchievement(me(), 2, "Early bird", 5, 10, 60L);
        server().addAchievement(me(), 2, "Globetrotter", 3, 20, null);
        server().addAchievement(me(), 1, "Night owl", 0, 5, null);
        AchievementsFragment achievements = openAchievements();
        RecyclerView current = achievements.getBinding().currentAchievementsRecyclerView;
        RecyclerView awaiting = achievements.getBinding().awaitingAchievementsRecyclerView;
        // Both lists fill asynchronously, so waiting for 3 and 2 rows keeps the order checks from
        // reading a half-filled list.
        waitFor(() -> current.getChildCount() == 3 && awaiting.getChildCount() == 2);

        // Traced: the three entries with a non-null last argument are current, sorted by place
        // (First step 1, Early bird 2, Marathon 3). The two with null are awaiting (Night owl 1,
        // Globetrotter 2). Progress plays no part, so Early bird at 5 of 10 is current.
        assertEquals(List.of("First step", "Early bird", "Marathon"), names(current));
        assertEquals(List.of("Night owl", "Globetrotter"), names(awaiting));
        assertEquals(View.VISIBLE, achievements.getBinding().awaitingAchievementsContainer.getVisibility());
    }

    @Test
    public void anAchievementOpensFromTheListAndItsCloseIsPostedOnTheAppsBus() throws InterruptedException {
        startApp();
        server().addAchievement(me(), 1, "Early bird", 5, 10, 60L);
        AchievementsFragment achievements = openAchievements();
        RecyclerView current = achievements.getBinding().currentAchievementsRecyclerView;
        waitFor(() -> current.getChildCount() == 1);
        List<AppEvent> closed = new ArrayList<>();
        // Java has no KClass literal, so getKotlinClass turns the Java class into the KClass that
        // the bus subscribes by; every close event is collected.
        koin(EventBus.class)
                .subscribe(JvmClassMappingKt.getKotlinClass(AppEvent.AchievementClosed.class), closed::add);

        current.getChildAt(0).performClick();
        AchievementFragment achievement = waitForScreen(AchievementFragment.class);
        // "5 of 10" comes from the seeded 5 and 10, and waiting for it shows that the details have
        // loaded.
        waitFor(() -> achievement.getBinding().progressTextView.getText().toString().equals("5 of 10"));
        assertEquals("Early bird", achievement.getBinding().nameTextView.getText().toString());
        assertEquals("About Early bird", achievement.getBinding().descriptionTextView.getText().toString());

        achievement.getBinding().buttonClose.performClick();
        // The sheet collapses and its screen closes, back to the list.
        waitFor(() -> closed.size() == 1);
        // An identity check: the very same list fragment comes back, and the achievement fragment
        // is no longer added.
        assertTrue(waitForScreen(AchievementsFragment.class) == achievements && !achievement.isAdded());
    }
}
