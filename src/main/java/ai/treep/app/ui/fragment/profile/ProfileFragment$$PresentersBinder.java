/*
 * Tells Moxy how to create the profile screen's presenter and attach it. getPresenterFields
 * returns a single field descriptor. Its providePresenter builds a ProfilePresenter from the
 * fragment's "user" argument, and its bind stores the result in the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.app.presentation.profile.ProfilePresenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {

    @Override
    public List<PresenterField<? super ProfileFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super ProfileFragment>> presenters = new ArrayList<PresenterField<? super ProfileFragment>>(1);
        presenters.add(new ProfilePresenterField());

        return presenters;
    }

    public class ProfilePresenterField extends PresenterField<ProfileFragment> {
        @Override
        public void bind(ProfileFragment target, MvpPresenter presenter) {
            target.presenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(ProfileFragment target) {
            Bundle arguments = target.getArguments();
            // A bundle without "user" yields 0 from getLong, so a missing key and an explicit 0
            // look the same; only a null arguments bundle gives null.
            Long l1 = arguments != null ? arguments.getLong("user", 0L) : null;
            return new ProfilePresenter(l1);
        }

        public ProfilePresenterField() {
            super("presenter", null, ProfilePresenter.class);
        }
    }

}
