/*
 * Tells Moxy which view state AchievementPresenter uses: each getViewState call builds a new
 * AchievementContractState for the AchievementContract view.
 */
package ai.treep.app.presentation.achievement;

import core.main.app.presentation.achievement.AchievementContractState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AchievementPresenter$$ViewStateProvider extends ViewStateProvider {
  public AchievementPresenter$$ViewStateProvider() {
  }

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AchievementContractState();
  }
}
