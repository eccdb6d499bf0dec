/*
 * Moxy view state that sits between the presenter and any attached FavoritesView. Each view method
 * builds a command and lets the command's strategy update the replay queue through beforeApply. It
 * returns early when no view is attached; otherwise it calls the method on every attached view and
 * then calls afterApply. Commands still in the queue are replayed onto views that attach later, so
 * the strategy and tag choices decide what a returning view sees.
 */
package app.favorites.presenter;

import ai.treep.domain.model.type.ErrorZeroType;
import com.github.terrakok.cicerone.Screen;
import com.mikepenz.fastadapter.IItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class FavoritesViewState extends MvpViewState<FavoritesView> implements FavoritesView {

    /**
     * Shares ERROR_TAG with ShowErrorCommand under the tag strategy. Queuing either command
     * removes a pending command with that tag, so at most one of the two is kept.
     */
    public class ClearErrorCommand extends ViewCommand<FavoritesView> {
        public ClearErrorCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.clearError();
        }
    }

    /**
     * One-shot router exit: one-execution strategy drops it in afterApply, so it reaches a view
     * once and is not replayed later.
     */
    public class ExitCommand extends ViewCommand<FavoritesView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerExit();
        }
    }

    /**
     * One-shot flow finish, removed from the queue after it has been applied to the attached
     * views.
     */
    public class FinishFlowCommand extends ViewCommand<FavoritesView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerFinishFlow();
        }
    }

    /**
     * Carries the adapter position to highlight; a newer highlight replaces any queued one of this
     * class and stays for replay.
     */
    public class HighlightItemCommand extends ViewCommand<FavoritesView> {
        public final int position;

        public HighlightItemCommand(int position) {
            super("populateData", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.highlightItem(this.position);
        }
    }

    /**
     * Holds the Cicerone screen to go back to; it runs once and is not repeated on later attaches.
     */
    public class BackToCommand extends ViewCommand<FavoritesView> {
        public final Screen route;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerBackTo(this.route);
        }
    }

    /**
     * One-shot forward navigation holding the target screen; with no view attached, it waits in
     * the queue until the next attach.
     */
    public class NavigateToCommand extends ViewCommand<FavoritesView> {
        public final Screen route;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerNavigateTo(this.route);
        }
    }

    /**
     * Holds the screen that becomes the new root flow; one-execution, so it is not repeated on
     * later attaches.
     */
    public class NewRootFlowCommand extends ViewCommand<FavoritesView> {
        public final Screen route;

        public NewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerNewRootFlow(this.route);
        }
    }

    /**
     * Holds the screen that becomes the new root screen; dropped from the queue once it has been
     * applied.
     */
    public class NewRootScreenCommand extends ViewCommand<FavoritesView> {
        public final Screen route;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerNewRootScreen(this.route);
        }
    }

    /**
     * Stores the list reference as given, so a replay hands views that same list, including any
     * changes made to it since.
     */
    public class PopulateDataCommand extends ViewCommand<FavoritesView> {
        public final List<? extends IItem<?>> items;

        public PopulateDataCommand(List<? extends IItem<?>> list) {
            super("populateData", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.populateData(this.items);
        }
    }

    /**
     * Holds the screen that replaces the current flow; one-shot like the other router commands.
     */
    public class ReplaceFlowCommand extends ViewCommand<FavoritesView> {
        public final Screen route;

        public ReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerReplaceFlow(this.route);
        }
    }

    /**
     * Latest data-visibility flag; a new call replaces the queued one, so a reattached view gets
     * only the last value.
     */
    public class ShowDataCommand extends ViewCommand<FavoritesView> {
        public final boolean visible;

        public ShowDataCommand(boolean visible) {
            super("showData", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showData(this.visible);
        }
    }

    /**
     * Full-screen progress flag; only the most recent value is kept for replay.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<FavoritesView> {
        public final boolean visible;

        public ShowEmptyProgressCommand(boolean visible) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showEmptyProgress(this.visible);
        }
    }

    /**
     * Keeps both the visible and compact flags, so a replayed empty view gets the same layout
     * choice.
     */
    public class ShowEmptyViewCommand extends ViewCommand<FavoritesView> {
        public final boolean compact;
        public final boolean visible;

        public ShowEmptyViewCommand(boolean visible, boolean compact) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.compact = compact;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showEmptyView(this.visible, this.compact);
        }
    }

    /**
     * Keeps message, notify text and error type together; because of the shared ERROR_TAG, a later
     * clearError removes it from the queue.
     */
    public class ShowErrorCommand extends ViewCommand<FavoritesView> {
        public final String errorMsg;
        public final String errorNotify;
        public final ErrorZeroType errorType;

        public ShowErrorCommand(String message, String notify, ErrorZeroType errorZeroType) {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.errorMsg = message;
            this.errorNotify = notify;
            this.errorType = errorZeroType;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showError(this.errorMsg, this.errorNotify, this.errorType);
        }
    }

    /**
     * Error-view flag with its notify and retry texts; only the newest call of this class is
     * replayed.
     */
    public class ShowErrorViewCommand extends ViewCommand<FavoritesView> {
        public final String errorNotify;
        public final String errorRetry;
        public final boolean visible;

        public ShowErrorViewCommand(boolean visible, String notify, String retry) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.errorNotify = notify;
            this.errorRetry = retry;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showErrorView(this.visible, this.errorNotify, this.errorRetry);
        }
    }

    /**
     * Paging-progress flag; the last value survives for views that attach later.
     */
    public class ShowPageProgressCommand extends ViewCommand<FavoritesView> {
        public final boolean visible;

        public ShowPageProgressCommand(boolean visible) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showPageProgress(this.visible);
        }
    }

    /**
     * Pull-to-refresh progress flag; replaced on each call and replayed with its latest value.
     */
    public class ShowRefreshProgressCommand extends ViewCommand<FavoritesView> {
        public final boolean visible;

        public ShowRefreshProgressCommand(boolean visible) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showRefreshProgress(this.visible);
        }
    }

    /**
     * Opens search once; after a view has handled it, it is not replayed.
     */
    public class ShowSearchCommand extends ViewCommand<FavoritesView> {
        public ShowSearchCommand() {
            super("showSearch", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showSearch();
        }
    }

    /**
     * Holds the screen that starts a new flow; one-execution, dropped after it has been applied.
     */
    public class StartFlowCommand extends ViewCommand<FavoritesView> {
        public final Screen route;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.routerStartFlow(this.route);
        }
    }

    /**
     * One-execution, so a calendar change made with no view attached is applied once on attach and
     * not repeated afterwards.
     */
    public class ShowDateCalendarCommand extends ViewCommand<FavoritesView> {
        public final int position;
        public final boolean visible;

        public ShowDateCalendarCommand(boolean visible, int position) {
            super("showDateCalendar", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.position = position;
        }

        @Override
        public void apply(FavoritesView favoritesView) {
            favoritesView.showDateCalendar(this.visible, this.position);
        }
    }

    /**
     * Highlights the given position on every attached view and keeps the latest highlight for
     * replay.
     */
    @Override
    public void highlightItem(int position) {
        HighlightItemCommand highlightItemCommand = new HighlightItemCommand(position);
        this.viewCommands.beforeApply(highlightItemCommand);
        // With no view attached the command stays in the queue as beforeApply left it, and
        // afterApply is skipped, so even one-shot commands wait for the next attach.
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.highlightItem(position);
        }
        this.viewCommands.afterApply(highlightItemCommand);
    }

    /**
     * Passes the same list reference to every attached view and keeps it queued for replay.
     */
    @Override
    public void populateData(List<? extends IItem<?>> list) {
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(list);
        this.viewCommands.beforeApply(populateDataCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.populateData(list);
        }
        this.viewCommands.afterApply(populateDataCommand);
    }

    /**
     * Forwards the calendar visibility and position; the command is dropped after it has been
     * applied.
     */
    @Override
    public void showDateCalendar(boolean visible, int position) {
        ShowDateCalendarCommand showDateCalendarCommand = new ShowDateCalendarCommand(visible, position);
        this.viewCommands.beforeApply(showDateCalendarCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showDateCalendar(visible, position);
        }
        this.viewCommands.afterApply(showDateCalendarCommand);
    }

    /**
     * Asks every attached view to open search; a view attaching later sees it only if no view had
     * been attached at the time of the call.
     */
    @Override
    public void showSearch() {
        ShowSearchCommand showSearchCommand = new ShowSearchCommand();
        this.viewCommands.beforeApply(showSearchCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showSearch();
        }
        this.viewCommands.afterApply(showSearchCommand);
    }

    /**
     * Queues a clear that removes any pending showError through the shared tag, then clears the
     * error on each attached view.
     */
    @Override
    public void clearError() {
        ClearErrorCommand clearErrorCommand = new ClearErrorCommand();
        this.viewCommands.beforeApply(clearErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.clearError();
        }
        this.viewCommands.afterApply(clearErrorCommand);
    }

    /**
     * Back navigation to a screen, applied once to the attached views.
     */
    @Override
    public void routerBackTo(Screen screen) {
        BackToCommand backToCommand = new BackToCommand(screen);
        this.viewCommands.beforeApply(backToCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerBackTo(screen);
        }
        this.viewCommands.afterApply(backToCommand);
    }

    /**
     * Router exit; when no view is attached it is queued and runs on the next attach.
     */
    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        this.viewCommands.beforeApply(exitCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerExit();
        }
        this.viewCommands.afterApply(exitCommand);
    }

    /**
     * Finishes the flow on attached views, then leaves the queue through afterApply.
     */
    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        this.viewCommands.beforeApply(finishFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerFinishFlow();
        }
        this.viewCommands.afterApply(finishFlowCommand);
    }

    /**
     * Forward navigation, delivered once to each attached view.
     */
    @Override
    public void routerNavigateTo(Screen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        this.viewCommands.beforeApply(navigateToCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerNavigateTo(screen);
        }
        this.viewCommands.afterApply(navigateToCommand);
    }

    /**
     * Replaces the root flow on attached views; not replayed after delivery.
     */
    @Override
    public void routerNewRootFlow(Screen screen) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(screen);
        this.viewCommands.beforeApply(newRootFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerNewRootFlow(screen);
        }
        this.viewCommands.afterApply(newRootFlowCommand);
    }

    /**
     * Replaces the root screen on attached views; not replayed after delivery.
     */
    @Override
    public void routerNewRootScreen(Screen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        this.viewCommands.beforeApply(newRootScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerNewRootScreen(screen);
        }
        this.viewCommands.afterApply(newRootScreenCommand);
    }

    /**
     * Replaces the current flow; applied once and then removed from the queue.
     */
    @Override
    public void routerReplaceFlow(Screen screen) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(replaceFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(replaceFlowCommand);
    }

    /**
     * Starts a new flow on the attached views once.
     */
    @Override
    public void routerStartFlow(Screen screen) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(screen);
        this.viewCommands.beforeApply(startFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.routerStartFlow(screen);
        }
        this.viewCommands.afterApply(startFlowCommand);
    }

    /**
     * Data visibility; the queued value is overwritten by each call.
     */
    @Override
    public void showData(boolean visible) {
        ShowDataCommand showDataCommand = new ShowDataCommand(visible);
        this.viewCommands.beforeApply(showDataCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showData(visible);
        }
        this.viewCommands.afterApply(showDataCommand);
    }

    /**
     * Full-screen progress; only the last value is kept for replay.
     */
    @Override
    public void showEmptyProgress(boolean visible) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(visible);
        this.viewCommands.beforeApply(showEmptyProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showEmptyProgress(visible);
        }
        this.viewCommands.afterApply(showEmptyProgressCommand);
    }

    /**
     * Empty-state visibility and compact layout, both forwarded and kept together.
     */
    @Override
    public void showEmptyView(boolean visible, boolean compact) {
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(visible, compact);
        this.viewCommands.beforeApply(showEmptyViewCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showEmptyView(visible, compact);
        }
        this.viewCommands.afterApply(showEmptyViewCommand);
    }

    /**
     * Queues the error under ERROR_TAG, removing any pending clearError, then shows it on each
     * attached view.
     */
    @Override
    public void showError(String message, String notify, ErrorZeroType errorZeroType) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message, notify, errorZeroType);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showError(message, notify, errorZeroType);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Error view with notify and retry texts; the latest call is kept for replay.
     */
    @Override
    public void showErrorView(boolean visible, String notify, String retry) {
        ShowErrorViewCommand showErrorViewCommand = new ShowErrorViewCommand(visible, notify, retry);
        this.viewCommands.beforeApply(showErrorViewCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showErrorView(visible, notify, retry);
        }
        this.viewCommands.afterApply(showErrorViewCommand);
    }

    /**
     * Paging progress; the latest value is kept for replay.
     */
    @Override
    public void showPageProgress(boolean visible) {
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(visible);
        this.viewCommands.beforeApply(showPageProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showPageProgress(visible);
        }
        this.viewCommands.afterApply(showPageProgressCommand);
    }

    /**
     * Refresh progress; the latest value is kept for replay.
     */
    @Override
    public void showRefreshProgress(boolean visible) {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(visible);
        this.viewCommands.beforeApply(showRefreshProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (FavoritesView view : this.views) {
            view.showRefreshProgress(visible);
        }
        this.viewCommands.afterApply(showRefreshProgressCommand);
    }
}
