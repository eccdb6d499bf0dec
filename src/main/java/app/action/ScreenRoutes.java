/*
 * Builds navigation routes for the tabs, profile, panel and task screens, each as a fragment class
 * plus named arguments. The $default variants derive their flags from a bit mask instead of the
 * passed values. Profile and task routes take their arguments directly, and the task route is also
 * run through prepareTaskRoute.
 */
package app.action;

import navigation.Route;
import navigation.Routes;
import panels.PanelFragment;
import profile.ProfileFragment;
import reflection.Reflection;
import screens.TaskFragment;
import tabs.TabsFragment;
import tuples.Pair;

public final class ScreenRoutes {

    public static final ScreenRoutes INSTANCE = new ScreenRoutes();

    // The position is always sent as null; the close-button flag is TRUE only when its default bit is set
    public static Route buildTabRoute$default(
            ScreenRoutes screenRoutes,
            Integer num,
            boolean z,
            Boolean bool,
            int i
    ) {
        // Bit 2 forces the insets flag to false; otherwise the caller's z is used. For example,
        // i=6 gives insets false and hideCloseButton TRUE.
        if ((i & 2) != 0) {
            z = false;
        }
        Boolean hideCloseButton = (i & 4) != 0 ? Boolean.TRUE : null;
        return Routes.create(Reflection.getOrCreateKotlinClass(TabsFragment.class),
                new Pair("PARAM_POSITION", null),
                new Pair("INSETS_PARAM", Boolean.valueOf(z)),
                new Pair("hideCloseButton", hideCloseButton)
        );
    }

    /**
     * All three arguments are passed as given; user and hideCloseButton may be null.
     */
    public final Route buildProfileRoute(boolean insets, Long user, Boolean hideCloseButton) {
        return Routes.create(Reflection.getOrCreateKotlinClass(ProfileFragment.class),
                new Pair("INSETS_PARAM", Boolean.valueOf(insets)),
                new Pair("hideCloseButton", hideCloseButton),
                new Pair("user", user));
    }

    // The close-button flag is TRUE only when its default bit is set, otherwise null
    public static Route buildHideCloseRoute$default(
            ScreenRoutes screenRoutes,
            Boolean bool,
            int i) {
        // For example, i=1 gives TRUE and i=0 gives null.
        Boolean hideCloseButton = (i & 1) != 0 ? Boolean.TRUE : null;
        return Routes.create(Reflection.getOrCreateKotlinClass(PanelFragment.class),
                new Pair("hideCloseButton", hideCloseButton));
    }

    /**
     * Takes no arguments and runs the route through prepareTaskRoute before returning it.
     */
    public final Route buildTaskRoute() {
        Route route = Routes.create(Reflection.getOrCreateKotlinClass(TaskFragment.class));
        Routes.prepareTaskRoute(route);
        return route;
    }
}
