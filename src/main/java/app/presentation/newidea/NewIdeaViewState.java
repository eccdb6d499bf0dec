/*
 * Relays presenter calls to every attached NewIdeaView and queues them as commands so that views
 * attaching later can catch up. Each method builds a command and hands it to
 * viewCommands.beforeApply, then stops if no view is attached. Otherwise it calls the same method
 * on each view and then afterApply. Every command uses OneExecutionStateStrategy, so a command
 * queued while no view was attached is applied once to the next view that attaches, and a command
 * delivered live leaves the queue.
 */
package app.presentation.newidea;

import com.github.terrakok.cicerone.Screen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NewIdeaViewState extends MvpViewState<NewIdeaView> implements NewIdeaView {


    /**
     * Packs the coordinates into a command first, so the same values can be replayed later if no
     * view is attached now.
     */
    @Override
    public void moveCameraPosition(double latitude, double longitude) {
        MoveCameraPositionCommand command = new MoveCameraPositionCommand(latitude, longitude);
        // beforeApply must run before the view check: with the one-execution strategy it puts the
        // command in the queue, which is what keeps it when the method returns early below.
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply, so the command stays queued;
        // for example, a camera move to 55.75, 37.62 sent while the screen is detached reaches the
        // view when it reattaches.
        if (hasNotView()) {
            return;
        }

        // Calls every attached view directly; with several views each gets the same coordinates.
        for (NewIdeaView view : views) {
            view.moveCameraPosition(latitude, longitude);
        }

        // afterApply lets the one-execution strategy remove the delivered command, so it is not
        // replayed on the next attach.
        viewCommands.afterApply(command);
    }

    /**
     * Same pattern as moveCameraPosition, carrying the target screen in the command.
     */
    @Override
    public void routerBackTo(Screen screen) {
        RouterBackToCommand command = new RouterBackToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerBackTo(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Router exit takes no arguments, so its command carries only the tag and strategy.
     */
    @Override
    public void routerExit() {
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued navigation is replayed with the same Screen instance the presenter passed, held by
     * reference in the command.
     */
    @Override
    public void routerNavigateTo(Screen screen) {
        RouterNavigateToCommand command = new RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerNavigateTo(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerNewRootFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerNewRootScreen(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerReplaceFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(Screen screen) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(screen);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (NewIdeaView view : views) {
            view.routerStartFlow(screen);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Commands store their arguments as final fields, so a later replay uses the values from the
     * original call.
     */
    public class MoveCameraPositionCommand extends ViewCommand<NewIdeaView> {
        public final double latitude;
        public final double longitude;

        public MoveCameraPositionCommand(double latitude, double longitude) {
            // The tag string matches the view method name, and the strategy class decides how the
            // queue treats this command.
            super("moveCameraPosition", OneExecutionStateStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Called by the view state when replaying a queued command onto a view that has just
         * attached.
         */
        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.moveCameraPosition(latitude, longitude);
        }
    }

    /**
     * Holds the screen to go back to; replayed through routerBackTo.
     */
    public class RouterBackToCommand extends ViewCommand<NewIdeaView> {
        public final Screen route;

        public RouterBackToCommand(Screen route) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerBackTo(route);
        }
    }

    /**
     * Argument-free command; every instance replays the same routerExit call.
     */
    public class RouterExitCommand extends ViewCommand<NewIdeaView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerExit();
        }
    }

    public class RouterFinishFlowCommand extends ViewCommand<NewIdeaView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    public class RouterNavigateToCommand extends ViewCommand<NewIdeaView> {
        public final Screen route;

        public RouterNavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerNavigateTo(route);
        }
    }

    public class RouterNewRootFlowCommand extends ViewCommand<NewIdeaView> {
        public final Screen route;

        public RouterNewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerNewRootFlow(route);
        }
    }

    public class RouterNewRootScreenCommand extends ViewCommand<NewIdeaView> {
        public final Screen route;

        public RouterNewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerNewRootScreen(route);
        }
    }

    public class RouterReplaceFlowCommand extends ViewCommand<NewIdeaView> {
        public final Screen route;

        public RouterReplaceFlowCommand(Screen route) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerReplaceFlow(route);
        }
    }

    /**
     * Like the other route commands, it keeps the Screen and replays it unchanged.
     */
    public class RouterStartFlowCommand extends ViewCommand<NewIdeaView> {
        public final Screen route;

        public RouterStartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(NewIdeaView mvpView) {
            mvpView.routerStartFlow(route);
        }
    }
}
