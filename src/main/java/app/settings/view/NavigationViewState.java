/*
 * Moxy view-state proxy for NavigationView: the presenter calls these methods instead of a real
 * view, and each call is wrapped in a ViewCommand, handed to the command queue, then forwarded to
 * every attached view. All seven commands use OneExecutionStateStrategy. A call made while no view
 * is attached therefore waits in the queue, runs once when a view next attaches, and is then
 * dropped.
 */
package app.settings.view;

import com.github.terrakok.cicerone.Screen;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Every override keeps the same order: build the command, call beforeApply, return if no view is
 * attached, forward to the views, call afterApply. Moving afterApply ahead of the early return
 * would lose commands issued while detached.
 */
public class NavigationViewState extends MvpViewState<NavigationView> implements NavigationView {
    @Override
    public void routerBackTo(Screen key) {
        // The command captures the key so that a later replay targets the same screen that was
        // passed here.
        BackToCommand backToCommand = new BackToCommand(key);
        // beforeApply lets the strategy record the command in the queue before any view sees it,
        // so the command is kept even when nothing is attached.
        viewCommands.beforeApply(backToCommand);
        // With no view attached the method returns before afterApply, which leaves the command
        // queued to be applied when a view attaches.
        if (hasNotView()) {
            return;
        }
        // The same key goes to each attached view in turn.
        for (NavigationView view : views) {
            view.routerBackTo(key);
        }
        // Under OneExecutionStateStrategy, afterApply removes the command now that the views have
        // run it, so a later reattach does not navigate a second time.
        viewCommands.afterApply(backToCommand);
    }

    @Override
    public void routerExit() {
        // Exit needs no argument, so its command carries no field.
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.routerExit();
        }
        viewCommands.afterApply(exitCommand);
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        viewCommands.beforeApply(finishFlowCommand);
        // This is the same detached case as in routerBackTo: the finish-flow command stays queued
        // until a view attaches.
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.routerFinishFlow();
        }
        viewCommands.afterApply(finishFlowCommand);
    }

    @Override
    public void routerNavigateTo(Screen key) {
        // The Screen is stored in the command as well as forwarded, so a queued navigation replays
        // with this exact key.
        NavigateToCommand navigateToCommand = new NavigateToCommand(key);
        viewCommands.beforeApply(navigateToCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.routerNavigateTo(key);
        }
        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootFlow(Screen key) {
        // A root-flow change made while detached is replayed only once, which keeps a reattach
        // from resetting the flow again.
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(key);
        viewCommands.beforeApply(newRootFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.routerNewRootFlow(key);
        }
        viewCommands.afterApply(newRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(Screen key) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(key);
        viewCommands.beforeApply(newRootScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.routerNewRootScreen(key);
        }
        viewCommands.afterApply(newRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(Screen key) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(key);
        viewCommands.beforeApply(replaceFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.routerReplaceFlow(key);
        }
        viewCommands.afterApply(replaceFlowCommand);
    }

    @Override
    public void routerStartFlow(Screen key) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(key);
        viewCommands.beforeApply(startFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (NavigationView view : views) {
            view.routerStartFlow(key);
        }
        viewCommands.afterApply(startFlowCommand);
    }

    /**
     * The tag string names the view method it replays, and the strategy class decides how long the
     * command stays in the queue.
     */
    public class FinishFlowCommand extends ViewCommand {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        /**
         * Runs when the queue replays the command on a restored view. The cast holds because this
         * state only holds NavigationView instances.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerFinishFlow();
        }
    }

    public class ReplaceFlowCommand extends ViewCommand {
        /**
         * The Screen is fixed when the call is made, so a replay uses this value rather than any
         * later one.
         */
        public final Screen screen;

        public ReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerReplaceFlow(screen);
        }
    }

    public class NewRootFlowCommand extends ViewCommand {
        public final Screen screen;

        public NewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerNewRootFlow(screen);
        }
    }

    public class StartFlowCommand extends ViewCommand {
        public final Screen screen;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerStartFlow(screen);
        }
    }

    /**
     * This command has no payload, so any two exit calls queued while detached each replay once,
     * in order.
     */
    public class ExitCommand extends ViewCommand {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerExit();
        }
    }

    /**
     * The same pattern as the other keyed commands: it stores the Screen and replays routerBackTo
     * with it.
     */
    public class BackToCommand extends ViewCommand {
        public final Screen screen;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerBackTo(screen);
        }
    }

    /**
     * Replays routerNewRootScreen with the Screen captured at call time.
     */
    public class NewRootScreenCommand extends ViewCommand {
        public final Screen screen;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerNewRootScreen(screen);
        }
    }

    /**
     * Replays routerNavigateTo with the Screen captured at call time.
     */
    public class NavigateToCommand extends ViewCommand {
        public final Screen screen;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((NavigationView) mvpView).routerNavigateTo(screen);
        }
    }
}
