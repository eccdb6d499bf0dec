/*
 * Tells Moxy how to create and attach the one presenter MySkillsFragment holds. getPresenterFields
 * returns a single PresenterFieldBinding. Its providePresenter builds a new MySkillsPresenter, and
 * its bind stores whatever presenter Moxy hands back into the fragment's presenter field. The
 * field is registered under the tag "presenter" with a null presenter id. Moxy decides when each
 * method runs.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.app.presentation.skill.MySkillsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MySkillsFragment$$PresentersBinder extends PresenterBinder<MySkillsFragment> {
    @Override public List<PresenterField<? super MySkillsFragment>> getPresenterFields() {
        List<PresenterField<? super MySkillsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, MySkillsPresenter.class);
        }

        @Override
        public MvpPresenter providePresenter(final Object delegate) {
            MySkillsFragment fragment = (MySkillsFragment) delegate;
            return new MySkillsPresenter();
        }

        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((MySkillsFragment) target).presenter = (MySkillsPresenter) presenter;
        }
    }
}
