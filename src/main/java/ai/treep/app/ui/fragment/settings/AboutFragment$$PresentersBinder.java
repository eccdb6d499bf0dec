/*
 * Tells Moxy how to fill AboutFragment's presenter: getPresenterFields returns a single field
 * descriptor. That descriptor's providePresenter builds a new AboutPresenter, and its bind writes
 * whatever presenter Moxy hands back into the fragment's public presenter field.
 */
package ai.treep.app.ui.fragment.settings;

import ai.treep.app.presentation.settings.AboutPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AboutFragment$$PresentersBinder extends PresenterBinder<AboutFragment> {

    @Override
    public List<PresenterField<? super AboutFragment>> getPresenterFields() {
        // Capacity 1 matches the one descriptor added below.
        final ArrayList<PresenterField<? super AboutFragment>> presenterFields = new ArrayList<PresenterField<? super AboutFragment>>(1);
        presenterFields.add(new AboutPresenterField());
        return presenterFields;
    }

    public class AboutPresenterField extends PresenterField {
        public AboutPresenterField() {
            // Passes "presenter" as the field tag and AboutPresenter as the presenter class, with
            // the middle argument left null.
            super("presenter", null, AboutPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((AboutFragment) target).presenter = (AboutPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            AboutFragment fragment = (AboutFragment) target;
            // The target fragment is not used, so every fragment gets a presenter built the same
            // way.
            return new AboutPresenter();
        }
    }
}
