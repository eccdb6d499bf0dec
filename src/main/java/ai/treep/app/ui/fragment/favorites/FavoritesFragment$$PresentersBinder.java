/*
 * Lists FavoritesFragment's one presenter field for Moxy. getPresenterFields hands out a binding
 * that builds a FavoritesPresenter when Moxy needs one and writes it into the fragment's field.
 */
package ai.treep.app.ui.fragment.favorites;

import ai.treep.app.presentation.favorites.FavoritesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Registers the single presenter field of FavoritesFragment with Moxy.
 */
public class FavoritesFragment$$PresentersBinder extends PresenterBinder<FavoritesFragment> {

    public class PresenterFieldBinding extends PresenterField<FavoritesFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, FavoritesPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(FavoritesFragment target, MvpPresenter presenter) {
            // The cast cannot fail for presenters this binding makes, as providePresenter only
            // builds FavoritesPresenter.
            target.presenter = (FavoritesPresenter) presenter;
        }

        /**
         * The presenter takes no arguments; the list's filter comes from the stored preference.
         */
        @Override // moxy.presenter.PresenterField
        public FavoritesPresenter providePresenter(FavoritesFragment target) {
            return new FavoritesPresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super FavoritesFragment>> getPresenterFields() {
        // A raw list sized for its single entry. A new binding object is built on every call, and
        // because it is an inner class it keeps a reference to this binder.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
