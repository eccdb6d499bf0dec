/*
 * Decides, for a screen code given to the ideas presenter, whether to start the location
 * permission flow. When the code is supported and the permission handler reports no location
 * permission, it tracks an analytics event and then routes the view to a newly built flow screen.
 * In every other case it does nothing.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.Unit;
import location.LocationPermissionFlow;
import app.metrics.AnalyticsEvent;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

public final class LocationPermissionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final IdeasPresenter presenter;

    public LocationPermissionCallback(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Integer sourceScreen) {
        // Screens 1 and 3 open the location permission flow while the permission is missing; 1 counts as the first time
        boolean screenSupported = sourceScreen != null && (sourceScreen == 1 || sourceScreen == 3);

        // Because && short-circuits, the permission is queried only for supported codes; for 2 or
        // null nothing is queried, tracked or routed.
        if (screenSupported && !this.presenter.getPermissionHandler().hasLocationPermission()) {
            // For code 3 this is false, so the event reports first_time as false; code 1 reports
            // true.
            boolean firstTime = sourceScreen != null && sourceScreen == 1;

            this.presenter.getAnalytics().track(
                AnalyticsEvent.LOCATION_PERMISSION_SCREEN,
                new Pair<>("first_time", firstTime));

            // The screen is built from the flow's Kotlin class and must pass through prepare
            // before the view starts it.
            FragmentScreen route = Navigation.route(Reflection.getOrCreateKotlinClass(LocationPermissionFlow.class));
            Navigation.prepare(route);
            this.presenter.getViewState().routerStartFlow(route);
        }
        return Unit.INSTANCE;
    }
}
