/*
 * Moxy view state for SkillView. Each view method builds a ViewCommand, records it in
 * viewCommands, forwards the call to every attached view, then lets the command's strategy finish.
 * The tag and strategy given to each command decide what is replayed to a view that attaches
 * later. Tagged AddToEndSingle commands keep only the newest entry per tag. Router commands use
 * one-execution and drop out of the queue once they run on an attached view. With no view
 * attached, each method stops after queueing, so the command waits for the next attach.
 */
package ai.treep.app.presentation.skill;

import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ErrorZeroType;
import ai.treep.domain.model.type.SkillLevelType;

import com.github.terrakok.cicerone.Screen;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SkillViewState extends MvpViewState<SkillView> implements SkillView {

    /**
     * Shares ERROR_TAG with ShowErrorCommand, so queueing it replaces a pending showError. For
     * example, showError followed by hideError while detached leaves only hideError to replay on
     * attach.
     */
    public class HideErrorCommand extends ViewCommand {
        public HideErrorCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).hideError();
        }
    }

    /**
     * Shares PARTIAL_PROGRESS_TAG with ShowPartialProgressCommand, so the queue holds at most one
     * of the pair: the one sent last.
     */
    public class HidePartialProgressCommand extends ViewCommand {
        public HidePartialProgressCommand() {
            super("PARTIAL_PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).hidePartialProgress();
        }
    }

    /**
     * Same pairing under PROGRESS_TAG: after showProgress then hideProgress, an attaching view
     * receives only hideProgress.
     */
    public class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).hideProgress();
        }
    }

    /**
     * Tagged with the method name under AddToEndSingleStrategy, so only the newest populateData
     * arguments stay queued. A view that attaches later gets that last skill, level, day position
     * and outcome.
     */
    public class PopulateDataCommand extends ViewCommand {
        public final int position;
        public final SkillPresenter.ActionOutcome source;
        public final Skill skill;
        public final SkillLevelType level;

        public PopulateDataCommand(Skill skill, SkillLevelType level, int position, SkillPresenter.ActionOutcome source) {
            super("populateData", AddToEndSingleStrategy.class);
            this.skill = skill;
            this.level = level;
            this.position = position;
            this.source = source;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).populateData(skill, level, position, source);
        }
    }

    /**
     * One-execution command: it is kept until it is applied to a view, then dropped, so a back
     * navigation is not replayed on a later attach.
     */
    public class RouterBackToCommand extends ViewCommand {
        public final Screen route;

        public RouterBackToCommand(Screen route) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerBackTo(route);
        }
    }

    /**
     * Takes no arguments; like the other router commands, it is applied once and then removed.
     */
    public class RouterExitCommand extends ViewCommand {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerExit();
        }
    }

    /**
     * Finishing the flow also runs only once; if it is sent while detached, it waits for the next
     * attached view.
     */
    public class RouterFinishFlowCommand extends ViewCommand {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerFinishFlow();
        }
    }

    /**
     * Holds the target screen so a navigation queued while detached can still be performed when a
     * view attaches.
     */
    public class RouterNavigateToCommand extends ViewCommand {
        public final Screen route;

        public RouterNavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerNavigateTo(route);
        }
    }

    /**
     * Holds the screen that becomes the new root flow; it is removed from the queue after it is
     * applied once.
     */
    public class RouterNewRootFlowCommand extends ViewCommand {
        public final Screen route;

        public RouterNewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerNewRootFlow(route);
        }
    }

    /**
     * Same one-execution handling as the other router commands, carrying the screen for a new root
     * screen.
     */
    public class RouterNewRootScreenCommand extends ViewCommand {
        public final Screen route;

        public RouterNewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerNewRootScreen(route);
        }
    }

    /**
     * Holds the replacement flow screen; under one-execution it is not replayed after it has run.
     */
    public class RouterReplaceFlowCommand extends ViewCommand {
        public final Screen route;

        public RouterReplaceFlowCommand(Screen route) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerReplaceFlow(route);
        }
    }

    /**
     * Holds the screen of the flow to start; it is queued if no view is attached and dropped once
     * applied.
     */
    public class RouterStartFlowCommand extends ViewCommand {
        public final Screen route;

        public RouterStartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).routerStartFlow(route);
        }
    }

    /**
     * Captures message, hint and error type at call time so a replay after attach shows the same
     * error. Under ERROR_TAG, a later hideError or showError supersedes it.
     */
    public class ShowErrorCommand extends ViewCommand {
        public final ErrorZeroType errorType;
        public final String hint;
        public final String message;

        public ShowErrorCommand(String message, String hint, ErrorZeroType errorType) {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.message = message;
            this.hint = hint;
            this.errorType = errorType;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).showError(message, hint, errorType);
        }
    }

    /**
     * Queued under PARTIAL_PROGRESS_TAG, where a later hidePartialProgress replaces it.
     */
    public class ShowPartialProgressCommand extends ViewCommand {
        public ShowPartialProgressCommand() {
            super("PARTIAL_PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).showPartialProgress();
        }
    }

    /**
     * PROGRESS_TAG is separate from the partial-progress tag, so a full and a partial progress
     * command can both be pending at once.
     */
    public class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SkillView) mvpView).showProgress();
        }
    }

    /**
     * The command is built and passed to beforeApply first, so the strategy drops the older
     * populateData entry and queues this one even when no view is attached.
     */
    @Override
    public void populateData(Skill skill, SkillLevelType level, int position, SkillPresenter.ActionOutcome source) {
        PopulateDataCommand command = new PopulateDataCommand(skill, level, position, source);
        viewCommands.beforeApply(command);

        // With no attached view the call ends here and afterApply is skipped; the queued command
        // is applied when a view attaches.
        if (hasNotView()) return;

        // Each attached view is called directly with the same arguments rather than through the
        // command.
        for (SkillView currentView : views) {
            currentView.populateData(skill, level, position, source);
        }

        // Lets the strategy finish. For AddToEndSingle the command stays queued, so future
        // attaches still receive it.
        viewCommands.afterApply(command);
    }

    /**
     * Same sequence as populateData. Under one-execution, afterApply removes the command once
     * attached views have navigated, so it is not replayed.
     */
    @Override
    public void routerNavigateTo(Screen route) {
        RouterNavigateToCommand command = new RouterNavigateToCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerNavigateTo(route);
        }

        viewCommands.afterApply(command);
    }

    /**
     * If detached, the new root screen is queued and applied once, when a view next attaches.
     */
    @Override
    public void routerNewRootScreen(Screen route) {
        RouterNewRootScreenCommand command = new RouterNewRootScreenCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerNewRootScreen(route);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Starting a flow follows the same queue, apply and remove steps as the other router calls.
     */
    @Override
    public void routerStartFlow(Screen route) {
        RouterStartFlowCommand command = new RouterStartFlowCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerStartFlow(route);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The new root flow is recorded before views are called, so a detached call is not lost.
     */
    @Override
    public void routerNewRootFlow(Screen route) {
        RouterNewRootFlowCommand command = new RouterNewRootFlowCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerNewRootFlow(route);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replacing the flow runs once on the attached views and then leaves the queue through
     * afterApply.
     */
    @Override
    public void routerReplaceFlow(Screen route) {
        RouterReplaceFlowCommand command = new RouterReplaceFlowCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerReplaceFlow(route);
        }

        viewCommands.afterApply(command);
    }

    /**
     * No arguments, but it is still queued first so a finish requested while detached happens on
     * the next attach.
     */
    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand command = new RouterFinishFlowCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerFinishFlow();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Exit is queued and then removed after it is applied, like the other one-execution commands.
     */
    @Override
    public void routerExit() {
        RouterExitCommand command = new RouterExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerExit();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The back target is captured in the command so a detached call can replay it once later.
     */
    @Override
    public void routerBackTo(Screen route) {
        RouterBackToCommand command = new RouterBackToCommand(route);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.routerBackTo(route);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replaces any pending command under PROGRESS_TAG before reaching the views.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.showProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replaces a pending showProgress, so a view attaching afterwards does not show a spinner that
     * was already hidden.
     */
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Partial progress is tracked under its own tag, independent of the full progress indicator.
     */
    @Override
    public void showPartialProgress() {
        ShowPartialProgressCommand command = new ShowPartialProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.showPartialProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replaces a pending showPartialProgress, so only the hidden state is replayed.
     */
    @Override
    public void hidePartialProgress() {
        HidePartialProgressCommand command = new HidePartialProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.hidePartialProgress();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queues message, hint and type together so an attaching view replays them as one call; a
     * later hideError replaces it.
     */
    @Override
    public void showError(String message, String hint, ErrorZeroType errorType) {
        ShowErrorCommand command = new ShowErrorCommand(message, hint, errorType);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.showError(message, hint, errorType);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replaces a pending showError, so a view that attaches after this call is not shown an error
     * that was already hidden.
     */
    @Override
    public void hideError() {
        HideErrorCommand command = new HideErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SkillView currentView : views) {
            currentView.hideError();
        }

        viewCommands.afterApply(command);
    }
}
