/*
 * Handles item clicks in the my-skills list as a four-argument function that receives view,
 * holder, item and position, and it uses only the item. Big and small skill cards both record a
 * skill-screen analytics event tagged with the skill id, then open the skill detail screen. Any
 * other item type is left unhandled.
 */
package app.ui.skills;

import app.metrics.AnalyticsEvent;
import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import ai.treep.app.ui.fragment.skill.SkillFragment;

import kotlin.jvm.functions.Function4;
import app.cards.SkillBigItem;
import app.cards.SkillSmallItem;
import kotlin.Pair;
import com.mikepenz.fastadapter.IItem;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MySkillsItemClickHandler extends Lambda implements Function4 {
    public MySkillsItemClickHandler(MySkillsFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    public final MySkillsFragment fragment;

    // Opens the tapped skill; returns whether the click was handled
    @Override
    public Object invoke(Object view, Object holder, Object item, Object position) {
        // The cast expects an IItem; a different object throws ClassCastException.
        IItem listItem = (IItem) item;
        Pair[] params;
        FragmentScreen screen;
        if(listItem instanceof SkillBigItem) {
            MySkillsFragment fragment = this.fragment;
            SkillBigItem bigItem = (SkillBigItem) listItem;
            fragment.getAnalytics().track(AnalyticsEvent.SKILL_SCREEN, new Pair[]{new Pair<>("skillId", bigItem.skill.getId()), new Pair<>("from", "my_skills")});
            MySkillsFragment target = this.fragment;
            long id = bigItem.skill.getId();
            // The id and the whole skill travel under the same keys SkillContainerFragment reads
            // from its arguments.
            params = new Pair[]{new Pair<>("PARAM_SKILL_ID", id), new Pair<>("PARAM_SKILL", bigItem.skill)};
            screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillFragment.class), params);
            Navigation.prepare(screen);
            target.routerNavigateTo(screen);
            // The boxed true, returned as Object, marks the click as handled.
            return true;
        } else {
            // Small cards follow the same path as big ones; only the item class and its cast
            // differ.
            if(listItem instanceof SkillSmallItem) {
                MySkillsFragment fragment = this.fragment;
                SkillSmallItem smallItem = (SkillSmallItem) listItem;
                fragment.getAnalytics().track(AnalyticsEvent.SKILL_SCREEN, new Pair[]{new Pair<>("skillId", smallItem.skill.getId()), new Pair<>("from", "my_skills")});
                MySkillsFragment target = this.fragment;
                long id = smallItem.skill.getId();
                params = new Pair[]{new Pair<>("PARAM_SKILL_ID", id), new Pair<>("PARAM_SKILL", smallItem.skill)};
                screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillFragment.class), params);
                Navigation.prepare(screen);
                target.routerNavigateTo(screen);
                return true;
            } else {
                // Anything that is neither card type returns false, so the click counts as not
                // handled.
                return false;
            }
        }
    }
}
