/*
 * Lets Moxy attach the fragment's presenter: getPresenterFields returns one PresenterFieldBinding,
 * whose providePresenter builds a SkillMapPresenter and whose bind stores it in the fragment's
 * presenter field.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.app.presentation.skill.SkillMapPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SkillMapFragment$$PresentersBinder extends PresenterBinder<SkillMapFragment> {

    @Override
    public List<PresenterField<? super SkillMapFragment>> getPresenterFields() {
        List<PresenterField<? super SkillMapFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField {

        public PresenterFieldBinding() {
            // Registers the field under the tag "presenter", with SkillMapPresenter as its
            // presenter class.
            super("presenter", null, SkillMapPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((SkillMapFragment) target).presenter = (SkillMapPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegated) {
            SkillMapFragment target = (SkillMapFragment) delegated;
            // The cast target is not used; each call returns a new SkillMapPresenter built with no
            // arguments.
            return new SkillMapPresenter();
        }
    }
}
