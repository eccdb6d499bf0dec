/*
 * Turns a DeepLink into one navigation step in the main flow. invoke reads the link's ActionType
 * and records an analytics event through the presenter's DeepLinkRelay where the branch has one.
 * It then builds a Screen with Navigation.create or createFlagged and hands it to the presenter's
 * Router. Subject ids of zero or below are treated as absent. After every branch, including
 * unknown types, the link is marked processed, which is the flag UnprocessedLinkFilter tests.
 */
package app.main.flow;

import ai.treep.app.presentation.main.MainFlowPresenter;
import ai.treep.domain.model.DeepLink;
import ai.treep.domain.model.type.ActionType;

import app.deeplink.DeepLinkRelay;
import app.favorites.handlers.FavoritesContainerFragment;
import app.ideas.actions.IdeaContainerFragment;
import app.metrics.AnalyticsEvent;
import app.profile.ui.ProfileContainerFragment;
import ai.treep.app.ui.fragment.auth.AuthFragment;
import app.ui.skills.MySkillsContainerFragment;
import app.ui.skills.SkillContainerFragment;
import app.ui.skills.SkillsContainerFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import newidea.NewIdeaRoute;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import navigation.Navigation;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

public final class DeepLinkRouter
extends Lambda implements Function1 {
    public final MainFlowPresenter presenter;
    public DeepLinkRouter(MainFlowPresenter p) {
        // super(1) gives the Lambda base an arity of one, matching Function1.
        super(1);
        this.presenter = p;
    }
    /**
     * This is the untyped Function1 entry point; an argument that is not a DeepLink fails here
     * with ClassCastException.
     */
    public Object invoke(Object obj) {
        return invoke((DeepLink)obj);
    }
    public Unit invoke(DeepLink link) {
        // The relay supplies the analytics tracker used by the branches. The requireNonNull below
        // fails with NullPointerException before any event is tracked or any screen is opened.
        DeepLinkRelay deepLinkRelay = this.presenter.getFlowState();
        Intrinsics.checkNotNullExpressionValue(link, "it");
        // The Router may be null. In that case the branches still track their analytics events but
        // skip navigation, and the link is still marked processed.
        Router router = this.presenter.getPreferenceRepository();
        Objects.requireNonNull(deepLinkRelay);
        AnalyticsEvent skillsScreen = AnalyticsEvent.SKILLS_SCREEN;
        Intrinsics.checkNotNullParameter(link, "deepLink");
        ActionType type = link.getType();
        // Ids of zero or below map to null. For example, an IDEAS link with subject id 0 opens
        // nothing, while subject id 42 opens IdeaContainerFragment with PARAM_IDEA_ID 42.
        Long subjectId = link.getSubjectId() > 0L ? link.getSubjectId() : null;
        Screen screen;
        // A null type would throw NullPointerException at this switch. Types with no case fall to
        // default and are only marked processed.
        switch (type) {
            case FAVORITES:
                // This event is tracked whether or not a router exists; PARAM_POSITION is passed
                // as null.
                deepLinkRelay.analytics.track(AnalyticsEvent.FAVORITES_SCREEN, new Pair<>("from", "outside"));
                if (router != null) {
                    screen = Navigation.create(Reflection.getOrCreateKotlinClass(FavoritesContainerFragment.class),
                            new Pair<>("PARAM_POSITION", null),
                            new Pair<>("INSETS_PARAM", Boolean.TRUE),
                            new Pair<>("hideCloseButton", Boolean.FALSE));
                    router.navigateTo(screen);
                }
                break;
            case IDEAS:
                // IDEAS tracks no analytics event, and without a positive id it does nothing
                // except mark the link processed.
                if (subjectId != null) {
                    long ideaId = subjectId.longValue();
                    if (router != null) {
                        screen = Navigation.create(Reflection.getOrCreateKotlinClass(IdeaContainerFragment.class),
                                new Pair<>("PARAM_IDEA_ID", ideaId),
                                new Pair<>("PARAM_IDEA", null),
                                new Pair<>("PARAM_FROM", "outside"),
                                new Pair<>("INSETS_PARAM", Boolean.TRUE),
                                new Pair<>("PARAM_MY_IDEA", Boolean.FALSE));
                        // Navigation.prepare runs before navigateTo in the IDEAS, SKILLS,
                        // ALL_SKILLS and NEW_ACTIVITY branches, but not in FAVORITES, AUTH,
                        // MY_SKILLS or USERS; keep each branch's pairing when editing it.
                        Navigation.prepare(screen);
                        router.navigateTo(screen);
                    }
                }
                break;
            case SKILLS:
                if (subjectId != null) {
                    long skillId = subjectId.longValue();
                    // With a positive id but no router, SKILL_SCREEN is tracked here and
                    // SKILLS_SCREEN is tracked again by the fallback below. The break is only
                    // reached after navigating.
                    deepLinkRelay.analytics.track(AnalyticsEvent.SKILL_SCREEN, new Pair<>("skillId", subjectId), new Pair<>("from", "outside"));
                    if (router != null) {
                        Screen skillScreen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillContainerFragment.class),
                                new Pair<>("PARAM_SKILL_ID", skillId),
                                new Pair<>("PARAM_SKILL", null),
                                new Pair<>("INSETS_PARAM", Boolean.TRUE));
                        Navigation.prepare(skillScreen);
                        router.navigateTo(skillScreen);
                        break;
                    }
                }
                // Without a skill id or a router, fall back to the skills list
                deepLinkRelay.analytics.track(skillsScreen, new Pair<>("from", "outside"));
                if (router != null) {
                    screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillsContainerFragment.class),
                            new Pair<>("INSETS_PARAM", Boolean.TRUE));
                    Navigation.prepare(screen);
                    router.navigateTo(screen);
                }
                break;
            case AUTH:
                if (router != null) {
                    // AUTH is the only branch built with createFlagged, passing false, and it
                    // records no analytics event.
                    screen = Navigation.createFlagged(Reflection.getOrCreateKotlinClass(AuthFragment.class), false);
                    router.navigateTo(screen);
                }
                break;
            case ALL_SKILLS:
                deepLinkRelay.analytics.track(skillsScreen, new Pair<>("from", "outside"));
                if (router != null) {
                    screen = Navigation.create(Reflection.getOrCreateKotlinClass(SkillsContainerFragment.class),
                            new Pair<>("INSETS_PARAM", Boolean.TRUE));
                    Navigation.prepare(screen);
                    router.navigateTo(screen);
                }
                break;
            case MY_SKILLS:
                deepLinkRelay.analytics.track(AnalyticsEvent.MY_SKILLS_SCREEN, new Pair<>("from", "outside"));
                if (router != null) {
                    screen = Navigation.create(Reflection.getOrCreateKotlinClass(MySkillsContainerFragment.class),
                            new Pair<>("INSETS_PARAM", Boolean.TRUE),
                            new Pair<>("hideCloseButton", Boolean.FALSE));
                    router.navigateTo(screen);
                }
                break;
            case NEW_ACTIVITY:
                if (router != null) {
                    screen = Navigation.create(Reflection.getOrCreateKotlinClass(NewIdeaRoute.class));
                    Navigation.prepare(screen);
                    router.navigateTo(screen);
                }
                break;
            case USERS:
                // PROFILE_SCREEN is tracked before the id check, so a USERS link without a
                // positive id still records the event but opens nothing.
                deepLinkRelay.analytics.track(AnalyticsEvent.PROFILE_SCREEN, new Pair<>("from", "outside"));
                if (subjectId != null) {
                    long userId = subjectId.longValue();
                    if (router != null) {
                        // The user id goes under the key "user", unlike the PARAM_-prefixed id
                        // keys of the idea and skill screens.
                        screen = Navigation.create(Reflection.getOrCreateKotlinClass(ProfileContainerFragment.class),
                                new Pair<>("INSETS_PARAM", Boolean.TRUE),
                                new Pair<>("hideCloseButton", Boolean.FALSE),
                                new Pair<>("user", userId));
                        router.navigateTo(screen);
                    }
                }
                break;
            default:
                break;
        }
        // This runs after every branch, including default and those that navigated nowhere.
        // UnprocessedLinkFilter returns false for a link once this flag is set.
        link.setProcessed(true);
        return Unit.INSTANCE;
    }
}
