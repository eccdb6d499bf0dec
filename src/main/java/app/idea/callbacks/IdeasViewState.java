/*
 * Moxy view state for the ideas screen: presenters call it as if it were the view, and it turns
 * each call into a ViewCommand, queues that command under its strategy, and then forwards the call
 * to every attached view. The queue lets views that attach later catch up by replay, so the
 * strategy decides what survives: one-execution commands run once and are dropped,
 * add-to-end-single ones keep only the latest instance of their class, and the ERROR_TAG pair
 * keeps only the latest of clearError and showError. Every method follows the same order:
 * before-apply, forward, after-apply.
 */
package app.idea.callbacks;

import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ErrorZeroType;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements all of IdeasView, including the paging and router members it inherits, so it can
 * stand in wherever that view is expected.
 */
public class IdeasViewState extends MvpViewState<IdeasView> implements IdeasView {

    /**
     * Shares ERROR_TAG with showError, so this command evicts any queued ShowErrorCommand, and a
     * view that attaches afterwards sees the error cleared rather than a stale one.
     */
    @Override
    public void clearError() {
        IdeasViewState.ClearErrorCommand command = new IdeasViewState.ClearErrorCommand();
        // beforeApply runs ahead of the view check so the command is recorded even when no view is
        // attached; without it, a detached screen would miss this call when it reattaches.
        viewCommands.beforeApply(command);
        // With no view attached, the method returns here and skips afterApply, so the command
        // stays queued for replay.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly; the queue only serves later replay.
        for (IdeasView view : views) {
            view.clearError();
        }
        // afterApply lets the strategy clean up after a live delivery, and this is where
        // one-execution commands leave the queue.
        viewCommands.afterApply(command);
    }

