/*
 * Tells Moxy how to fill SettingsFragment's presenter: getPresenterFields returns a single
 * descriptor. That descriptor's providePresenter builds a new SettingsPresenter, and its bind
 * stores whichever presenter Moxy passes in into the fragment's public presenter field.
 */
package ai.treep.app.ui.fragment.settings;

import ai.treep.app.presentation.settings.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {

    @Override
    public List<PresenterField<? super SettingsFragment>> getPresenterFields() {
        // Capacity 1 matches the one descriptor added below.
        final ArrayList<PresenterField<? super SettingsFragment>> presenterFields = new ArrayList<PresenterField<? super SettingsFragment>>(1);
        presenterFields.add(new SettingsPresenterField());
        return presenterFields;
    }

    public class SettingsPresenterField extends PresenterField {
        public SettingsPresenterField() {
            // Registers the tag "presenter" with SettingsPresenter as the presenter class, leaving
            // the middle argument null.
            super("presenter", null, SettingsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((SettingsFragment) target).presenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            SettingsFragment fragment = (SettingsFragment) target;
            // The target is not consulted, so every SettingsFragment receives a freshly built
            // presenter.
            return new SettingsPresenter();
        }
    }
}
