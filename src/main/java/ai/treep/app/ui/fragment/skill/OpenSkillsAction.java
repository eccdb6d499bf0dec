/*
 * No-argument Kotlin function object bound to one MySkillsFragment. When it is built with
 * shouldNavigate true, invoking it logs a skills-screen analytics event tagged "from" =
 * "my_skills", builds the SkillsFragment screen, and pushes that screen through the fragment's
 * router. When shouldNavigate is false, invoking it does nothing and returns Unit.
 */
package ai.treep.app.ui.fragment.skill;

import app.metrics.AnalyticsEvent;

import app.base.BaseFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.Navigation;
import com.github.terrakok.cicerone.Screen;

public final class OpenSkillsAction extends Lambda<Unit> implements Function0<Unit> {
    public final MySkillsFragment fragment;
    public final boolean shouldNavigate;

    /**
     * z becomes shouldNavigate; both fields are final, so whether this action navigates is fixed
     * when it is created.
     */
    public OpenSkillsAction(boolean z, MySkillsFragment mySkillsFragment) {
        super(0);
        this.shouldNavigate = z;
        this.fragment = mySkillsFragment;
    }

    public Unit invoke() {
        if (this.shouldNavigate) {
            // The event is logged before any navigation step, so it is recorded even if building
            // or opening the screen fails afterwards.
            this.fragment.getAnalytics().logEvent(AnalyticsEvent.SKILLS_SCREEN, new Pair<>("from", "my_skills"));
            MySkillsFragment baseMvpFragment = this.fragment;
            Screen screen = Navigation.screenFor(Reflection.getOrCreateKotlinClass(SkillsFragment.class));
            Navigation.prepareScreen(screen);
            baseMvpFragment.routerNavigateTo(screen);
        }
        return Unit.INSTANCE;
    }
}
