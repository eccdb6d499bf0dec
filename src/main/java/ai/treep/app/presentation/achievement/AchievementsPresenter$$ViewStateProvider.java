/*
 * Tells Moxy which view state AchievementsPresenter uses: each getViewState call builds a new
 * AchievementsContractState for the AchievementsContract view.
 */
package ai.treep.app.presentation.achievement;

import core.main.app.presentation.achievement.AchievementsContractState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AchievementsPresenter$$ViewStateProvider extends ViewStateProvider {
  public AchievementsPresenter$$ViewStateProvider() {
  }

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AchievementsContractState();
  }
}
