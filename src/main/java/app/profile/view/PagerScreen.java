/*
 * Adds data and error calls to PagerView, with Moxy strategy annotations deciding how
 * PagerViewState queues each call for views that attach later.
 */
package app.profile.view;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface PagerScreen
  extends PagerView {

  @AddToEndSingle
  void populateData(List<Idea> items);

  /**
   * showError and hideError share one tag, so whichever runs later replaces the other in the
   * queue.
   */
  @StateStrategyType(
    value = AddToEndSingleTagStrategy.class,
    tag = "ERROR_TAG")
  void showError(String title, String message, ErrorZeroType errorType);

  @StateStrategyType(
    value = AddToEndSingleTagStrategy.class,
    tag = "ERROR_TAG")
  void hideError();
}
