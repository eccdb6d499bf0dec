/*
 * Tells Moxy which presenters AuthFragment holds. It lists one field, whose presenter is created
 * by providePresenter and then written into AuthFragment.presenter through bind.
 */
package ai.treep.app.ui.fragment.auth;

import ai.treep.app.presentation.auth.AuthPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AuthFragment$$PresentersBinder extends PresenterBinder<AuthFragment> {
  @Override
  public List<PresenterField<? super AuthFragment>> getPresenterFields() {
    // The list is sized for its single entry.
    ArrayList<PresenterField<? super AuthFragment>> presenters = new ArrayList<PresenterField<? super AuthFragment>>(1);
    presenters.add(new AuthPresenterField());
    return presenters;
  }

  public class AuthPresenterField extends PresenterField<AuthFragment> {
    public AuthPresenterField() {
      // The tag matches the name of the fragment field that bind assigns.
      super("presenter", null, AuthPresenter.class);
    }

    @Override
    public void bind(AuthFragment target, MvpPresenter presenter) {
      target.presenter = (AuthPresenter) presenter;
    }

    @Override
    public MvpPresenter providePresenter(AuthFragment target) {
      // Each call builds a new AuthPresenter with no arguments.
      return new AuthPresenter();
    }
  }
}