    /**
     * One-execution: delivered once to current views and dropped, or held until a view attaches
     * and dropped after that replay.
     */
    @Override
    public void loadWidgetOnboarding() {
        IdeasViewState.LoadWidgetOnboardingCommand command = new IdeasViewState.LoadWidgetOnboardingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.loadWidgetOnboarding();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Add-to-end-single by class: a new list replaces any queued PopulateItemsCommand, so replay
     * shows only the latest list.
     */
    @Override
    public void populateItems(List<? extends IItem<?>> items) {
        IdeasViewState.PopulateItemsCommand command = new IdeasViewState.PopulateItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.populateItems(items);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Uses the same populateData tag as populateItems, but add-to-end-single matches by command
     * class, so a profile and an item list can both stay queued.
     */
    @Override
    public void populateProfile(Profile profile) {
        IdeasViewState.PopulateProfileCommand command = new IdeasViewState.PopulateProfileCommand(profile);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.populateProfile(profile);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-execution: a search requested while detached runs once on attach, and several such
     * searches all run, in call order.
     */
    @Override
    public void searchData(String query) {
        IdeasViewState.SearchDataCommand command = new IdeasViewState.SearchDataCommand(query);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.searchData(query);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-execution, so the delay is applied once and is not restored on later reattaches.
     */
    @Override
    public void setShareDelay(int delay) {
        IdeasViewState.SetShareDelayCommand command = new IdeasViewState.SetShareDelayCommand(delay);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.setShareDelay(delay);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest value is kept; for example, showData(true) followed by showData(false) while
     * detached replays just false.
     */
    @Override
    public void showData(boolean hasData) {
        IdeasViewState.ShowDataCommand command = new IdeasViewState.ShowDataCommand(hasData);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.showData(hasData);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Its own command class, so it neither evicts nor is evicted by page or refresh progress.
     */
    @Override
    public void showEmptyProgress(boolean isEmpty) {
        IdeasViewState.ShowEmptyProgressCommand command = new IdeasViewState.ShowEmptyProgressCommand(isEmpty);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.showEmptyProgress(isEmpty);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Both flags travel in one command, so replay restores the last pair together.
     */
    @Override
    public void showEmptyView(boolean isEmpty, boolean isSubscriptionPage) {
        IdeasViewState.ShowEmptyViewCommand command = new IdeasViewState.ShowEmptyViewCommand(isEmpty, isSubscriptionPage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.showEmptyView(isEmpty, isSubscriptionPage);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shares ERROR_TAG with clearError: clearError then showError replays only the error, and
     * showError then clearError replays only the clear.
     */
    @Override
    public void showError(String msg, String serverErrorHint, ErrorZeroType errorType) {
        IdeasViewState.ShowErrorCommand command = new IdeasViewState.ShowErrorCommand(msg, serverErrorHint, errorType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.showError(msg, serverErrorHint, errorType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Has its own add-to-end-single command outside the ERROR_TAG pair, so clearError does not
     * remove a queued showErrorView, and both kinds of error output can replay.
     */
    @Override
    public void showErrorView(boolean isVisible, String errorMsg, String serverErrorHint) {
        IdeasViewState.ShowErrorViewCommand command = new IdeasViewState.ShowErrorViewCommand(isVisible, errorMsg, serverErrorHint);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.showErrorView(isVisible, errorMsg, serverErrorHint);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept per class: showPageProgress(true) then showPageProgress(false) while detached leaves
     * only the false command to replay.
     */
    @Override
    public void showPageProgress(boolean isPageNextLoading) {
        IdeasViewState.ShowPageProgressCommand command = new IdeasViewState.ShowPageProgressCommand(isPageNextLoading);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.showPageProgress(isPageNextLoading);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Refresh progress is a separate command class from page progress, so each keeps its own
     * latest value.
     */
    @Override
    public void showRefreshProgress(boolean isPageFirstLoading) {
        IdeasViewState.ShowRefreshProgressCommand command = new IdeasViewState.ShowRefreshProgressCommand(isPageFirstLoading);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.showRefreshProgress(isPageFirstLoading);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the latest useMetrics value is replayed.
     */
    @Override
    public void updateLastItemToggler(boolean useMetrics) {
        IdeasViewState.UpdateLastItemTogglerCommand command = new IdeasViewState.UpdateLastItemTogglerCommand(useMetrics);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.updateLastItemToggler(useMetrics);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-execution with no stored argument, like loadWidgetOnboarding.
     */
    @Override
    public void updateTopCards() {
        IdeasViewState.UpdateTopCardsCommand command = new IdeasViewState.UpdateTopCardsCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.updateTopCards();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Every router call is one-execution: navigation requested while detached runs once on the
     * next attach and is never repeated afterwards.
     */
    @Override
    public void routerBackTo(com.github.terrakok.cicerone.Screen path) {
        IdeasViewState.RouterBackToCommand command = new IdeasViewState.RouterBackToCommand(path);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerBackTo(path);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Exit carries no screen, so its command has no fields.
     */
    @Override
    public void routerExit() {
        IdeasViewState.RouterExitCommand command = new IdeasViewState.RouterExitCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerExit();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Two calls made while detached replay as two calls, because one-execution never merges
     * commands.
     */
    @Override
    public void routerFinishFlow() {
        IdeasViewState.RouterFinishFlowCommand command = new IdeasViewState.RouterFinishFlowCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerFinishFlow();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The Screen reference stays in the queued command until a view runs it.
     */
    @Override
    public void routerNavigateTo(com.github.terrakok.cicerone.Screen path) {
        IdeasViewState.RouterNavigateToCommand command = new IdeasViewState.RouterNavigateToCommand(path);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerNavigateTo(path);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued and replayed the same way as routerNavigateTo.
     */
    @Override
    public void routerNewRootFlow(com.github.terrakok.cicerone.Screen path) {
        IdeasViewState.RouterNewRootFlowCommand command = new IdeasViewState.RouterNewRootFlowCommand(path);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerNewRootFlow(path);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-execution; the Screen is held only until the command runs.
     */
    @Override
    public void routerNewRootScreen(com.github.terrakok.cicerone.Screen path) {
        IdeasViewState.RouterNewRootScreenCommand command = new IdeasViewState.RouterNewRootScreenCommand(path);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerNewRootScreen(path);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued in call order with the other router commands, so mixed navigation replays in the
     * sequence it was requested.
     */
    @Override
    public void routerReplaceFlow(com.github.terrakok.cicerone.Screen path) {
        IdeasViewState.RouterReplaceFlowCommand command = new IdeasViewState.RouterReplaceFlowCommand(path);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerReplaceFlow(path);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-execution like the other router calls; the Screen is passed through unchanged.
     */
    @Override
    public void routerStartFlow(com.github.terrakok.cicerone.Screen path) {
        IdeasViewState.RouterStartFlowCommand command = new IdeasViewState.RouterStartFlowCommand(path);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeasView view : views) {
            view.routerStartFlow(path);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command below is an inner class holding a reference to this view state; apply casts the
     * view to IdeasView and replays the stored arguments.
     */
    public class SearchDataCommand extends ViewCommand {
        public final String query;

        public SearchDataCommand(String query) {
            // The one-execution strategy does not use the tag, so only call order matters for this
            // command.
            super("searchData", OneExecutionStateStrategy.class);
            this.query = query;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).searchData(this.query);
        }
    }

    /**
     * Carries no data; its tag, not its class, is what ties it to ShowErrorCommand.
     */
    public class ClearErrorCommand extends ViewCommand {
        public ClearErrorCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).clearError();
        }
    }

    public class PopulateProfileCommand extends ViewCommand {
        public final Profile profile;

        public PopulateProfileCommand(Profile profile) {
            // This tag matches PopulateItemsCommand, which has no effect under
            // AddToEndSingleStrategy, since that strategy compares classes.
            super("populateData", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).populateProfile(this.profile);
        }
    }

    public class SetShareDelayCommand extends ViewCommand {
        /**
         * Held only until the single delivery.
         */
        public final int delay;

        public SetShareDelayCommand(int delay) {
            super("getShareDelay", OneExecutionStateStrategy.class);
            this.delay = delay;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).setShareDelay(this.delay);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand {
        public final boolean isEmpty;
        /**
         * Holds the value showEmptyView receives as isSubscriptionPage and hands it back in that
         * position on replay.
         */
        public final boolean isProfile;

        public ShowEmptyViewCommand(boolean isEmpty, boolean isProfile) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.isEmpty = isEmpty;
            this.isProfile = isProfile;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).showEmptyView(this.isEmpty, this.isProfile);
        }
    }

    /**
     * Keeps message, hint and error type so a reattached view redraws the same error.
     */
    public class ShowErrorCommand extends ViewCommand {
        public final ErrorZeroType errorType;
        public final String msg;
        public final String serverErrorHint;

        public ShowErrorCommand(String msg, String serverErrorHint, ErrorZeroType errorType) {
            // ERROR_TAG under AddToEndSingleTagStrategy is the only link to ClearErrorCommand;
            // changing either tag would let both stay queued.
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.msg = msg;
            this.serverErrorHint = serverErrorHint;
            this.errorType = errorType;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).showError(this.msg, this.serverErrorHint, this.errorType);
        }
    }

    /**
     * The router commands each store a Screen and use their method name as the tag.
     */
    public class RouterStartFlowCommand extends ViewCommand {
        public final com.github.terrakok.cicerone.Screen path;

        public RouterStartFlowCommand(com.github.terrakok.cicerone.Screen path) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerStartFlow(this.path);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand {
        public final com.github.terrakok.cicerone.Screen path;

        public RouterReplaceFlowCommand(com.github.terrakok.cicerone.Screen path) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerReplaceFlow(this.path);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand {
        public final com.github.terrakok.cicerone.Screen path;

        public RouterNewRootFlowCommand(com.github.terrakok.cicerone.Screen path) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerNewRootFlow(this.path);
        }
    }

    /**
     * The visibility flag is stored with the message and hint, so a later hide replaces a queued
     * show of the error view.
     */
    public class ShowErrorViewCommand extends ViewCommand {
        public final boolean isVisible;
        public final String errorMsg;
        public final String serverErrorHint;

        public ShowErrorViewCommand(boolean isVisible, String errorMsg, String serverErrorHint) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
            this.errorMsg = errorMsg;
            this.serverErrorHint = serverErrorHint;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).showErrorView(this.isVisible, this.errorMsg, this.serverErrorHint);
        }
    }

    /**
     * The latest isEmpty flag replaces any earlier one in the queue.
     */
    public class ShowEmptyProgressCommand extends ViewCommand {
        public final boolean isEmpty;

        public ShowEmptyProgressCommand(boolean isEmpty) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.isEmpty = isEmpty;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).showEmptyProgress(this.isEmpty);
        }
    }

    /**
     * No fields, because replay needs only the call.
     */
    public class RouterExitCommand extends ViewCommand {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerExit();
        }
    }

    /**
     * Replaced in the queue by each newer page-progress value.
     */
    public class ShowPageProgressCommand extends ViewCommand {
        public final boolean isPageNextLoading;

        public ShowPageProgressCommand(boolean isPageNextLoading) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.isPageNextLoading = isPageNextLoading;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).showPageProgress(this.isPageNextLoading);
        }
    }

    /**
     * No fields, like RouterExitCommand.
     */
    public class RouterFinishFlowCommand extends ViewCommand {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerFinishFlow();
        }
    }

    /**
     * Stores the target Screen for a single later delivery.
     */
    public class RouterBackToCommand extends ViewCommand {
        public final com.github.terrakok.cicerone.Screen path;

        public RouterBackToCommand(com.github.terrakok.cicerone.Screen path) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerBackTo(this.path);
        }
    }

    public class PopulateItemsCommand extends ViewCommand {
        /**
         * Holds the list reference passed in rather than a copy, so replay shows whatever the list
         * contains at that time.
         */
        public final List<? extends IItem<?>> items;

        public PopulateItemsCommand(List<? extends IItem<?>> items) {
            super("populateData", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).populateItems(this.items);
        }
    }

    /**
     * The latest hasData flag replaces any earlier one.
     */
    public class ShowDataCommand extends ViewCommand {
        public final boolean hasData;

        public ShowDataCommand(boolean hasData) {
            super("showData", AddToEndSingleStrategy.class);
            this.hasData = hasData;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).showData(this.hasData);
        }
    }

    /**
     * No fields; a single delivery is enough.
     */
    public class UpdateTopCardsCommand extends ViewCommand {
        public UpdateTopCardsCommand() {
            super("updateTopCards", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).updateTopCards();
        }
    }

    /**
     * Holds the Screen to navigate to until the command runs once.
     */
    public class RouterNavigateToCommand extends ViewCommand {
        public final com.github.terrakok.cicerone.Screen path;

        public RouterNavigateToCommand(com.github.terrakok.cicerone.Screen path) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerNavigateTo(this.path);
        }
    }

    /**
     * The latest first-page loading flag replaces any earlier one.
     */
    public class ShowRefreshProgressCommand extends ViewCommand {
        public final boolean isPageFirstLoading;

        public ShowRefreshProgressCommand(boolean isPageFirstLoading) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.isPageFirstLoading = isPageFirstLoading;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).showRefreshProgress(this.isPageFirstLoading);
        }
    }

    /**
     * No fields; it runs once and is then removed.
     */
    public class LoadWidgetOnboardingCommand extends ViewCommand {
        public LoadWidgetOnboardingCommand() {
            super("loadWidgetOnboarding", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).loadWidgetOnboarding();
        }
    }

    public class UpdateLastItemTogglerCommand extends ViewCommand {
        /**
         * The latest flag replaces any earlier queued value.
         */
        public final boolean useMetrics;

        public UpdateLastItemTogglerCommand(boolean useMetrics) {
            super("updateLastItemToggler", AddToEndSingleStrategy.class);
            this.useMetrics = useMetrics;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).updateLastItemToggler(this.useMetrics);
        }
    }

    /**
     * One-execution, with the Screen kept until delivery.
     */
    public class RouterNewRootScreenCommand extends ViewCommand {
        public final com.github.terrakok.cicerone.Screen path;

        public RouterNewRootScreenCommand(com.github.terrakok.cicerone.Screen path) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(MvpView view) {
            ((IdeasView) view).routerNewRootScreen(this.path);
        }
    }
}
