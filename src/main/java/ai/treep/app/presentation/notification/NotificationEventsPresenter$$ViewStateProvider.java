/*
 * Gives Moxy a new NotificationEventsViewState each time getViewState is called. That object is
 * the view state through which presenter calls reach the view.
 */
package ai.treep.app.presentation.notification;

import lib.core.app.presentation.notification.NotificationEventsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NotificationEventsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NotificationEventsViewState();
    }
}
