/*
 * Lets Moxy attach the fragment's presenter: getPresenterFields returns one PresenterFieldBinding,
 * whose providePresenter builds a TasksPresenter and whose bind stores it in the fragment's
 * presenter field.
 */
package ai.treep.app.ui.fragment.tasks;

import ai.treep.app.presentation.tasks.TasksPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TasksFragment$$PresentersBinder extends PresenterBinder<TasksFragment> {

    @Override
    public List<PresenterField<? super TasksFragment>> getPresenterFields() {
        List<PresenterField<? super TasksFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField {

        public PresenterFieldBinding() {
            // Registers the field under the tag "presenter", with TasksPresenter as its presenter
            // class.
            super("presenter", null, TasksPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((TasksFragment) target).presenter = (TasksPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            TasksFragment target = (TasksFragment) delegated;
            // The cast target is not used; each call returns a new TasksPresenter built with no
            // arguments.
            return new TasksPresenter();
        }
    }

}
