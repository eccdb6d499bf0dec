/*
 * Records and forwards the navigation calls of a RouterView, so a presenter can route whether or
 * not a view is attached. Each router method builds the matching command, queues it with
 * viewCommands, and, if views are present, invokes the method on each of them before marking it
 * applied. Every command here uses the one-execution strategy, so a request made while detached
 * runs once on attach and is then discarded.
 */
package app.profileedit;

import com.github.terrakok.cicerone.Screen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RouterViewState extends MvpViewState<RouterView> implements RouterView {

    /**
     * Has no payload; an exit queued while detached is replayed once when a view attaches.
     */
    public class ExitCommand extends ViewCommand<RouterView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        public void apply(RouterView routerView) {
            routerView.routerExit();
        }
    }

    public class NavigateToCommand extends ViewCommand<RouterView> {
        /**
         * Holds the requested screen so the replayed navigation reaches the same destination as
         * the original call.
         */
        public final Screen command;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(RouterView routerView) {
            routerView.routerNavigateTo(this.command);
        }
    }

    /**
     * The stored screen is the one to return to when the command finally applies.
     */
    public class BackToCommand extends ViewCommand<RouterView> {
        public final Screen command;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(RouterView routerView) {
            routerView.routerBackTo(this.command);
        }
    }

    /**
     * Keeps the screen that becomes the new root when this command is applied or replayed.
     */
    public class NewRootScreenCommand extends ViewCommand<RouterView> {
        public final Screen command;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(RouterView routerView) {
            routerView.routerNewRootScreen(this.command);
        }
    }

    /**
     * Like the other screen-carrying commands, it captures its argument at call time for later
     * replay.
     */
    public class NewRootFlowCommand extends ViewCommand<RouterView> {
        public final Screen command;

        public NewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(RouterView routerView) {
            routerView.routerNewRootFlow(this.command);
        }
    }

    public class StartFlowCommand extends ViewCommand<RouterView> {
        public final Screen command;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(RouterView routerView) {
            routerView.routerStartFlow(this.command);
        }
    }

    /**
     * Carries nothing; each queued finish-flow runs once, so two calls while detached finish twice
     * on attach.
     */
    public class FinishFlowCommand extends ViewCommand<RouterView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        public void apply(RouterView routerView) {
            routerView.routerFinishFlow();
        }
    }

    /**
     * The flow screen is captured so a deferred replace still uses the screen given at call time.
     */
    public class ReplaceFlowCommand extends ViewCommand<RouterView> {
        public final Screen command;

        public ReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(RouterView routerView) {
            routerView.routerReplaceFlow(this.command);
        }
    }

    @Override
    public void routerBackTo(Screen screen) {
        BackToCommand backToCommand = new BackToCommand(screen);
        // Queuing happens before the view check, so with no view attached the command survives
        // until one attaches.
        this.viewCommands.beforeApply(backToCommand);
        if (!hasNotView()) {
            // All attached views receive the call, each with the same screen argument.
            for (RouterView routerBackTo : this.views) {
                routerBackTo.routerBackTo(screen);
            }
            // Called only after the views have run, so the one-execution strategy removes the
            // command just once it has been delivered.
            this.viewCommands.afterApply(backToCommand);
        }
    }

    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        // An exit requested with no view attached stays in the queue instead of being dropped.
        this.viewCommands.beforeApply(exitCommand);
        if (!hasNotView()) {
            for (RouterView routerExit : this.views) {
                routerExit.routerExit();
            }
            this.viewCommands.afterApply(exitCommand);
        }
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        // Finish-flow follows the same queue, deliver and clear sequence as every router method
        // here.
        this.viewCommands.beforeApply(finishFlowCommand);
        if (!hasNotView()) {
            for (RouterView routerFinishFlow : this.views) {
                routerFinishFlow.routerFinishFlow();
            }
            this.viewCommands.afterApply(finishFlowCommand);
        }
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        // Multiple navigations made while detached are all kept and replay in the order they were
        // issued.
        this.viewCommands.beforeApply(navigateToCommand);
        if (!hasNotView()) {
            for (RouterView routerNavigateTo : this.views) {
                routerNavigateTo.routerNavigateTo(screen);
            }
            this.viewCommands.afterApply(navigateToCommand);
        }
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(screen);
        // The command is created even when views are present, because the queue needs it for
        // afterApply.
        this.viewCommands.beforeApply(newRootFlowCommand);
        if (!hasNotView()) {
            for (RouterView routerNewRootFlow : this.views) {
                routerNewRootFlow.routerNewRootFlow(screen);
            }
            this.viewCommands.afterApply(newRootFlowCommand);
        }
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        // A new root screen set while detached is applied once on attach and then cleared from the
        // queue.
        this.viewCommands.beforeApply(newRootScreenCommand);
        if (!hasNotView()) {
            for (RouterView routerNewRootScreen : this.views) {
                routerNewRootScreen.routerNewRootScreen(screen);
            }
            this.viewCommands.afterApply(newRootScreenCommand);
        }
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(screen);
        // Replace-flow is queued and delivered like the other router commands; no view means it
        // waits.
        this.viewCommands.beforeApply(replaceFlowCommand);
        if (!hasNotView()) {
            for (RouterView routerReplaceFlow : this.views) {
                routerReplaceFlow.routerReplaceFlow(screen);
            }
            this.viewCommands.afterApply(replaceFlowCommand);
        }
    }

    @Override
    public void routerStartFlow(Screen screen) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(screen);
        // If the view set is empty, afterApply is skipped, which keeps this start-flow command
        // pending for the next attached view.
        this.viewCommands.beforeApply(startFlowCommand);
        if (!hasNotView()) {
            for (RouterView routerStartFlow : this.views) {
                routerStartFlow.routerStartFlow(screen);
            }
            this.viewCommands.afterApply(startFlowCommand);
        }
    }
}
