/*
 * Drives the skill screens through the app under Robolectric and checks both the views and what
 * the test server recorded, polling each with waitFor because loads and syncs finish later. The
 * private helpers build on one another: openFirstSkill reaches the catalogue's first skill from
 * the skills tab, startFirstSkill starts it, and finishFirstSkillsBasicLevel checks every day of
 * its level until the rating screen opens. checkDaysActivity and skillMenuOption tap a control and
 * then confirm the dialog it raises. The server checks all read skill id 1, the skill started from
 * the catalogue's first row.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.app.ui.fragment.activity.ActivityFragment;
import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.app.ui.fragment.skill.SkillRateFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.SkillBigItem;

import navigation.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

// The skill screens' lists lie below the default screen's height.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class SkillsTest extends AppTest {

    /**
     * The list binds rows only after layout, so the holder for a position stays null until then
     * and the wait polls for it. Nothing scrolls here, so a row below the screen would never
     * appear; the h900dp qualifier keeps the rows on screen.
     */
    static void clickRow(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** From the skills tab's "select skill", through the catalogue, opens the first skill. */
    private SkillFragment openFirstSkill() throws InterruptedException {
        startApp();
        openTab(MainMenu.SKILLS);
        // The catalogue opens from the select button on MySkillsFragment, so the skills tab has to
        // be shown first.
        waitForScreen(MySkillsFragment.class).getBinding().buttonSelectSkill.performClick();
        SkillsFragment catalogue = waitForScreen(SkillsFragment.class);
        // Waiting for all three skills means row 0 is the first of the full list, not of a load
        // still filling.
        waitFor(() -> catalogue.itemAdapter.getAdapterItemCount() == 3);
        clickRow(catalogue.requireView().findViewById(R.id.recyclerView), 0);
        return waitForScreen(SkillFragment.class);
    }

    /** Opens the first skill and starts it: its first day's activity shows. */
    private SkillFragment startFirstSkill() throws InterruptedException {
        SkillFragment skill = openFirstSkill();
        // The button is enabled once the skill's sync from the server is back; a tap before that
        // would race it.
        waitFor(() -> skill.getBinding().skillActionButton.isShown() && skill.getBinding().skillActionButton.isEnabled());
        skill.getBinding().skillActionButton.performClick();
        // The activity view shows only once the start has come back with the first day's activity.
        waitFor(() -> skill.getBinding().skillActivityView.isShown());
        return skill;
    }

    @Test
    public void startedSkillFromTheCatalogueIsAmongMySkills() throws InterruptedException {
        SkillFragment skill = startFirstSkill();

        // The deep link opens my skills directly, without walking back through the screens.
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/my-skills")));
        // Only SkillBigItem entries are counted, so other entries in the adapter don't count;
        // exactly one means the started skill is listed once.
        waitFor(() -> find(app.get().getSupportFragmentManager(), MySkillsFragment.class) instanceof MySkillsFragment mine
                && mine.itemAdapter.getAdapterItems().stream().filter(SkillBigItem.class::isInstance).count() == 1);
    }

    @Test
    public void skillsOnboardingShowsOnTheSkillsTabAndOpensTheCatalogue() throws InterruptedException {
        startFirstSkill();
        // The first back leaves the skill for the catalogue, the second leaves the catalogue for
        // the skills tab.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        app.get().getOnBackPressedDispatcher().onBackPressed();
        waitForScreen(MySkillsFragment.class);
        // The first visit's onboarding: a tap around its card closes it and opens the catalogue.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // layoutDialogRoot is the dialog's root behind its card, so this click is the tap around
        // the card.
        ShadowDialog.getLatestDialog().findViewById(R.id.layoutDialogRoot).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitForScreen(SkillsFragment.class);
    }

    @Test
    public void catalogueSearchListsTheMatchingSkills() throws InterruptedException {
        startApp();
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/all-skills")));
        SkillsFragment catalogue = waitForScreen(SkillsFragment.class);
        // The full list loads first, so the drop to one row below comes from the search and not
        // from a load.
        waitFor(() -> catalogue.itemAdapter.getAdapterItemCount() == 3);

        // "chapter" finds the skill named "Reading", so the search matches more than the skill's
        // name.
        catalogue.getBinding().searchEditText.setText("chapter");
        waitFor(() -> catalogue.itemAdapter.getAdapterItemCount() == 1);
        clickRow(catalogue.requireView().findViewById(R.id.recyclerView), 0);
        SkillFragment skill = waitForScreen(SkillFragment.class);
        // The presenter's skill is null until it loads, and the null check keeps the poll from
        // throwing before then.
        waitFor(() -> skill.getPresenter().skill != null && skill.getPresenter().skill.getName().equals("Reading"));
    }

    @Test
    public void daysActivityIsCheckedDone() throws InterruptedException {
        SkillFragment skill = startFirstSkill();

        checkDaysActivity(skill);
        // The server numbers days from 1 and the level's completed activities from 0, so day 1 on
        // the server is index 0 below.
        waitFor(() -> Set.of(1).equals(server().skillDaysDone(me(), 1)));
        waitFor(() -> skill.getPresenter().skill.getLevels().get(0).getCompletedActivities().contains(0));
    }

    @Test
    public void daysActivityOpensAndIsCompletedOnItsScreen() throws InterruptedException {
        SkillFragment skill = startFirstSkill();

        skill.getBinding().skillActivityView.performClick();
        ActivityFragment activity = waitForScreen(ActivityFragment.class);
        waitFor(() -> ((TextView) activity.requireView().findViewById(R.id.nameTextView)).getText().toString().endsWith("day 1"));
        ((TextView) activity.requireView().findViewById(R.id.bCompleteFavorite)).performClick();
        // Completing raises a confirmation dialog, and nothing reaches the server until confirm
        // accepts it.
        confirm();
        waitFor(() -> Set.of(1).equals(server().skillDaysDone(me(), 1)));
        waitFor(() -> !((TextView) activity.requireView().findViewById(R.id.bCompleteFavorite)).isEnabled());

        // Back on the skill, the day is checked (the next one's timer shows); opened again, the day's
        // card shows it done.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        // The skill's view is null while it sits on the back stack, so the wait checks it is back
        // before reading the binding.
        waitFor(() -> skill.getView() != null && skill.getBinding().skillTimerView.isShown());
        app.get().getOnBackPressedDispatcher().onBackPressed();
        // Opening the first row again gives a new SkillFragment, which shows the done day as
        // loaded from the server.
        clickRow(waitForScreen(SkillsFragment.class).requireView().findViewById(R.id.recyclerView), 0);
        SkillFragment again = waitForScreen(SkillFragment.class);
        // The toolbar's action button is enabled once the skill has loaded, and a disabled check
        // button then means the day is done.
        waitFor(() -> again.getBinding().toolbar.getActionButton().isEnabled() && again.getBinding().skillActivityView.isShown()
                && !again.getBinding().skillActivityView.getCheckButton().isEnabled());
    }

    @Test
    public void skillMenuResetsThenDeletesTheProgress() throws InterruptedException {
        SkillFragment skill = startFirstSkill();
        checkDaysActivity(skill);
        waitFor(() -> Set.of(1).equals(server().skillDaysDone(me(), 1)));

        skillMenuOption(skill, R.id.option_reset_progress);
        // A reset leaves the skill with an empty set of days done, while the delete below leaves
        // the server with no entry at all, which gives null.
        waitFor(() -> server().skillDaysDone(me(), 1).isEmpty());
        // After the reset the day can be checked again.
        waitFor(() -> skill.getBinding().skillActivityView.getCheckButton().isEnabled());

        skillMenuOption(skill, R.id.option_delete_skill);
        waitFor(() -> server().skillDaysDone(me(), 1) == null);
    }

    /** Starts the first skill and checks each day of its basic level, which opens the rating. */
    private SkillRateFragment finishFirstSkillsBasicLevel() throws InterruptedException {
        SkillFragment skill = startFirstSkill();
        // onRefresh reloads the skill from the server, so the backdated level is seen; without it
        // the presenter keeps the level it loaded at the start.
        server().backdateSkillLevel(me(), 1, 2);
        skill.getPresenter().onRefresh();
        // All three days are open once the reloaded skill shows the last one as today's.
        waitFor(() -> Integer.valueOf(2).equals(skill.getPresenter().skill.getLevels().get(0).getCurrentDay()));
        // The basic level has three days, each open now; each check moves on to a day not yet done.
        for (int done = 1; done <= 3; done++) {
            // A copy the lambda can capture, since the loop variable changes.
            int days = done;
            // After each check the view moves to the next day not yet done, so each round waits
            // for its check button again.
            waitFor(() -> skill.getBinding().skillActivityView.getCheckButton().isEnabled());
            checkDaysActivity(skill);
            // Each round adds one day on the server: after the second check, for example, the set
            // holds 2.
            waitFor(() -> server().skillDaysDone(me(), 1).size() == days);
        }
        // The third check finishes the level, which opens the rating.
        return waitForScreen(SkillRateFragment.class);
    }

    @Test
    public void finishedLevelIsRated() throws InterruptedException {
        finishFirstSkillsBasicLevel().getBinding().likes10Button.performClick();
        // The 10-claps button records 10 claps for skill 1 on the server.
        waitFor(() -> server().skillClaps(1) == 10);
        waitFor(() -> find(app.get().getSupportFragmentManager(), SkillRateFragment.class) == null);
    }

    @Test
    public void dismissedRatingCountsAsARatingWithNoClaps() throws InterruptedException {
        finishFirstSkillsBasicLevel().getBinding().closeButton.performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), SkillRateFragment.class) == null);
        // find returns a Fragment, so it is cast to reach the skill's presenter.
        SkillPresenter presenter = ((SkillFragment) find(app.get().getSupportFragmentManager(), SkillFragment.class)).getPresenter();
        waitFor(() -> presenter.skill.getLevels().get(0).isRated());
        assertEquals(0, server().skillClaps(1));
    }

    /**
     * Taps the current day's check and confirms it; callers wait for the server themselves.
     */
    private static void checkDaysActivity(SkillFragment skill) {
        skill.getBinding().skillActivityView.getCheckButton().performClick();
        confirm();
    }

    /** Picks this option of the skill's toolbar menu and confirms it. */
    private static void skillMenuOption(SkillFragment skill, int option) {
        skill.getBinding().toolbar.getActionButton().performClick();
        // The action button shows its menu as a popup whose content is a ListView of MenuItems,
        // and Robolectric's shadow of the application hands back the latest popup.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int position = 0; position < list.getCount(); position++) {
            // Items are matched by id, not by position, so the menu's order doesn't matter.
            if (((MenuItem) list.getItemAtPosition(position)).getItemId() == option) {
                // performItemClick needs a row view, so the adapter builds one for that position.
                list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            }
        }
        // Each of these options asks for confirmation before it acts.
        confirm();
    }
}
