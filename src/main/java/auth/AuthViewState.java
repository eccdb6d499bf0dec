/*
 * Moxy view state for AuthView. Each view call is wrapped in a command object, recorded through
 * beforeApply, forwarded to each attached view, and then passed to afterApply. With no view
 * attached, the method returns after recording, and the queued command is replayed when a view
 * attaches. Navigation commands use OneExecutionStateStrategy and run once. The two progress
 * commands share PROGRESS_TAG under AddToEndSingleTagStrategy.
 */
package auth;

import com.github.terrakok.cicerone.Screen;
import java.util.Iterator;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AuthViewState extends MvpViewState<AuthView> implements AuthView {

    /**
     * Replay command for hideProgress. Its tag matches that of ShowProgressCommand, so the two
     * replace each other in the queue.
     */
    public class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).hideProgress();
        }
    }

    @Override // auth.AuthView
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // With AddToEndSingleTagStrategy, recording this command drops any queued command that has
        // PROGRESS_TAG: after showProgress then hideProgress only the hide is kept, so a
        // reattached view does not go back to showing progress.
        this.viewCommands.beforeApply(hideProgressCommand);
        // With no view attached, the call ends here, and the recorded command is what later
        // reaches a view.
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).hideProgress();
        }
        // For this strategy afterApply leaves the command in the queue, so it stays available for
        // replay.
        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Carries the target screen so that routerBackTo can be replayed with the same argument.
     */
    public class RouterBackToCommand extends ViewCommand {
        public final Screen screen;

        public RouterBackToCommand(Screen screen) {
            // OneExecutionStateStrategy keeps the command only until it has run once on a view.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerBackTo(this.screen);
        }
    }

    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerBackTo(Screen screen) {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(screen);
        // The command is queued before the views are checked, so a back-to request made while no
        // view is attached is not lost.
        this.viewCommands.beforeApply(routerBackToCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerBackTo(screen);
        }
        // afterApply removes the one-shot command once the views have handled it, so it is not
        // repeated when a view reattaches.
        this.viewCommands.afterApply(routerBackToCommand);
    }

    /**
     * Replay command for routerExit; it carries no data.
     */
    public class RouterExitCommand extends ViewCommand {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerExit();
        }
    }

    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerExit() {
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        this.viewCommands.beforeApply(routerExitCommand);
        // With no view attached, the exit stays queued, runs on the next view to attach, and is
        // then removed.
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerExit();
        }
        this.viewCommands.afterApply(routerExitCommand);
    }

    /**
     * Replays routerFinishFlow as a one-shot command.
     */
    public class RouterFinishFlowCommand extends ViewCommand {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerFinishFlow();
        }
    }

    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerFinishFlow() {
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        // The steps follow the same order as the other methods: record the command, stop if no
        // view is attached, call every view, then let the strategy clear the command.
        this.viewCommands.beforeApply(routerFinishFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerFinishFlow();
        }
        this.viewCommands.afterApply(routerFinishFlowCommand);
    }

    /**
     * Holds the screen passed to routerNavigateTo, so the queued command forwards that same
     * instance.
     */
    public class RouterNavigateToCommand extends ViewCommand {
        public final Screen screen;

        public RouterNavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerNavigateTo(this.screen);
        }
    }

    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerNavigateTo(Screen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        // If two navigations are requested while no view is attached, both stay queued and run in
        // order on attach, because this strategy keeps each command until it has run.
        this.viewCommands.beforeApply(routerNavigateToCommand);
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the call, so with several views the navigation is sent to
        // all of them.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerNavigateTo(screen);
        }
        this.viewCommands.afterApply(routerNavigateToCommand);
    }

    /**
     * Carries the flow screen for routerNewRootFlow.
     */
    public class RouterNewRootFlowCommand extends ViewCommand {
        public final Screen screen;

        public RouterNewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerNewRootFlow(this.screen);
        }
    }

    /**
     * Each navigation method uses the same record-then-forward steps; only the command type and
     * the method name differ.
     */
    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerNewRootFlow(Screen screen) {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(screen);
        this.viewCommands.beforeApply(routerNewRootFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerNewRootFlow(screen);
        }
        this.viewCommands.afterApply(routerNewRootFlowCommand);
    }

    /**
     * Carries the screen for routerNewRootScreen.
     */
    public class RouterNewRootScreenCommand extends ViewCommand {
        public final Screen screen;

        public RouterNewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerNewRootScreen(this.screen);
        }
    }

    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerNewRootScreen(Screen screen) {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        this.viewCommands.beforeApply(routerNewRootScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerNewRootScreen(screen);
        }
        this.viewCommands.afterApply(routerNewRootScreenCommand);
    }

    /**
     * Carries the flow screen for routerReplaceFlow.
     */
    public class RouterReplaceFlowCommand extends ViewCommand {
        public final Screen screen;

        public RouterReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerReplaceFlow(this.screen);
        }
    }

    /**
     * A replace requested while no view is attached is applied to whichever view attaches next.
     */
    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerReplaceFlow(Screen screen) {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(routerReplaceFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(routerReplaceFlowCommand);
    }

    /**
     * Carries the flow screen for routerStartFlow.
     */
    public class RouterStartFlowCommand extends ViewCommand {
        public final Screen screen;

        public RouterStartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).routerStartFlow(this.screen);
        }
    }

    @Override // ai.treep.app.core.presentation.NavigationMvpView
    public void routerStartFlow(Screen screen) {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(screen);
        // The command is queued first, as in every method here, so starting a flow survives a
        // moment when no view is attached.
        this.viewCommands.beforeApply(routerStartFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).routerStartFlow(screen);
        }
        this.viewCommands.afterApply(routerStartFlowCommand);
    }

    /**
     * Replay command for showProgress; it shares PROGRESS_TAG with HideProgressCommand.
     */
    public class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((AuthView) mvpView).showProgress();
        }
    }

    @Override // auth.AuthView
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Recording this command replaces any queued hide, so after hide then show a reattached
        // view shows progress.
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AuthView) it.next()).showProgress();
        }
        // Unlike the navigation commands, the show command stays queued after it has run.
        this.viewCommands.afterApply(showProgressCommand);
    }
}
