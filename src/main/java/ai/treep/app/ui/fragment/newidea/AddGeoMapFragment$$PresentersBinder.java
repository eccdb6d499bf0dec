/*
 * Tells Moxy how to create the fragment's single presenter and inject it. The provider builds an
 * AddGeoMapPresenter from the fragment's "latitude" and "longitude" arguments, then writes the
 * result into the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.newidea;

import ai.treep.app.presentation.newidea.AddGeoMapPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddGeoMapFragment$$PresentersBinder extends PresenterBinder<AddGeoMapFragment> {

    public class PresenterFieldProvider extends PresenterField {
        public PresenterFieldProvider() {
            // Registers the field under the name "presenter", with no tag and with the
            // AddGeoMapPresenter type.
            super("presenter", (String)null, AddGeoMapPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((AddGeoMapFragment)target).presenter = (AddGeoMapPresenter)presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            AddGeoMapFragment fragment = (AddGeoMapFragment)target;
            // With no arguments bundle the coordinate is null. A bundle without the key gives 0.0
            // from getDouble, so an empty bundle and an explicit zero reach the presenter alike.
            Double latitude = fragment.getArguments() != null ? fragment.getArguments().getDouble("latitude") : null;

            Double longitude = fragment.getArguments() != null ? fragment.getArguments().getDouble("longitude") : null;

            return new AddGeoMapPresenter(latitude, longitude);
        }

    }


    public AddGeoMapFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super AddGeoMapFragment>> getPresenterFields() {
        // Holds one entry, matching the fragment's one injected presenter field.
        ArrayList presenterFields = new ArrayList(1);
        presenterFields.add(new PresenterFieldProvider());
        return presenterFields;
    }

}
