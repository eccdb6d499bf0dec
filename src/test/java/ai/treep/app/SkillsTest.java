package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.waitFor;

import ai.treep.R;
import ai.treep.app.ui.fragment.activity.ActivityFragment;
import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.SkillBigItem;

import navigation.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The skill screens' lists lie below the default screen's height.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class SkillsTest extends AppTest {

    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** From the skills tab's "select skill", through the catalogue, opens the first skill. */
    private SkillFragment openFirstSkill() throws InterruptedException {
        startApp();
        openTab(MainMenu.SKILLS);
        waitForScreen(MySkillsFragment.class).getBinding().buttonSelectSkill.performClick();
        SkillsFragment catalogue = waitForScreen(SkillsFragment.class);
        waitFor(() -> catalogue.itemAdapter.getAdapterItemCount() == 3);
        clickRow(catalogue.requireView().findViewById(R.id.recyclerView), 0);
        return waitForScreen(SkillFragment.class);
    }

    /** Opens the first skill and starts it: its first day's activity shows. */
    private SkillFragment startFirstSkill() throws InterruptedException {
        SkillFragment skill = openFirstSkill();
        waitFor(() -> skill.getBinding().skillActionButton.isShown());
        skill.getBinding().skillActionButton.performClick();
        waitFor(() -> skill.getBinding().skillActivityView.isShown());
        return skill;
    }

    @Test
    public void startedSkillFromTheCatalogueIsAmongMySkills() throws InterruptedException {
        SkillFragment skill = startFirstSkill();

        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/my-skills")));
        waitFor(() -> find(app.get().getSupportFragmentManager(), MySkillsFragment.class) instanceof MySkillsFragment mine
                && mine.itemAdapter.getAdapterItems().stream().filter(SkillBigItem.class::isInstance).count() == 1);
    }

    @Test
    public void daysActivityOpensAndIsCheckedDone() throws InterruptedException {
        SkillFragment skill = startFirstSkill();

        skill.getBinding().skillActivityView.getCheckButton().performClick();
        confirm();
        waitFor(() -> !skill.getBinding().skillActivityView.getCheckButton().isEnabled());

        skill.getBinding().skillActivityView.performClick();
        ActivityFragment activity = waitForScreen(ActivityFragment.class);
        waitFor(() -> ((android.widget.TextView) activity.requireView().findViewById(R.id.nameTextView)).getText().toString().endsWith("day 1"));
    }
}
