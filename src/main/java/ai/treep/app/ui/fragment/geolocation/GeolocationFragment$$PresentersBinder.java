/*
 * Connects the fragment's injected presenter field to Moxy. The binder reports one field binding,
 * which builds a GeolocationPresentation when Moxy needs one and writes the instance Moxy hands
 * back into the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.geolocation;

import ai.treep.app.presentation.geolocation.GeolocationPresentation;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class GeolocationFragment$$PresentersBinder extends PresenterBinder<GeolocationFragment> {
    public class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, GeolocationPresentation.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((GeolocationFragment) target).presenter = (GeolocationPresentation) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            // The delegated argument is not consulted, so each call returns a new instance.
            return new GeolocationPresentation();
        }
    }

    @Override
    public List<PresenterField<? super GeolocationFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
