/*
 * Gives Moxy the single presenter field of EditUsernameFragment. It builds an
 * EditUsernamePresenter with no arguments from the fragment's state, and bind stores it in the
 * fragment's presenter field.
 */
package ai.treep.app.ui.fragment.profileedit;

import ai.treep.app.presentation.profileedit.EditUsernamePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// ai.treep.app.ui.fragment.profileedit.EditUsernameFragment
public class EditUsernameFragment$$PresentersBinder extends moxy.PresenterBinder<EditUsernameFragment> {

    public class EditUsernamePresenterField extends PresenterField<EditUsernameFragment> {
        public EditUsernamePresenterField() {
            // The tag "presenter" and the presenter class identify this field to Moxy.
            super("presenter", null, EditUsernamePresenter.class);
        }

        @Override
        public void bind(EditUsernameFragment target, MvpPresenter presenter) {
            target.presenter = (EditUsernamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EditUsernameFragment delegated) {
            // A new presenter needs nothing from the fragment, so its arguments are ignored.
            return new EditUsernamePresenter();
        }
    }

    @Override
    public List<PresenterField<? super EditUsernameFragment>> getPresenterFields() {
        // The capacity is 1 because the fragment has exactly one injected presenter.
        ArrayList<PresenterField<? super EditUsernameFragment>> presenters = new ArrayList<>(1);
        presenters.add(new EditUsernamePresenterField());
        return presenters;
    }
}
