/*
 * Tells the Moxy presenter machinery that MainFlowFragment has a single presenter field and how to
 * fill it. The one binding, keyed by the field name "presenter", creates a new MainFlowPresenter
 * and writes it into the fragment's public presenter field.
 */
package ai.treep.app.ui.fragment.main;

import ai.treep.app.presentation.main.MainFlowPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainFlowFragment$$PresentersBinder extends PresenterBinder<MainFlowFragment> {

    public class PresenterFieldBinding extends PresenterField<MainFlowFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, MainFlowPresenter.class);
        }

        @Override
        public void bind(MainFlowFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns a MainFlowPresenter, the same
            // class passed to the super constructor.
            target.presenter = (MainFlowPresenter) presenter;
        }

        @Override
        public MvpPresenter<? super MainFlowFragment> providePresenter(MainFlowFragment target) {
            return new MainFlowPresenter();
        }
    }

    @Override
    public List<PresenterField<? super MainFlowFragment>> getPresenterFields() {
        List<PresenterField<? super MainFlowFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}
