/*
 * Moxy view state for SkillView2. Each view method wraps its arguments in a command and lets the
 * command queue apply that command's strategy. It then forwards the call to every attached view
 * and finally runs the strategy's after-step. Commands left in the queue are replayed to views
 * that attach later, so partial progress and skill level survive reattachment while router calls
 * are delivered once. Every method below keeps the same order: beforeApply, view check, forward,
 * afterApply.
 */
package app.skill.presentation;

import ai.treep.domain.model.type.SkillLevelType;

import com.github.terrakok.cicerone.Screen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SkillViewState extends MvpViewState<SkillView2> implements SkillView2 {

    /**
     * Shares PARTIAL_PROGRESS_TAG with HidePartialProgressCommand. AddToEndSingleTagStrategy
     * removes any queued command with that tag before adding this one, so the queue holds at most
     * one of the pair.
     */
    public class ShowPartialProgressCommand extends ViewCommand<SkillView2> {
        public ShowPartialProgressCommand() {
            super("PARTIAL_PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        public void apply(SkillView2 mvpView) {
            mvpView.showPartialProgress();
        }
    }

    @Override // app.skill.presentation.SkillView2
    public void showPartialProgress() {
        ShowPartialProgressCommand viewCommand = new ShowPartialProgressCommand();
        // Recording comes before the view check so the call is kept even when no view is attached;
        // a view that attaches later replays it from the queue.
        this.viewCommands.beforeApply(viewCommand);
        // With no view, the method returns before afterApply; for the tag strategy that changes
        // nothing, since its after-step leaves the queue as it is.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same call, once per view.
        for (SkillView2 view : this.views) {
            view.showPartialProgress();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Same tag as the show command, so hide after show replaces it: a view attaching afterwards
     * receives only hidePartialProgress.
     */
    public class HidePartialProgressCommand extends ViewCommand<SkillView2> {
        public HidePartialProgressCommand() {
            super("PARTIAL_PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        public void apply(SkillView2 mvpView) {
            mvpView.hidePartialProgress();
        }
    }

    @Override // app.skill.presentation.SkillView2
    public void hidePartialProgress() {
        HidePartialProgressCommand viewCommand = new HidePartialProgressCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.hidePartialProgress();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * AddToEndSingleStrategy removes the previous command of the same class, not the same tag, so
     * only an older ShowSkillLevelCommand is replaced. Calling showSkillLevel twice with no view
     * leaves just the second level, which is the one replayed.
     */
    public class ShowSkillLevelCommand extends ViewCommand<SkillView2> {
        public final SkillLevelType level;

        public ShowSkillLevelCommand(SkillLevelType skillLevelType) {
            super("populateData", AddToEndSingleStrategy.class);
            this.level = skillLevelType;
        }

        public void apply(SkillView2 mvpView) {
            mvpView.showSkillLevel(this.level);
        }
    }

    @Override // app.skill.presentation.SkillView2
    public void showSkillLevel(SkillLevelType skillLevelType) {
        // The level is stored in the command first, so replay passes the same value the caller
        // gave.
        ShowSkillLevelCommand viewCommand = new ShowSkillLevelCommand(skillLevelType);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.showSkillLevel(skillLevelType);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Router commands use OneExecutionStateStrategy: beforeApply appends the command and
     * afterApply removes it after forwarding. Navigation therefore runs once and is not repeated
     * when a view reattaches.
     */
    public class RouterBackToCommand extends ViewCommand<SkillView2> {
        public final Screen route;

        public RouterBackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerBackTo(this.route);
        }
    }

    @Override
    public void routerBackTo(Screen screen) {
        RouterBackToCommand viewCommand = new RouterBackToCommand(screen);
        // Queuing first matters for one-shot commands: if no view is attached, the command must
        // already be in the queue to be delivered later.
        this.viewCommands.beforeApply(viewCommand);
        // The early return skips afterApply, so with no view the navigation stays pending and runs
        // when a view attaches; with a view it is removed right after delivery.
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.routerBackTo(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Takes no arguments; its tag only names the command, because the one-shot strategy never
     * replaces other commands by tag.
     */
    public class RouterExitCommand extends ViewCommand<SkillView2> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerExit();
        }
    }

    @Override
    public void routerExit() {
        RouterExitCommand viewCommand = new RouterExitCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.routerExit();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * One-shot like the other router commands: finishing the flow waits in the queue if no view is
     * attached, and is dropped once delivered.
     */
    public class RouterFinishFlowCommand extends ViewCommand<SkillView2> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand viewCommand = new RouterFinishFlowCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.routerFinishFlow();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Keeps the target Screen so a delayed delivery navigates to the same screen that was passed
     * in.
     */
    public class RouterNavigateToCommand extends ViewCommand<SkillView2> {
        public final Screen route;

        public RouterNavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerNavigateTo(this.route);
        }
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        RouterNavigateToCommand viewCommand = new RouterNavigateToCommand(screen);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.routerNavigateTo(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * The stored Screen is handed unchanged to routerNewRootFlow when the command is applied,
     * whether right away or on replay.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<SkillView2> {
        public final Screen route;

        public RouterNewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerNewRootFlow(this.route);
        }
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        RouterNewRootFlowCommand viewCommand = new RouterNewRootFlowCommand(screen);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.routerNewRootFlow(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Same one-shot pattern as the other router commands, holding the Screen for
     * routerNewRootScreen.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<SkillView2> {
        public final Screen route;

        public RouterNewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerNewRootScreen(this.route);
        }
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        RouterNewRootScreenCommand viewCommand = new RouterNewRootScreenCommand(screen);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.routerNewRootScreen(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Holds the Screen for routerReplaceFlow; a second call before any view attaches queues a
     * second command rather than replacing the first.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<SkillView2> {
        public final Screen route;

        public RouterReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerReplaceFlow(this.route);
        }
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        RouterReplaceFlowCommand viewCommand = new RouterReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            view.routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Last of the router commands; after its afterApply runs it leaves the queue, so a view
     * attaching later never sees it.
     */
    public class RouterStartFlowCommand extends ViewCommand<SkillView2> {
        public final Screen route;

        public RouterStartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillView2 mvpView) {
            mvpView.routerStartFlow(this.route);
        }
    }

    @Override
    public void routerStartFlow(Screen screen) {
        RouterStartFlowCommand viewCommand = new RouterStartFlowCommand(screen);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillView2 view : this.views) {
            // Each attached view is told to start the flow; the loop runs only when at least one
            // view is attached.
            view.routerStartFlow(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
