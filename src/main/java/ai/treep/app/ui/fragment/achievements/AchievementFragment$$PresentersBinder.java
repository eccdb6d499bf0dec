/*
 * Connects AchievementFragment to its AchievementPresenter through Moxy. getPresenterFields
 * describes the single presenter field, providePresenter builds the presenter from the fragment's
 * arguments, and bind stores it in the fragment's public presenter field.
 */
package ai.treep.app.ui.fragment.achievements;

import ai.treep.app.presentation.achievement.AchievementPresenter;

import android.os.Bundle;

import app.core.domain.model.Achievement;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AchievementFragment$$PresentersBinder extends PresenterBinder<AchievementFragment>
{
    @Override
    public List<PresenterField<? super AchievementFragment>> getPresenterFields() {
        final ArrayList list = new ArrayList(1);
        list.add(new AchievementPresenterField());
        return (List<PresenterField<? super AchievementFragment>>)list;
    }
    
    public class AchievementPresenterField extends PresenterField<AchievementFragment>
    {
        public AchievementPresenterField() {
            super("presenter", null, (Class)AchievementPresenter.class);
        }
        
        public void bind(final AchievementFragment achievementFragment, final MvpPresenter mvpPresenter) {
            achievementFragment.presenter = (AchievementPresenter)mvpPresenter;
        }
        
        public MvpPresenter providePresenter(final AchievementFragment achievementFragment) {
            final Bundle idArguments = achievementFragment.getArguments();
            // Without arguments, or without this key, the id is 0, since Bundle.getLong defaults
            // to 0.
            final long long1 = idArguments == null ? 0L : idArguments.getLong("PARAM_ACHIEVEMENT_ID");
            final Bundle arguments = achievementFragment.getArguments();
            Achievement achievement = null;
            if (arguments != null) {
                // Stays null when there are no arguments or no parcelable under this key.
                achievement = (Achievement)arguments.getParcelable("PARAM_ACHIEVEMENT");
            }
            // Both values are read on each call, so they reflect the arguments at the moment the
            // presenter is created.
            return new AchievementPresenter(long1, achievement);
        }
    }
}
