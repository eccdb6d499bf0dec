/*
 * Sits between a presenter and its attached UserIdeaView screens: every view method here wraps its
 * arguments in a ViewCommand, records it in viewCommands, forwards the call to each attached view,
 * then lets viewCommands finish the command. The Moxy strategy on each command decides what stays
 * queued, so a view that attaches later receives only the surviving commands. Error commands share
 * ERROR_TAG, data and progress commands replace earlier ones of their own class, and router
 * commands are one-shot.
 */
package app.profile.view;

import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import com.github.terrakok.cicerone.Screen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UserIdeaViewState extends MvpViewState<UserIdeaView> implements UserIdeaView {

    /**
     * Because HideErrorCommand and ShowErrorCommand share ERROR_TAG under
     * AddToEndSingleTagStrategy, this removes any pending error message from the queue, so a view
     * attaching later is not shown an error that was already hidden.
     */
    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand
                = new HideErrorCommand();
        // beforeApply runs before the view check so the command is stored even with no view
        // attached; that stored copy is what gets replayed on attach.
        viewCommands.beforeApply(hideErrorCommand);

        // With no view attached nothing is applied now and afterApply is skipped; the queued
        // command is applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.hideError();
        }

        // Called only after every attached view got the call; for one-shot strategies this is the
        // step that takes the command out of the queue.
        viewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Example: showErrorMessage and then hideError while no view is attached leaves only the hide
     * queued, so the attaching view ends up with no error shown.
     */
    @Override
    public void showErrorMessage(String msg, String hint, ErrorZeroType errorZeroType) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(msg, hint, errorZeroType);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.showErrorMessage(msg, hint, errorZeroType);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * AddToEndSingleStrategy replaces an earlier PopulateDataCommand, so a view attaching after
     * three loads receives only the third list. The command keeps the list reference it was given.
     */
    @Override
    public void populateData(List<Idea> ideaList) {
        PopulateDataCommand populateDataCommand
                = new PopulateDataCommand(ideaList);
        viewCommands.beforeApply(populateDataCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.populateData(ideaList);
        }

        viewCommands.afterApply(populateDataCommand);
    }

    /**
     * Router calls use OneExecutionStateStrategy: with a view attached they run now and leave the
     * queue in afterApply; with none attached they wait and run once on the next attach, not on
     * later ones.
     */
    @Override
    public void routerBackTo(Screen route) {
        RouterBackToCommand routerBackToCommand
                = new RouterBackToCommand(route);
        viewCommands.beforeApply(routerBackToCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerBackTo(route);
        }

        viewCommands.afterApply(routerBackToCommand);
    }

    /**
     * Same one-shot handling as the other router methods; the command carries no screen.
     */
    @Override
    public void routerExit() {
        RouterExitCommand routerExitCommand
                = new RouterExitCommand();
        viewCommands.beforeApply(routerExitCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(routerExitCommand);
    }

    /**
     * One-shot like the other router calls, with no arguments to keep.
     */
    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand routerFinishFlowCommand
                = new RouterFinishFlowCommand();
        viewCommands.beforeApply(routerFinishFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(routerFinishFlowCommand);
    }

    /**
     * One-shot commands are not merged, so two navigations queued while detached both run, in
     * order, when a view attaches.
     */
    @Override
    public void routerNavigateTo(Screen route) {
        RouterNavigateToCommand routerNavigateToCommand
                = new RouterNavigateToCommand(route);
        viewCommands.beforeApply(routerNavigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerNavigateTo(route);
        }

        viewCommands.afterApply(routerNavigateToCommand);
    }

    /**
     * One-shot; the route is kept in the command until it has been applied.
     */
    @Override
    public void routerNewRootFlow(Screen route) {
        RouterNewRootFlowCommand routerNewRootFlowCommand
                = new RouterNewRootFlowCommand(route);
        viewCommands.beforeApply(routerNewRootFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerNewRootFlow(route);
        }

        viewCommands.afterApply(routerNewRootFlowCommand);
    }

    /**
     * Same one-shot flow, keeping the route until a view applies it.
     */
    @Override
    public void routerNewRootScreen(Screen route) {
        RouterNewRootScreenCommand routerNewRootScreenCommand
                = new RouterNewRootScreenCommand(route);
        viewCommands.beforeApply(routerNewRootScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerNewRootScreen(route);
        }

        viewCommands.afterApply(routerNewRootScreenCommand);
    }

    /**
     * One-shot; a replace queued while detached runs once on the next attach.
     */
    @Override
    public void routerReplaceFlow(Screen route) {
        RouterReplaceFlowCommand routerReplaceFlowCommand
                = new RouterReplaceFlowCommand(route);
        viewCommands.beforeApply(routerReplaceFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerReplaceFlow(route);
        }

        viewCommands.afterApply(routerReplaceFlowCommand);
    }

    /**
     * One-shot, like every router method in this class.
     */
    @Override
    public void routerStartFlow(Screen route) {
        RouterStartFlowCommand routerStartFlowCommand
                = new RouterStartFlowCommand(route);
        viewCommands.beforeApply(routerStartFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.routerStartFlow(route);
        }

        viewCommands.afterApply(routerStartFlowCommand);
    }

    /**
     * Each call replaces the earlier ShowDataCommand, so showData(true) then showData(false) while
     * detached gives the attaching view only false.
     */
    @Override
    public void showData(boolean show) {
        ShowDataCommand showDataCommand
                = new ShowDataCommand(show);
        viewCommands.beforeApply(showDataCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.showData(show);
        }

        viewCommands.afterApply(showDataCommand);
    }

    /**
     * Only the latest visibility survives in the queue, as with the other progress calls.
     */
    @Override
    public void showEmptyProgress(boolean show) {
        ShowEmptyProgressCommand showEmptyProgressCommand
                = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(showEmptyProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.showEmptyProgress(show);
        }

        viewCommands.afterApply(showEmptyProgressCommand);
    }

    /**
     * Both flags travel in one command, so a replay restores them together and never one without
     * the other.
     */
    @Override
    public void showEmptyView(boolean msg, boolean loading) {
        ShowEmptyViewCommand showEmptyViewCommand
                = new ShowEmptyViewCommand(msg, loading);
        viewCommands.beforeApply(showEmptyViewCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.showEmptyView(msg, loading);
        }

        viewCommands.afterApply(showEmptyViewCommand);
    }

    /**
     * This command is tagged showErrorView rather than ERROR_TAG, so hideError does not remove it
     * from the queue; only a later showErrorView replaces it.
     */
    @Override
    public void showErrorView(boolean msg, String error, String update) {
        ShowErrorViewCommand showErrorViewCommand
                = new ShowErrorViewCommand(msg, error, update);
        viewCommands.beforeApply(showErrorViewCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.showErrorView(msg, error, update);
        }

        viewCommands.afterApply(showErrorViewCommand);
    }

    /**
     * Latest call wins: an earlier ShowPageProgressCommand is dropped when this one is queued.
     */
    @Override
    public void showPageProgress(boolean show) {
        ShowPageProgressCommand showPageProgressCommand
                = new ShowPageProgressCommand(show);
        viewCommands.beforeApply(showPageProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.showPageProgress(show);
        }

        viewCommands.afterApply(showPageProgressCommand);
    }

    /**
     * Same replace-the-previous rule as the other progress commands.
     */
    @Override
    public void showRefreshProgress(boolean show) {
        ShowRefreshProgressCommand showRefreshProgressCommand
                = new ShowRefreshProgressCommand(show);
        viewCommands.beforeApply(showRefreshProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (UserIdeaView view : views) {
            view.showRefreshProgress(show);
        }

        viewCommands.afterApply(showRefreshProgressCommand);
    }

    /**
     * Shares ERROR_TAG with ShowErrorCommand, so the tag strategy keeps at most one of the two
     * queued at a time.
     */
    public class HideErrorCommand extends ViewCommand<UserIdeaView> {

        public HideErrorCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(UserIdeaView view) {
            view.hideError();
        }
    }

    /**
     * Replayable form of showErrorMessage, removed from the queue by a later command with
     * ERROR_TAG.
     */
    public class ShowErrorCommand extends ViewCommand<UserIdeaView> {

        /**
         * Holds the msg argument of showErrorMessage; apply passes it back in the first position.
         */
        public final String title;
        public final String hint;
        public final ErrorZeroType type;

        public ShowErrorCommand(String title,
                                String hint,
                                ErrorZeroType type) {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.title = title;
            this.hint = hint;
            this.type = type;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.showErrorMessage(title, hint, type);
        }
    }

    /**
     * Replayable form of populateData; apply hands the stored list to whichever view it is run
     * against.
     */
    public class PopulateDataCommand extends ViewCommand<UserIdeaView> {

        public final List<Idea> ideas;

        public PopulateDataCommand(List<Idea> ideas) {
            super("populateData", AddToEndSingleStrategy.class);
            this.ideas = ideas;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.populateData(ideas);
        }
    }

    /**
     * Stores the last showData flag for replay.
     */
    public class ShowDataCommand extends ViewCommand<UserIdeaView> {

        public final boolean visible;

        public ShowDataCommand(boolean visible) {
            super("showData", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.showData(visible);
        }
    }

    /**
     * The four progress and data commands below differ only in which view method apply calls and
     * in the name given to the strategy.
     */
    public class ShowRefreshProgressCommand extends ViewCommand<UserIdeaView> {

        public final boolean visible;

        public ShowRefreshProgressCommand(boolean visible) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.showRefreshProgress(visible);
        }
    }

    public class ShowEmptyProgressCommand extends ViewCommand<UserIdeaView> {

        public final boolean visible;

        public ShowEmptyProgressCommand(boolean visible) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.showEmptyProgress(visible);
        }
    }

    /**
     * Keeps page-loading visibility until replaced by the next showPageProgress call.
     */
    public class ShowPageProgressCommand extends ViewCommand<UserIdeaView> {

        public final boolean visible;

        public ShowPageProgressCommand(boolean visible) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.showPageProgress(visible);
        }
    }

    /**
     * Stores both flags of showEmptyView and passes them back unchanged in the same order.
     */
    public class ShowEmptyViewCommand extends ViewCommand<UserIdeaView> {

        public final boolean msg;
        public final boolean loading;

        public ShowEmptyViewCommand(boolean msg, boolean loading) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.msg = msg;
            this.loading = loading;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.showEmptyView(msg, loading);
        }
    }

    /**
     * Keeps the error and update strings together with the flag, so a replay shows the same texts
     * that were last requested.
     */
    public class ShowErrorViewCommand extends ViewCommand<UserIdeaView> {

        public final boolean msg;
        public final String error;
        public final String update;

        public ShowErrorViewCommand(boolean msg, String error, String update) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.msg = msg;
            this.error = error;
            this.update = update;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.showErrorView(msg, error, update);
        }
    }

    /**
     * OneExecutionStateStrategy removes it once applied, so a view that attaches again later does
     * not repeat the navigation.
     */
    public class RouterNavigateToCommand extends ViewCommand<UserIdeaView> {

        public final Screen route;

        public RouterNavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerNavigateTo(route);
        }
    }

    /**
     * One-shot command that resets the root to the stored screen.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<UserIdeaView> {

        public final Screen route;

        public RouterNewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerNewRootScreen(route);
        }
    }

    /**
     * One-shot command holding the screen to go back to.
     */
    public class RouterBackToCommand extends ViewCommand<UserIdeaView> {

        public final Screen route;

        public RouterBackToCommand(Screen route) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerBackTo(route);
        }
    }

    /**
     * One-shot command with no state; applying it calls routerExit on the view.
     */
    public class RouterExitCommand extends ViewCommand<UserIdeaView> {

        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerExit();
        }
    }

    /**
     * One-shot command that starts a flow at the stored screen.
     */
    public class RouterStartFlowCommand extends ViewCommand<UserIdeaView> {

        public final Screen route;

        public RouterStartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerStartFlow(route);
        }
    }

    /**
     * One-shot command that swaps the current flow for the stored screen.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<UserIdeaView> {

        public final Screen route;

        public RouterReplaceFlowCommand(Screen route) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerReplaceFlow(route);
        }
    }

    /**
     * One-shot command that begins a new root flow at the stored screen.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<UserIdeaView> {

        public final Screen route;

        public RouterNewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerNewRootFlow(route);
        }
    }

    /**
     * One-shot command with no state that ends the current flow on the view it is applied to.
     */
    public class RouterFinishFlowCommand extends ViewCommand<UserIdeaView> {

        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserIdeaView view) {
            view.routerFinishFlow();
        }
    }

}
