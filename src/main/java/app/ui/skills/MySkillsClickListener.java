/*
 * Handles clicks on two controls of the my-skills screen, and the action code fixed at
 * construction picks the response. One hides the skill onboarding dialog; the other records an
 * analytics event and opens the skills list through the fragment's router.
 */
package app.ui.skills;

import app.metrics.AnalyticsEvent;
import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;

import android.view.View;

import kotlin.Pair;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import kotlin.jvm.internal.Reflection;

public final class MySkillsClickListener implements View.OnClickListener {

    public MySkillsClickListener(MySkillsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0 closes the onboarding dialog, anything else opens the skills list
    public final int action;
    public final MySkillsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                MySkillsFragment fragment = this.fragment;
                fragment.showSkillOnboardDialog(false);
                return;
            }
            default: {
                MySkillsFragment fragment = this.fragment;
                // Tracking runs before navigation, and the from key set to my_skills marks where
                // the skills list was opened.
                fragment.getAnalytics().track(AnalyticsEvent.SKILLS_SCREEN, new Pair[]{new Pair<>("from", "my_skills")});
                FragmentScreen screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillsFragment.class));
                // The screen is prepared before the router gets it, the same create, prepare,
                // navigate order the other handlers here use.
                Navigation.prepare(screen);
                fragment.routerNavigateTo(screen);
                return;
            }
        }
    }
}
