/*
 * Lets moxy create the fragment's presenter and store it: getPresenterFields returns one field
 * descriptor, providePresenter builds a new TasksHistoryPresenter, and bind writes the instance
 * moxy passes into the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.tasks;

import ai.treep.app.presentation.tasks.TasksHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class TasksHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<TasksHistoryFragment> {

    @Override
    public List<moxy.presenter.PresenterField<? super TasksHistoryFragment>> getPresenterFields() {
        ArrayList<moxy.presenter.PresenterField<? super TasksHistoryFragment>> presenters = new ArrayList<>(1);

        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends moxy.presenter.PresenterField<TasksHistoryFragment> {
        public presenterBinder() {
            super("presenter", null, TasksHistoryPresenter.class);
        }

        @Override
        public void bind(TasksHistoryFragment target, MvpPresenter presenter) {
            // The cast relies on moxy passing back the presenter that providePresenter made.
            target.presenter = (TasksHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(TasksHistoryFragment delegated) {
            // Creates a new presenter on each call; the fragment argument is not used.
            return new TasksHistoryPresenter();
        }
    }

}
