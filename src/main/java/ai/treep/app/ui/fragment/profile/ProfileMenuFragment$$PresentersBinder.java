/*
 * Connects the profile menu fragment to its presenter through Moxy. One field descriptor, keyed by
 * the field name "presenter", makes a new ProfileMenuPresenter when Moxy needs one. It then
 * assigns whatever presenter Moxy hands back onto the fragment's public field.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.app.presentation.profile.ProfileMenuPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileMenuFragment$$PresentersBinder extends PresenterBinder<ProfileMenuFragment> {

    public class ProfileMenuPresenterField extends PresenterField<ProfileMenuFragment> {

        public ProfileMenuPresenterField() {
            // The null tag lets Moxy use its default tag for this presenter.
            super("presenter", null, ProfileMenuPresenter.class);
        }

        @Override
        public void bind(ProfileMenuFragment target, MvpPresenter presenter) {
            // The cast depends on Moxy passing back the presenter that providePresenter created
            // for this field.
            target.presenter = (ProfileMenuPresenter) presenter;
        }

        @Override
        public ProfileMenuPresenter providePresenter(ProfileMenuFragment delegated) {
            // Nothing is read from the fragment, so every created presenter starts without
            // arguments.
            return new ProfileMenuPresenter();
        }
    }


    @Override
    public List<PresenterField<? super ProfileMenuFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field.
        ArrayList<PresenterField<? super ProfileMenuFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ProfileMenuPresenterField());
        return presenters;
    }


}
