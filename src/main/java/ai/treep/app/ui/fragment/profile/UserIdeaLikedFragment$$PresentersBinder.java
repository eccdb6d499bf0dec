/*
 * Gives Moxy the single presenter field of UserIdeaLikedFragment. Moxy reads the list from
 * getPresenterFields, calls providePresenter when it needs a new UserIdeaLikedPresenter built from
 * the fragment's arguments, and calls bind to store that presenter in the fragment's public
 * presenter field.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.app.presentation.profile.UserIdeaLikedPresenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment
public class UserIdeaLikedFragment$$PresentersBinder extends moxy.PresenterBinder<UserIdeaLikedFragment> {

    public class UserIdeaLikedPresenterField extends PresenterField<UserIdeaLikedFragment> {
        public UserIdeaLikedPresenterField() {
            // The tag "presenter" and the presenter class identify this field to Moxy.
            super("presenter", null, UserIdeaLikedPresenter.class);
        }

        @Override
        public void bind(UserIdeaLikedFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a UserIdeaLikedPresenter.
            target.presenter = (UserIdeaLikedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserIdeaLikedFragment delegated) {
            Bundle bundle = delegated.getArguments();
            // The user id is null when the fragment has no arguments, and 0 when there are
            // arguments without a "user" key. For example, arguments holding "user" = 42 give a
            // presenter for user 42.
            Long userId = (bundle != null) ? Long.valueOf(bundle.getLong("user", 0L)) : null;
            return new UserIdeaLikedPresenter(userId);
        }
    }

    @Override
    public List<PresenterField<? super UserIdeaLikedFragment>> getPresenterFields() {
        // The capacity is 1 because the fragment has exactly one injected presenter.
        ArrayList<PresenterField<? super UserIdeaLikedFragment>> presenters = new ArrayList<>(1);
        presenters.add(new UserIdeaLikedPresenterField());
        return presenters;
    }
}
