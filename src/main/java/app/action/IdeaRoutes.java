/*
 * Builds the navigation screen for the single-idea fragment, passing the idea id, an optional idea
 * object, a source label and an ownership flag as named arguments. The $default variant fills
 * omitted arguments from a bit mask and then delegates to buildIdeaRoute.
 */
package app.action;

import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.domain.model.Idea;

import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;

public final class IdeaRoutes {

    public static final IdeaRoutes INSTANCE = new IdeaRoutes();

    /**
     * Bits 2, 4 and 8 mark idea, from and myIdea as omitted, which become null, "unknown" and
     * false. The id is always taken as given. For example, i=6 yields a null idea and "unknown"
     * while keeping the caller's myIdea.
     */
    public static FragmentScreen buildIdeaRoute$default(
            IdeaRoutes ideaRoutes, long j, Idea idea, String str, boolean z, int i) {
        String str2;
        Idea idea2;
        boolean z2;
        if ((i & 2) != 0) {
            idea2 = null;
        } else {
            idea2 = idea;
        }
        if ((i & 4) != 0) {
            str2 = "unknown";
        } else {
            str2 = str;
        }
        if ((i & 8) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        return ideaRoutes.buildIdeaRoute(j, idea2, str2, z2);
    }

    public final FragmentScreen buildIdeaRoute(long ideaId, Idea idea, String from, boolean myIdea) {
        // The source label must not be null; the idea object may be.
        Intrinsics.checkNotNullParameter(from, "from");
        FragmentScreen route =
                Navigation.create(Reflection.getOrCreateKotlinClass(
                IdeaFragment.class),
                new Pair("PARAM_IDEA_ID", Long.valueOf(ideaId)),
                new Pair("PARAM_IDEA", idea),
                new Pair("PARAM_FROM", from),
                new Pair("PARAM_MY_IDEA", Boolean.valueOf(myIdea))
                );
        Navigation.prepareRoute(route);
        return route;
    }
}
