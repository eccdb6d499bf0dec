/*
 * Connects the user ideas fragment to its presenter through Moxy. The field descriptor builds a
 * UserIdeaPresenter from the fragment's "user" argument and assigns the presenter Moxy supplies
 * back onto the fragment.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.app.presentation.profile.UserIdeaPresenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class UserIdeaFragment$$PresentersBinder extends PresenterBinder<UserIdeaFragment> {

    public class UserIdeaPresenterField extends PresenterField<UserIdeaFragment> {

        public UserIdeaPresenterField() {
            // The null tag keeps Moxy's default tag for this presenter.
            super("presenter", null, UserIdeaPresenter.class);
        }

        @Override
        public void bind(UserIdeaFragment target, MvpPresenter presenter) {
            // The cast depends on Moxy passing back the presenter built by providePresenter.
            target.presenter = (UserIdeaPresenter) presenter;
        }

        @Override
        public UserIdeaPresenter providePresenter(UserIdeaFragment delegated) {
            Bundle arguments = delegated.getArguments();
            // Three cases: with no arguments the presenter gets null; with arguments but no "user"
            // key it gets 0; otherwise it gets the stored id.
            return new UserIdeaPresenter(arguments != null ? Long.valueOf(arguments.getLong("user", 0L)) : null);
        }
    }


    @Override
    public List<PresenterField<? super UserIdeaFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field.
        ArrayList<PresenterField<? super UserIdeaFragment>> presenters = new ArrayList<>(1);
        presenters.add(new UserIdeaPresenterField());
        return presenters;
    }


}
