/*
 * Moxy view state for RouterView. Each view method wraps its arguments in a ViewCommand and
 * registers it with viewCommands through beforeApply. If at least one view is attached, it calls
 * the same method on every attached view and then calls afterApply. Navigation commands use
 * OneExecutionStateStrategy, so each one is delivered once. Progress, empty, data and error
 * commands use AddToEndSingleStrategy, so the latest call for each tag is replayed to views that
 * attach later. The command classes are inner classes, and each apply method simply re-invokes the
 * matching view method with its stored arguments.
 */
package router.view;

import com.github.terrakok.cicerone.Screen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RouterViewState extends MvpViewState<RouterView> implements RouterView {

    /**
     * Holds no arguments. Its tag "routerFinishFlow" and one-execution strategy mean the call is
     * not replayed again once it has been applied.
     */
    public class RouterFinishFlowCommand extends ViewCommand<RouterView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerFinishFlow();
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<RouterView> {
        /**
         * The target screen is captured when the command is created, so a delayed apply passes the
         * same Screen that was given to routerReplaceFlow.
         */
        public final Screen route;

        public RouterReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerReplaceFlow(this.route);
        }
    }

    /**
     * Replays routerNewRootFlow with the stored screen. It uses the one-execution strategy like
     * the other router commands.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<RouterView> {
        public final Screen route;

        public RouterNewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerNewRootFlow(this.route);
        }
    }

    /**
     * Stores the screen for routerStartFlow so that a view attaching later still receives the
     * original target.
     */
    public class RouterStartFlowCommand extends ViewCommand<RouterView> {
        public final Screen route;

        public RouterStartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerStartFlow(this.route);
        }
    }

    /**
     * Argument-free one-execution command for routerExit, tagged "routerExit".
     */
    public class RouterExitCommand extends ViewCommand<RouterView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerExit();
        }
    }

    /**
     * Stores the screen handed to routerBackTo. Under the one-execution strategy it is applied at
     * most once per delivery.
     */
    public class RouterBackToCommand extends ViewCommand<RouterView> {
        public final Screen route;

        public RouterBackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerBackTo(this.route);
        }
    }

    /**
     * Command for routerNewRootScreen carrying its Screen, tagged "routerNewRootScreen".
     */
    public class RouterNewRootScreenCommand extends ViewCommand<RouterView> {
        public final Screen route;

        public RouterNewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerNewRootScreen(this.route);
        }
    }

    /**
     * Command for routerNavigateTo. The stored screen is what apply forwards to the view.
     */
    public class RouterNavigateToCommand extends ViewCommand<RouterView> {
        public final Screen route;

        public RouterNavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.routerNavigateTo(this.route);
        }
    }

    /**
     * Every view method in this class follows this sequence. It creates the command, hands it to
     * viewCommands.beforeApply, returns early if no view is attached, otherwise calls the method
     * on every attached view, and finally calls afterApply.
     */
    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        // The command is registered before the attachment check, so it is recorded even when no
        // view is present and can be applied once a view attaches.
        this.viewCommands.beforeApply(routerFinishFlowCommand);
        // Returning here skips both the view loop and afterApply, which leaves a one-execution
        // command pending instead of marking it as delivered.
        if (this.hasNotView()) {
            return;
        }
        // The views are called directly with the original arguments rather than through the
        // command's apply, with the same effect.
        for (RouterView routerView : this.views) {
            routerView.routerFinishFlow();
        }
        // For the one-execution strategy, afterApply is what stops the command from being applied
        // again to views that attach later.
        this.viewCommands.afterApply(routerFinishFlowCommand);
    }

    /**
     * Same sequence as routerFinishFlow. The screen is kept in the command for replay and also
     * passed straight to each attached view.
     */
    @Override
    public void routerReplaceFlow(Screen screen) {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(routerReplaceFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(routerReplaceFlowCommand);
    }

    /**
     * Same register, check, dispatch and afterApply steps, carrying the new root flow screen.
     */
    @Override
    public void routerNewRootFlow(Screen screen) {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(screen);
        this.viewCommands.beforeApply(routerNewRootFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.routerNewRootFlow(screen);
        }
        this.viewCommands.afterApply(routerNewRootFlowCommand);
    }

    /**
     * Follows the routerFinishFlow pattern and forwards the start-flow screen.
     */
    @Override
    public void routerStartFlow(Screen screen) {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(screen);
        this.viewCommands.beforeApply(routerStartFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.routerStartFlow(screen);
        }
        this.viewCommands.afterApply(routerStartFlowCommand);
    }

    /**
     * Like routerFinishFlow, this method takes no argument, and its command stays pending while no
     * view is attached.
     */
    @Override
    public void routerExit() {
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        this.viewCommands.beforeApply(routerExitCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.routerExit();
        }
        this.viewCommands.afterApply(routerExitCommand);
    }

    /**
     * Dispatches the back-to screen using the shared register-then-apply sequence.
     */
    @Override
    public void routerBackTo(Screen screen) {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(screen);
        this.viewCommands.beforeApply(routerBackToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.routerBackTo(screen);
        }
        this.viewCommands.afterApply(routerBackToCommand);
    }

    /**
     * Registers, then forwards the new root screen to every attached view.
     */
    @Override
    public void routerNewRootScreen(Screen screen) {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        this.viewCommands.beforeApply(routerNewRootScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.routerNewRootScreen(screen);
        }
        this.viewCommands.afterApply(routerNewRootScreenCommand);
    }

    /**
     * Registers the navigate-to command before checking for views, so the navigation survives a
     * detached moment.
     */
    @Override
    public void routerNavigateTo(Screen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        this.viewCommands.beforeApply(routerNavigateToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.routerNavigateTo(screen);
        }
        this.viewCommands.afterApply(routerNavigateToCommand);
    }

    /**
     * Progress and state methods use AddToEndSingleStrategy. A newer call with the same tag
     * replaces the older one, so a reattached view receives only the latest value, for example
     * showEmptyProgress(false) after an earlier call with true.
     */
    @Override
    public void showEmptyProgress(boolean z) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z);
        this.viewCommands.beforeApply(showEmptyProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.showEmptyProgress(z);
        }
        this.viewCommands.afterApply(showEmptyProgressCommand);
    }

    /**
     * Same steps as showEmptyProgress, but under the tag "showPageProgress", which is kept
     * separate from the other progress flags.
     */
    @Override
    public void showPageProgress(boolean z) {
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(z);
        this.viewCommands.beforeApply(showPageProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.showPageProgress(z);
        }
        this.viewCommands.afterApply(showPageProgressCommand);
    }

    /**
     * Refresh progress keeps its own single latest state under the tag "showRefreshProgress".
     */
    @Override
    public void showRefreshProgress(boolean z) {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(z);
        this.viewCommands.beforeApply(showRefreshProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.showRefreshProgress(z);
        }
        this.viewCommands.afterApply(showRefreshProgressCommand);
    }

    /**
     * Both flags travel together in one command, so a replay restores the matching show and
     * withAction pair.
     */
    @Override
    public void showEmptyView(boolean z, boolean z2) {
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(z, z2);
        this.viewCommands.beforeApply(showEmptyViewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.showEmptyView(z, z2);
        }
        this.viewCommands.afterApply(showEmptyViewCommand);
    }

    /**
     * Records and forwards the data visibility flag under the tag "showData".
     */
    @Override
    public void showData(boolean z) {
        ShowDataCommand showDataCommand = new ShowDataCommand(z);
        this.viewCommands.beforeApply(showDataCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.showData(z);
        }
        this.viewCommands.afterApply(showDataCommand);
    }

    /**
     * The arguments are passed in the order show, title, message, and ShowErrorViewCommand stores
     * them in that same order.
     */
    @Override
    public void showErrorView(boolean z, String str, String str2) {
        ShowErrorViewCommand showErrorViewCommand = new ShowErrorViewCommand(z, str, str2);
        this.viewCommands.beforeApply(showErrorViewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RouterView routerView : this.views) {
            routerView.showErrorView(z, str, str2);
        }
        this.viewCommands.afterApply(showErrorViewCommand);
    }

    /**
     * Carries one visibility flag. Its strategy keeps a single latest instance per tag, which is
     * re-applied when a view attaches.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<RouterView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean z) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.showEmptyProgress(this.show);
        }
    }

    /**
     * Page-progress counterpart of ShowEmptyProgressCommand, with its own tag so each flag is
     * restored independently.
     */
    public class ShowPageProgressCommand extends ViewCommand<RouterView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean z) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.showPageProgress(this.show);
        }
    }

    /**
     * Stores the refresh flag and re-applies it with showRefreshProgress.
     */
    public class ShowRefreshProgressCommand extends ViewCommand<RouterView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean z) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.showRefreshProgress(this.show);
        }
    }

    /**
     * Stores both the show flag and the withAction flag, and apply passes them back in constructor
     * order.
     */
    public class ShowEmptyViewCommand extends ViewCommand<RouterView> {
        public final boolean show;
        public final boolean withAction;

        public ShowEmptyViewCommand(boolean z, boolean z2) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = z;
            this.withAction = z2;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.showEmptyView(this.show, this.withAction);
        }
    }

    /**
     * Keeps the latest data visibility flag for replay.
     */
    public class ShowDataCommand extends ViewCommand<RouterView> {
        public final boolean show;

        public ShowDataCommand(boolean z) {
            super("showData", AddToEndSingleStrategy.class);
            this.show = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.showData(this.show);
        }
    }

    /**
     * Stores the visibility flag together with the title and message strings, so a replayed error
     * shows the same text.
     */
    public class ShowErrorViewCommand extends ViewCommand<RouterView> {
        public final String message;
        public final boolean show;
        public final String title;

        /**
         * The first string becomes the title and the second becomes the message, which matches the
         * argument order of showErrorView.
         */
        public ShowErrorViewCommand(boolean z, String str, String str2) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.show = z;
            this.title = str;
            this.message = str2;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(RouterView routerView) {
            routerView.showErrorView(this.show, this.title, this.message);
        }
    }
}
