/*
 * Tells Moxy how to supply the presenter of the profile edit screen. getPresenterFields returns
 * one field description. Moxy asks that field for a new ProfileEditPresenter through
 * providePresenter, then hands the instance to bind, which stores it in the fragment's presenter
 * field.
 */
package ai.treep.app.ui.fragment.profileedit;

import ai.treep.app.presentation.profileedit.ProfileEditPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileEditFragment$$PresentersBinder extends PresenterBinder<ProfileEditFragment> {

    public class ProfileEditPresenterField extends PresenterField<ProfileEditFragment> {
        public ProfileEditPresenterField() {
            // The name "presenter" matches the fragment field that bind assigns, and no tag is
            // passed.
            super("presenter", null, ProfileEditPresenter.class);
        }

        @Override
        public void bind(ProfileEditFragment target, MvpPresenter presenter) {
            target.presenter = (ProfileEditPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(ProfileEditFragment target) {
            return new ProfileEditPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProfileEditFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field that is added.
        ArrayList<PresenterField<? super ProfileEditFragment>> presenters 
            = new ArrayList<PresenterField<? super ProfileEditFragment>>(1);
        presenters.add(new ProfileEditPresenterField());
        return presenters;
    }
}
