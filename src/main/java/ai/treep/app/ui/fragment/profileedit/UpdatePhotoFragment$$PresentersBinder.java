/*
 * Tells Moxy how to supply the presenter of the photo sheet. getPresenterFields returns one field
 * description. Moxy asks that field for a new UpdatePhotoPresenter through providePresenter, then
 * hands the instance to bind, which stores it in the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.profileedit;

import ai.treep.app.presentation.profileedit.UpdatePhotoPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class UpdatePhotoFragment$$PresentersBinder extends PresenterBinder<UpdatePhotoFragment> {

    public class UpdatePhotoPresenterField extends PresenterField<UpdatePhotoFragment> {
        public UpdatePhotoPresenterField() {
            // The name "presenter" matches the fragment field that bind assigns, and no tag is
            // passed.
            super("presenter", null, UpdatePhotoPresenter.class);
        }

        @Override
        public void bind(UpdatePhotoFragment target, MvpPresenter presenter) {
            target.presenter = (UpdatePhotoPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(UpdatePhotoFragment target) {
            return new UpdatePhotoPresenter();
        }
    }

    @Override
    public List<PresenterField<? super UpdatePhotoFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field that is added.
        ArrayList<PresenterField<? super UpdatePhotoFragment>> presenters 
            = new ArrayList<PresenterField<? super UpdatePhotoFragment>>(1);
        presenters.add(new UpdatePhotoPresenterField());
        return presenters;
    }
}
