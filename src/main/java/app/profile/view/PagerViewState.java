/*
 * Records each call on the pager screen as a Moxy command and forwards it to every attached view,
 * so a view that attaches later can be brought up to date. Each method builds its command and
 * passes it to viewCommands.beforeApply, which lets the command's strategy update the stored
 * queue. It then returns early when no view is attached, otherwise calls the same method on each
 * view and finally calls afterApply. Navigation commands use OneExecutionStateStrategy. Display
 * commands use AddToEndSingleStrategy. The two error commands share a tag, so the later of show
 * and hide wins.
 */
package app.profile.view;

import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ErrorZeroType;
import com.github.terrakok.cicerone.Screen;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState supplies the views collection and the viewCommands queue that every method below
 * reads.
 */
public class PagerViewState
  extends MvpViewState<PagerScreen>
  implements PagerScreen {
  
  //Тег для команд помилки
  private static final String ERROR_TAG = "ERROR_TAG";

  //Показати помилку
  @Override
  public void showError(String title, String message, ErrorZeroType errorType) {
    // The command keeps references to the arguments, so a view that attaches later receives the
    // same title, message and errorType.
    PagerViewState.ShowErrorCommand cmd = new PagerViewState.ShowErrorCommand(title, message, errorType);
    // The command is queued before the view check so the call is remembered even while detached;
    // the tag strategy first drops any stored ERROR_TAG command, so a pending hideError is
    // replaced by this showError.
    viewCommands.beforeApply(cmd);

    // When detached, afterApply is skipped as well, and the queued command is applied once a view
    // attaches.
    if (hasNotView()) return;

    // Attached views get the direct call rather than the command's apply.
    for (PagerScreen v : views) {
      v.showError(title, message, errorType);
    }
    // Runs only after every attached view has received the call.
    viewCommands.afterApply(cmd);
  }
  @Override
  public void populateData(List<Idea> data) {
    // The command stores the caller's list itself, so a later replay delivers that same list
    // object, including any changes made to it since.
    PagerViewState.PopulateDataCommand cmd = new PagerViewState.PopulateDataCommand(data);

    // AddToEndSingleStrategy keeps only the newest populateData, so after three calls a newly
    // attached view gets just the third list.
    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.populateData(data);
    }

    viewCommands.afterApply(cmd);
  }
  //Сховати помилку
  @Override
  public void hideError() {
    // Shares ERROR_TAG with ShowErrorCommand, so queuing it removes a stored showError and a view
    // attaching afterwards gets only hideError.
    ViewCommand cmd = new PagerViewState.HideErrorCommand();

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.hideError();
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація повернутись за Router
  @Override
  public void routerBackTo(Screen screen) {
    // With OneExecutionStateStrategy a navigation issued while detached waits in the queue, and
    // afterApply removes it once delivered, so it is not replayed on a later attach.
    ViewCommand cmd = new PagerViewState.BackToCommand(screen);

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerBackTo(screen);
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація виходу за Router
  @Override
  public void routerExit() {
    // An exit requested with no view attached runs on the next attach and is then dropped.
    ViewCommand cmd = new PagerViewState.ExitCommand();

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerExit();
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація завершення флоу за Router
  @Override
  public void routerFinishFlow() {
    ViewCommand cmd = new PagerViewState.FinishFlowCommand();

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerFinishFlow();
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація переходу за Router
  @Override
  public void routerNavigateTo(Screen screen) {
    // The target screen travels inside the command, so a navigation asked for while detached still
    // happens on reattach.
    ViewCommand cmd = new PagerViewState.NavigateToCommand(screen);

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerNavigateTo(screen);
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація нового кореневого флоу за Router
  @Override
  public void routerNewRootFlow(Screen screen) {
    ViewCommand cmd = new PagerViewState.NewRootFlowCommand(screen);

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerNewRootFlow(screen);
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація нового кореневого екрану за Router
  @Override
  public void routerNewRootScreen(Screen screen) {
    // Follows the same one-shot queuing as the other router methods.
    ViewCommand cmd = new PagerViewState.NewRootScreenCommand(screen);

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerNewRootScreen(screen);
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація заміни флоу за Router
  @Override
  public void routerReplaceFlow(Screen screen) {
    ViewCommand cmd = new PagerViewState.ReplaceFlowCommand(screen);

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerReplaceFlow(screen);
    }

    viewCommands.afterApply(cmd);
  }
  //Реалізація початку флоу за Router
  @Override
  public void routerStartFlow(Screen screen) {
    ViewCommand cmd = new PagerViewState.StartFlowCommand(screen);

    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.routerStartFlow(screen);
    }

    viewCommands.afterApply(cmd);
  }
  //Показати дані
  @Override
  public void showData(boolean show) {
    // Only the latest showData is kept; showData(true) followed by showData(false) replays just
    // false to a new view.
    PagerViewState.ShowDataCommand cmd = new PagerViewState.ShowDataCommand(show);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.showData(show);
    }
    viewCommands.afterApply(cmd);
  }

  //Показати прогрес порожнього екрану
  @Override
  public void showEmptyProgress(boolean show) {
    // Each progress flag has its own command class, so this one never replaces a queued
    // showPageProgress or showRefreshProgress.
    PagerViewState.ShowEmptyProgressCommand cmd = new PagerViewState.ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.showEmptyProgress(show);
    }
    viewCommands.afterApply(cmd);
  }

  //Показати порожній екран
  @Override
  public void showEmptyView(boolean show, boolean isSearch) {
    // Both flags travel in one command, so a later call replaces both values, not only the one
    // that changed.
    PagerViewState.ShowEmptyViewCommand cmd = new PagerViewState.ShowEmptyViewCommand(show, isSearch);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.showEmptyView(show, isSearch);
    }
    viewCommands.afterApply(cmd);
  }
  //Показати екран помилки
  @Override
  public void showErrorView(boolean show, String title, String message) {
    // Queued under its own name rather than ERROR_TAG, so hideError does not remove a stored
    // showErrorView.
    PagerViewState.ShowErrorViewCommand cmd = new PagerViewState.ShowErrorViewCommand(show, title, message);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.showErrorView(show, title, message);
    }
    viewCommands.afterApply(cmd);
  }
  //Показати прогрес сторінки
  @Override
  public void showPageProgress(boolean show) {
    // Latest page-progress flag only is kept for replay.
    PagerViewState.ShowPageProgressCommand cmd = new PagerViewState.ShowPageProgressCommand(show);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.showPageProgress(show);
    }
    viewCommands.afterApply(cmd);
  }
  //Показати прогрес оновлення
  @Override
  public void showRefreshProgress(boolean show) {
    // Latest refresh-progress flag only is kept for replay.
    PagerViewState.ShowRefreshProgressCommand cmd = new PagerViewState.ShowRefreshProgressCommand(show);
    viewCommands.beforeApply(cmd);

    if (hasNotView()) return;

    for (PagerScreen v : views) {
      v.showRefreshProgress(show);
    }
    viewCommands.afterApply(cmd);
  }
  //Подія завершення флоу
  public class FinishFlowCommand
    extends ViewCommand<PagerScreen> {

    public FinishFlowCommand() {
      // The first argument is the command's tag, here the method name; the strategy removes the
      // command after it has been applied once.
      super("routerFinishFlow", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerFinishFlow();
    }
  }
  //Подія заміни флоу
  public class ReplaceFlowCommand
    extends ViewCommand<PagerScreen> {
    /**
     * Held only until the command is delivered, since the one-shot strategy then drops it from the
     * queue.
     */
    public final Screen screen;

    public ReplaceFlowCommand(Screen screen) {
      super("routerReplaceFlow", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerReplaceFlow(screen);
    }
  }
  //Подія нового кореневого флоу
  public class NewRootFlowCommand
    extends ViewCommand<PagerScreen> {
    public final Screen screen;

    public NewRootFlowCommand(Screen screen) {
      // Same one-shot strategy as the other navigation commands.
      super("routerNewRootFlow", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerNewRootFlow(screen);
    }
  }
  //Подія початку нового флоу
  public class StartFlowCommand
    extends ViewCommand<PagerScreen> {
    public final Screen screen;

    public StartFlowCommand(Screen screen) {
      // Same one-shot strategy as the other navigation commands.
      super("routerStartFlow", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerStartFlow(screen);
    }
  }
  //Подія виходу
  public class ExitCommand
    extends ViewCommand<PagerScreen> {

    public ExitCommand() {
      super("routerExit", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerExit();
    }
  }
  //Подія переходу назад
  public class BackToCommand
    extends ViewCommand<PagerScreen> {
    public final Screen screen;

    public BackToCommand(Screen screen) {
      // The screen passed here is what apply hands back to routerBackTo on delivery.
      super("routerBackTo", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerBackTo(screen);
    }
  }
  //Подія переходу на новий кореневий екран
  public class NewRootScreenCommand
    extends ViewCommand<PagerScreen> {
    public final Screen screen;

    public NewRootScreenCommand(Screen screen) {
      super("routerNewRootScreen", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerNewRootScreen(screen);
    }
  }
  //Подія переходу на новий екран
  public class NavigateToCommand
    extends ViewCommand<PagerScreen> {
    public final Screen screen;

    public NavigateToCommand(Screen screen) {
      // The screen passed here is what apply hands back to routerNavigateTo on delivery.
      super("routerNavigateTo", OneExecutionStateStrategy.class);
      this.screen = screen;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.routerNavigateTo(screen);
    }
  }
  /**
   * Replays showErrorView with its visibility, title and message together; AddToEndSingleStrategy
   * keeps only the newest instance.
   */
  public class ShowErrorViewCommand
    extends ViewCommand<PagerScreen> {
    public final boolean visible;
    public final String title;
    public final String message;

    public ShowErrorViewCommand(boolean visible, String title, String message) {
      super("showErrorView", AddToEndSingleStrategy.class);
      this.visible = visible;
      this.title = title;
      this.message = message;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.showErrorView(visible, title, message);
    }
  }

  /**
   * Replays showEmptyView; only the newest instance stays in the queue.
   */
  public class ShowEmptyViewCommand
    extends ViewCommand<PagerScreen> {
    public final boolean visible;
    public final boolean isSearch;

    public ShowEmptyViewCommand(boolean visible, boolean isSearch) {
      super("showEmptyView", AddToEndSingleStrategy.class);
      this.visible = visible;
      this.isSearch = isSearch;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.showEmptyView(visible, isSearch);
    }
  }

  /**
   * Replays showPageProgress; only the newest instance stays in the queue.
   */
  public class ShowPageProgressCommand
    extends ViewCommand<PagerScreen> {
    public final boolean visible;

    public ShowPageProgressCommand(boolean visible) {
      super("showPageProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.showPageProgress(visible);
    }
  }

  /**
   * Replays showEmptyProgress; only the newest instance stays in the queue.
   */
  public class ShowEmptyProgressCommand
    extends ViewCommand<PagerScreen> {
    public final boolean visible;

    public ShowEmptyProgressCommand(boolean visible) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.showEmptyProgress(visible);
    }

  }

  /**
   * Replays showRefreshProgress; only the newest instance stays in the queue.
   */
  public class ShowRefreshProgressCommand
    extends ViewCommand<PagerScreen> {
    public final boolean visible;

    public ShowRefreshProgressCommand(boolean visible) {
      super("showRefreshProgress", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.showRefreshProgress(visible);
    }

  }

  /**
   * Replays showData; only the newest instance stays in the queue.
   */
  public class ShowDataCommand
    extends ViewCommand<PagerScreen> {
    public final boolean visible;

    public ShowDataCommand(boolean visible) {
      super("showData", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.showData(visible);
    }

  }
  //ViewCommand дані
  public class PopulateDataCommand
    extends ViewCommand<PagerScreen> {
    /**
     * The caller's list, held without copying.
     */
    public final List<Idea> items;

    public PopulateDataCommand(List<Idea> items) {
      super("populateData", AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.populateData(items);
    }
  }
  //Показати помилку
  public class ShowErrorCommand
    extends ViewCommand<PagerScreen> {
    public final String title;
    public final String message;
    public final ErrorZeroType errorType;

    public ShowErrorCommand(String title, String message, ErrorZeroType errorType) {
      // Passing ERROR_TAG instead of the method name is what lets HideErrorCommand, which uses the
      // same tag, replace this command.
      super(ERROR_TAG, AddToEndSingleTagStrategy.class);
      this.title = title;
      this.message = message;
      this.errorType = errorType;
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.showError(title, message, errorType);
    }
  }
  //Очистка помилки
  public class HideErrorCommand
    extends ViewCommand<PagerScreen> {

    public HideErrorCommand() {
      // Same tag as ShowErrorCommand, so with AddToEndSingleTagStrategy queuing this drops a
      // stored ShowErrorCommand and the reverse.
      super(ERROR_TAG, AddToEndSingleTagStrategy.class);
    }

    @Override
    public void apply(PagerScreen mvpView) {
      mvpView.hideError();
    }
  }
}
