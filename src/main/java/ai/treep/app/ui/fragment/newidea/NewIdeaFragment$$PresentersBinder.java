/*
 * Moxy presenter binder for NewIdeaFragment. getPresenterFields returns a one-element list holding
 * a PresenterProvider field tagged "presenter" for NewIdeaPresenter. Moxy calls providePresenter
 * to build a fresh NewIdeaPresenter, and bind stores it in the fragment's presenter field, which
 * getPresenter later reads.
 */
package ai.treep.app.ui.fragment.newidea;

import ai.treep.app.presentation.newidea.NewIdeaPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NewIdeaFragment$$PresentersBinder extends PresenterBinder<NewIdeaFragment> {
    @Override
    public List<PresenterField<? super NewIdeaFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterProvider());
        return arrayList;
    }

    public class PresenterProvider extends PresenterField<NewIdeaFragment> {
        public PresenterProvider() {
            super("presenter", null, NewIdeaPresenter.class);
        }

        @Override
        public void bind(NewIdeaFragment newIdeaFragment, MvpPresenter mvpPresenter) {
            newIdeaFragment.presenter = (NewIdeaPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewIdeaFragment newIdeaFragment) {
            return new NewIdeaPresenter();
        }
    }
}
