/*
 * Gives Moxy the view state for the tasks history screen. Every call returns a newly built
 * TasksHistoryViewState, so no instance is reused across calls.
 */
package ai.treep.app.presentation.tasks;

import common.modules.app.views.tasks.TasksHistoryViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TasksHistoryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        TasksHistoryViewState _viewState = new TasksHistoryViewState();
        return _viewState;
    }
}
