/*
 * Moxy view state for the splash view. Each method wraps its call in a ViewCommand, records it in
 * viewCommands according to its strategy, and then applies it directly to every attached view.
 * When no view is attached, the recorded command waits and is replayed on attach, so calls made
 * while the view is detached are not lost. showTryAgain and updateUserId use AddToEndSingle and
 * keep only the newest call; the ad and every router call use OneExecution and run once.
 */
package app.splash.flow;

import com.github.terrakok.cicerone.Screen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Views and viewCommands come from MvpViewState, and implementing SplashView lets the presenter
 * call this as if it were the view.
 */
public class SplashViewState extends MvpViewState<SplashView>
        implements SplashView {

    @Override
    public void showTryAgain() {
        ShowTryAgainCommand cmd =
                new ShowTryAgainCommand();
        // This must come before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(cmd);

        // Returning here also skips afterApply, so nothing can drop the command before a view
        // attaches.
        if (hasNotView()) return;

        // Each view is called directly rather than through cmd; the command object serves the
        // queue and later replay.
        for (SplashView view : views) {
            view.showTryAgain();
        }

        // This lets the strategy tidy the queue after delivery; under AddToEndSingle the command
        // stays for views that attach later.
        viewCommands.afterApply(cmd);
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to this view state;
     * its tag string matches the method name.
     */
    public class ShowTryAgainCommand extends ViewCommand<SplashView> {

        public ShowTryAgainCommand() {
            super("showTryAgain",
                    AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(final SplashView view) {
            view.showTryAgain();
        }
    }

    @Override
    public void showInterstitialAd() {
        // The ad command uses OneExecution: once delivered to attached views, afterApply removes
        // it, so a view attaching later never shows the ad again.
        ShowInterstitialAdCommand cmd =
                new ShowInterstitialAdCommand();
        viewCommands.beforeApply(cmd);

        // With no view attached, the ad command stays queued and runs once on the next attach.
        if (hasNotView()) return;

        for (SplashView view : views) {
            view.showInterstitialAd();
        }

        viewCommands.afterApply(cmd);
    }

    public class ShowInterstitialAdCommand
            extends ViewCommand<SplashView> {

        public ShowInterstitialAdCommand() {
            super("showInterstitialAd",
                    OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final SplashView view) {
            view.showInterstitialAd();
        }
    }

    @Override
    public void updateUserId(final String newId) {
        // Example: updateUserId("a") then updateUserId("b") while detached leaves only the "b"
        // command, so a newly attached view gets updateUserId("b") alone.
        UpdateUserIdCommand cmd =
                new UpdateUserIdCommand(
                        newId);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.updateUserId(newId);
        }

        viewCommands.afterApply(cmd);
    }

    public class UpdateUserIdCommand
            extends ViewCommand<SplashView> {

        /**
         * The id is captured at call time, so a replayed command delivers the id as it was when
         * updateUserId ran.
         */
        public final String userId;

        public UpdateUserIdCommand(final String userId) {
            super("updateUserId",
                    AddToEndSingleStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(final SplashView view) {
            view.updateUserId(userId);
        }
    }

    @Override
    public void routerBackTo(final Screen route) {
        // Router calls follow the same record, check and deliver steps under OneExecution, so each
        // navigation happens once and does not repeat on every reattach.
        RouterBackToCommand cmd =
                new RouterBackToCommand(
                        route);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerBackTo(route);
        }

        viewCommands.afterApply(cmd);
    }

    public class RouterBackToCommand
            extends ViewCommand<SplashView> {

        /**
         * The route is stored so the exact Screen given to routerBackTo is replayed if the view
         * attaches after the call.
         */
        public final Screen route;

        public RouterBackToCommand(final Screen route) {
            super("routerBackTo",
                    OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(final SplashView view) {
            view.routerBackTo(route);
        }
    }

    @Override
    public void routerExit() {
        // This takes no route; exiting while detached queues the command until a view attaches.
        RouterExitCommand cmd =
                new RouterExitCommand();
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * There are no fields, since routerExit carries no arguments to replay.
     */
    public class RouterExitCommand
            extends ViewCommand<SplashView> {

        public RouterExitCommand() {
            super("routerExit",
                    OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final SplashView view) {
            view.routerExit();
        }
    }

    @Override
    public void routerFinishFlow() {
        // This follows the same no-argument pattern as routerExit, ending the flow once for the
        // attached views or for the next one to attach.
        RouterFinishFlowCommand cmd =
                new RouterFinishFlowCommand();
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(cmd);
    }

    public class RouterFinishFlowCommand
            extends ViewCommand<SplashView> {

        public RouterFinishFlowCommand() {
            super("routerFinishFlow",
                    OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final SplashView view) {
            view.routerFinishFlow();
        }
    }

    @Override
    public void routerNavigateTo(final Screen route) {
        // Several navigations made while detached queue up in call order and are applied in that
        // order on attach.
        RouterNavigateToCommand cmd =
                new RouterNavigateToCommand(
                        route);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerNavigateTo(route);
        }

        viewCommands.afterApply(cmd);
    }

    public class RouterNavigateToCommand
            extends ViewCommand<SplashView> {

        /**
         * This holds the target Screen; a null route is stored as is and passed on to the view
         * unchecked.
         */
        public final Screen route;

        public RouterNavigateToCommand(final Screen route) {
            super("routerNavigateTo",
                    OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(final SplashView view) {
            view.routerNavigateTo(route);
        }
    }

    @Override
    public void routerNewRootFlow(final Screen route) {
        // The command and the direct view calls share the same route reference; it is not copied.
        RouterNewRootFlowCommand cmd =
                new RouterNewRootFlowCommand(
                        route);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerNewRootFlow(route);
        }

        viewCommands.afterApply(cmd);
    }

    public class RouterNewRootFlowCommand
            extends ViewCommand<SplashView> {

        public final Screen route;

        public RouterNewRootFlowCommand(final Screen route) {
            super("routerNewRootFlow",
                    OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(final SplashView view) {
            view.routerNewRootFlow(route);
        }
    }

    @Override
    public void routerNewRootScreen(final Screen route) {
        // The same pattern applies to a new root screen, which is delivered once to attached views
        // or once on the next attach.
        RouterNewRootScreenCommand cmd =
                new RouterNewRootScreenCommand(
                        route);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerNewRootScreen(route);
        }

        viewCommands.afterApply(cmd);
    }

    public class RouterNewRootScreenCommand
            extends ViewCommand<SplashView> {

        public final Screen route;

        public RouterNewRootScreenCommand(final Screen route) {
            super("routerNewRootScreen",
                    OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(final SplashView view) {
            view.routerNewRootScreen(route);
        }
    }

    @Override
    public void routerReplaceFlow(final Screen route) {
        // Replacing the flow while detached also waits in the queue, after any earlier router
        // commands.
        RouterReplaceFlowCommand cmd =
                new RouterReplaceFlowCommand(
                        route);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerReplaceFlow(route);
        }

        viewCommands.afterApply(cmd);
    }

    public class RouterReplaceFlowCommand
            extends ViewCommand<SplashView> {

        public final Screen route;

        public RouterReplaceFlowCommand(final Screen route) {
            super("routerReplaceFlow",
                    OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(final SplashView view) {
            view.routerReplaceFlow(route);
        }
    }

    @Override
    public void routerStartFlow(final Screen route) {
        // With several views attached, each one receives routerStartFlow in the loop, yet the
        // command is recorded only once.
        RouterStartFlowCommand cmd =
                new RouterStartFlowCommand(
                        route);
        viewCommands.beforeApply(cmd);

        if (hasNotView()) return;

        for (SplashView view : views) {
            view.routerStartFlow(route);
        }

        viewCommands.afterApply(cmd);
    }

    public class RouterStartFlowCommand
            extends ViewCommand<SplashView> {

        public final Screen route;

        public RouterStartFlowCommand(final Screen route) {
            super("routerStartFlow",
                    OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(final SplashView view) {
            // Moxy calls apply when it replays the queued command to a newly attached view.
            view.routerStartFlow(route);
        }
    }

}
