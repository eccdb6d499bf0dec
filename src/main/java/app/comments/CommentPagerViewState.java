/*
 * Implements the comment pager view as a Moxy view state. Each method wraps its call and arguments
 * in a command, passes it to the command queue, then forwards the call to every attached view.
 * Each command gives a tag and a strategy class that decide how the queue keeps it. The tag
 * strategy replaces any queued command with the same tag, AddToEndSingle keeps only the newest
 * command of its class, and OneExecution is meant to run once. The nested command classes hold the
 * arguments and replay the call through apply. Every method uses the same order: beforeApply, the
 * loop over views, then afterApply.
 */
package app.comments;

import ai.treep.domain.model.Comment;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import com.github.terrakok.cicerone.Screen;

/**
 * Records each view call as a command and forwards it to the attached views,
 * so that views attached later get the state replayed.
 */
public class CommentPagerViewState extends MvpViewState<CommentPagerView>
        implements CommentPagerView {

    /**
     * Queued under PROGRESS_TAG, so a later hideProgress replaces it. Example: showProgress then
     * hideProgress with no view attached means a view that attaches later receives only
     * hideProgress.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and can be replayed when one attaches.
        viewCommands.beforeApply(command);

        // With no view attached the call ends here and afterApply is skipped, so the queued
        // command waits for the next view.
        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showProgress();
        }

        // afterApply runs only after every view has run the call. For one-shot strategies this is
        // where the command leaves the queue.
        viewCommands.afterApply(command);
    }

    /**
     * Example: populateData(listA, 0) then populateData(listB, 3) leaves only the second command
     * queued, so a view attaching afterward is given listB at position 3.
     */
    @Override
    public void populateData(List<Comment> comments, int position) {
        // The command keeps the list reference exactly as passed. Changes made to that list before
        // replay therefore show up in the replayed call.
        PopulateDataCommand command = new PopulateDataCommand(comments, position);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.populateData(comments, position);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot command. If a view is attached it runs once and afterApply drops it. If none is
     * attached, the early return leaves it queued, so the next attaching view still clears its
     * message once.
     */
    @Override
    public void clearSendingMessage() {
        ClearSendingMessageCommand command = new ClearSendingMessageCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.clearSendingMessage();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares ERROR_TAG with showError, so hiding the error replaces a queued showError and a
     * reattached view does not get a stale error.
     */
    @Override
    public void hideError() {
        HideErrorCommand command = new HideErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.hideError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Example: showError("a", "b", t) then hideError() leaves only the hide command under
     * ERROR_TAG. A later showError swaps it back.
     */
    @Override
    public void showError(String errorMessage, String emptyMessage, ErrorZeroType errorZeroType) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage, emptyMessage, errorZeroType);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showError(errorMessage, emptyMessage, errorZeroType);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The router methods here come from the base pager view. Their commands are one-shot, so a
     * navigation is carried out once rather than repeated each time a view attaches.
     */
    @Override
    public void routerBackTo(Screen route) {
        RouterBackToCommand command = new RouterBackToCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerBackTo(route);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    /**
     * As with every router call, a call made with no view attached stays queued and runs when a
     * view next attaches.
     */
    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The target screen travels inside the command, so a deferred navigation still goes to the
     * same screen.
     */
    @Override
    public void routerNavigateTo(Screen route) {
        RouterNavigateToCommand command = new RouterNavigateToCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerNavigateTo(route);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(Screen route) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerNewRootFlow(route);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(Screen route) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerNewRootScreen(route);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(Screen route) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerReplaceFlow(route);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(Screen route) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.routerStartFlow(route);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The flag is stored in the command, so a replay restores the last value passed. For example,
     * showData(true) then showData(false) replays only false.
     */
    @Override
    public void showData(boolean show) {
        ShowDataCommand command = new ShowDataCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showData(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each boolean toggle has its own command class. The newest showEmptyProgress therefore does
     * not displace the newest showPageProgress or showRefreshProgress.
     */
    @Override
    public void showEmptyProgress(boolean show) {
        ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showEmptyProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyView(boolean show, boolean empty) {
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(show, empty);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showEmptyView(show, empty);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This command is kept apart from showError. It is queued under its own tag rather than
     * ERROR_TAG, so hideError does not remove it.
     */
    @Override
    public void showErrorView(boolean show, String errorMessage, String emptyMessage) {
        ShowErrorViewCommand command = new ShowErrorViewCommand(show, errorMessage, emptyMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showErrorView(show, errorMessage, emptyMessage);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPageProgress(boolean show) {
        ShowPageProgressCommand command = new ShowPageProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showPageProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRefreshProgress(boolean show) {
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.showRefreshProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Any earlier showProgress still queued is removed here, because both share PROGRESS_TAG.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CommentPagerView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no arguments. The tag and strategy passed to super match the annotation on
     * showProgress in the view interface, so queued and live behavior agree.
     */
    public class ShowProgressCommand extends ViewCommand<CommentPagerView> {
        public ShowProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * Holds the arguments of one populateData call so that apply can replay it to a view that
     * attaches later.
     */
    public class PopulateDataCommand extends ViewCommand<CommentPagerView> {
        public final List<Comment> comments;
        public final int position;

        public PopulateDataCommand(List<Comment> comments, int position) {
            // The tag is the method name. Under AddToEndSingleStrategy, a new command of this
            // class replaces the queued one.
            super("populateData", AddToEndSingleStrategy.class);
            this.comments = comments;
            this.position = position;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.populateData(comments, position);
        }
    }

    public class ClearSendingMessageCommand extends ViewCommand<CommentPagerView> {
        public ClearSendingMessageCommand() {
            // OneExecutionStateStrategy drops the command once it has been applied, so it is not
            // replayed when a view reattaches.
            super("clearSendingMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.clearSendingMessage();
        }
    }

    public class HideErrorCommand extends ViewCommand<CommentPagerView> {
        public HideErrorCommand() {
            // Uses the same tag as ShowErrorCommand, which is what lets the two replace each other
            // in the queue.
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.hideError();
        }
    }

    /**
     * Stores all three error arguments so the replayed call matches the original. The strings are
     * kept as given, with no check for null.
     */
    public class ShowErrorCommand extends ViewCommand<CommentPagerView> {
        public final String errorMessage;
        public final String emptyMessage;
        public final ErrorZeroType errorZeroType;

        public ShowErrorCommand(String errorMessage, String emptyMessage, ErrorZeroType errorZeroType) {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.errorMessage = errorMessage;
            this.emptyMessage = emptyMessage;
            this.errorZeroType = errorZeroType;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showError(errorMessage, emptyMessage, errorZeroType);
        }
    }

    public class HideProgressCommand extends ViewCommand<CommentPagerView> {
        public HideProgressCommand() {
            // Must use exactly the same PROGRESS_TAG string as ShowProgressCommand. Any difference
            // would leave both commands queued and replay them in turn.
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Router commands hold the target screen and use OneExecutionStateStrategy, so the navigation
     * is applied to a view once and not on later reattaches.
     */
    public class RouterBackToCommand extends ViewCommand<CommentPagerView> {

        public final Screen route;

        public RouterBackToCommand(Screen route) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerBackTo(route);
        }
    }

    public class RouterExitCommand extends ViewCommand<CommentPagerView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerExit();
        }
    }

    /**
     * Has no argument, so every queued instance replays the same call.
     */
    public class RouterFinishFlowCommand extends ViewCommand<CommentPagerView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<CommentPagerView> {

        public final Screen route;

        public RouterNavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerNavigateTo(route);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<CommentPagerView> {

        public final Screen route;

        public RouterNewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerNewRootFlow(route);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<CommentPagerView> {

        public final Screen route;

        public RouterNewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerNewRootScreen(route);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<CommentPagerView> {

        public final Screen route;

        public RouterReplaceFlowCommand(Screen route) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerReplaceFlow(route);
        }
    }

    /**
     * Follows the same pattern as the other router commands. Only the method called on the view
     * differs.
     */
    public class RouterStartFlowCommand extends ViewCommand<CommentPagerView> {

        public final Screen route;

        public RouterStartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.routerStartFlow(route);
        }
    }

    /**
     * Boolean commands like this one are kept per class, so only the newest flag survives in the
     * queue.
     */
    public class ShowDataCommand extends ViewCommand<CommentPagerView> {

        public final boolean show;

        public ShowDataCommand(boolean show) {
            super("showData", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showData(show);
        }
    }

    public class ShowEmptyProgressCommand extends ViewCommand<CommentPagerView> {

        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showEmptyProgress(show);
        }
    }

    /**
     * Keeps both flags together, so replay restores the empty view exactly as last set.
     */
    public class ShowEmptyViewCommand extends ViewCommand<CommentPagerView> {

        public final boolean show;
        public final boolean empty;

        public ShowEmptyViewCommand(boolean show, boolean empty) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
            this.empty = empty;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showEmptyView(show, empty);
        }
    }

    /**
     * Its tag is the method name rather than ERROR_TAG, so it stays separate from ShowErrorCommand
     * and HideErrorCommand.
     */
    public class ShowErrorViewCommand extends ViewCommand<CommentPagerView> {

        public final boolean show;
        public final String errorMessage;
        public final String emptyMessage;

        public ShowErrorViewCommand(boolean show, String errorMessage, String emptyMessage) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.show = show;
            this.errorMessage = errorMessage;
            this.emptyMessage = emptyMessage;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showErrorView(show, errorMessage, emptyMessage);
        }
    }

    public class ShowPageProgressCommand extends ViewCommand<CommentPagerView> {

        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showPageProgress(show);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<CommentPagerView> {

        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        /**
         * The queue calls apply on replay, and apply passes the stored flag straight to the view.
         */
        @Override
        public void apply(CommentPagerView mvpView) {
            mvpView.showRefreshProgress(show);
        }
    }
}
