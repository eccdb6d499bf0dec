/*
 * Supplies Moxy with the view state object for TasksPresenter.
 */
package ai.treep.app.presentation.tasks;

import common.core.app.ui.tasks.TasksViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Moxy ViewState provider */
public class TasksPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new TasksViewState on every call; nothing is cached here.
        return new TasksViewState();
    }
}
