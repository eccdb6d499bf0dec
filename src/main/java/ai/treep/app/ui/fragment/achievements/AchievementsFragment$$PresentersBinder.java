/*
 * Tells Moxy how to fill the fragment's presenter field. It reports one field binding, named
 * "presenter", with a null tag and type AchievementsPresenter. When Moxy needs an instance, the
 * binding builds a new AchievementsPresenter, and it writes the instance into the fragment's
 * field.
 */
package ai.treep.app.ui.fragment.achievements;

import ai.treep.app.presentation.achievement.AchievementsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AchievementsFragment$$PresentersBinder extends PresenterBinder<AchievementsFragment> {
    @Override
    public List<PresenterField<? super AchievementsFragment>> getPresenterFields() {
        // The list is sized for the one presenter field this fragment declares.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }

    public class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, AchievementsPresenter.class);
        }

        @Override
        public void bind(Object obj, MvpPresenter mvpPresenter) {
            ((AchievementsFragment) obj).presenter = (AchievementsPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            AchievementsFragment achievementsFragment = (AchievementsFragment) obj;
            return new AchievementsPresenter();
        }
    }
}
