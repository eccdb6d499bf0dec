/*
 * Tells Moxy how to create and attach the single presenter of PlanFavoriteFragment.
 * getPresenterFields hands out one PresenterFieldBinding. Moxy calls its providePresenter to build
 * a PlanFavoritesPresenter from the Idea stored under "param_idea" in the fragment arguments. It
 * then calls bind to store that presenter in the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.favorites;

import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;
import ai.treep.domain.model.Idea;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PlanFavoriteFragment$$PresentersBinder extends PresenterBinder<PlanFavoriteFragment> {

    public class PresenterFieldBinding extends PresenterField<PlanFavoriteFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, PlanFavoritesPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public void bind(PlanFavoriteFragment target, MvpPresenter presenter) {
            target.presenter = (PlanFavoritesPresenter) presenter;
        }

        @Override // moxy.presenter.PresenterField
        public PlanFavoritesPresenter providePresenter(PlanFavoriteFragment target) {
            Idea idea;
            Bundle args = target.getArguments();
            // Without arguments the presenter is still built, but with a null idea.
            if (args == null) {
                idea = null;
            } else {
                idea = (Idea) args.getParcelable("param_idea");
            }
            return new PlanFavoritesPresenter(idea);
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super PlanFavoriteFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
