/*
 * Moxy view state for the skills list. Each SkillsView call becomes a command: paging, empty and
 * refresh progress, data visibility, empty and error views, the skill list, error message and
 * router calls. The queue stores each command under its strategy, forwards the call to every
 * attached view, then passes it to the strategy's after-step. Progress, empty, error and data
 * commands keep their latest arguments for replay to views attaching later. Router commands are
 * delivered once and dropped. Every wrapper keeps the order beforeApply, view check, forward,
 * afterApply.
 */
package app.skill.presentation;

import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ErrorZeroType;

import com.github.terrakok.cicerone.Screen;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SkillsViewState extends MvpViewState<SkillsView> implements SkillsView {

    /**
     * AddToEndSingleStrategy removes the queued command of this class before appending the new
     * one. showPageProgress(true) then showPageProgress(false) with no view leaves a single
     * command, and a view attaching later receives showPageProgress(false).
     */
    public class ShowPageProgressCommand extends ViewCommand<SkillsView> {
        public final boolean visible;

        public ShowPageProgressCommand(boolean visible) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        public void apply(SkillsView mvpView) {
            mvpView.showPageProgress(this.visible);
        }
    }

    @Override
    public void showPageProgress(boolean visible) {
        ShowPageProgressCommand viewCommand = new ShowPageProgressCommand(visible);
        // Recording comes before the view check so the flag is kept even while no view is
        // attached.
        this.viewCommands.beforeApply(viewCommand);
        // No view: the command stays in the queue for replay and the loop and afterApply are
        // skipped.
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showPageProgress(visible);
        }
        // AddToEndSingleStrategy's after-step changes nothing, so the command remains queued for
        // views that attach later.
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Page, empty and refresh progress each have their own command class, so the class-based
     * replacement updates the three flags independently.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<SkillsView> {
        public final boolean visible;

        public ShowEmptyProgressCommand(boolean visible) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        public void apply(SkillsView mvpView) {
            mvpView.showEmptyProgress(this.visible);
        }
    }

    @Override
    public void showEmptyProgress(boolean visible) {
        ShowEmptyProgressCommand viewCommand = new ShowEmptyProgressCommand(visible);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showEmptyProgress(visible);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Only a later ShowRefreshProgressCommand replaces this one; queued page or empty progress
     * commands are untouched.
     */
    public class ShowRefreshProgressCommand extends ViewCommand<SkillsView> {
        public final boolean visible;

        public ShowRefreshProgressCommand(boolean visible) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        public void apply(SkillsView mvpView) {
            mvpView.showRefreshProgress(this.visible);
        }
    }

    @Override
    public void showRefreshProgress(boolean visible) {
        ShowRefreshProgressCommand viewCommand = new ShowRefreshProgressCommand(visible);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showRefreshProgress(visible);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Queued like the progress commands, so the last data visibility sent is what a reattached
     * view restores.
     */
    public class ShowDataCommand extends ViewCommand<SkillsView> {
        public final boolean visible;

        public ShowDataCommand(boolean visible) {
            super("showData", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        public void apply(SkillsView mvpView) {
            mvpView.showData(this.visible);
        }
    }

    @Override
    public void showData(boolean visible) {
        ShowDataCommand viewCommand = new ShowDataCommand(visible);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showData(visible);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Keeps both booleans so replay repeats the exact call; a new showEmptyView replaces the
     * queued one even if only flag differs, since matching is by class.
     */
    public class ShowEmptyViewCommand extends ViewCommand<SkillsView> {
        public final boolean flag;
        public final boolean visible;

        public ShowEmptyViewCommand(boolean visible, boolean flag) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.flag = flag;
        }

        public void apply(SkillsView mvpView) {
            mvpView.showEmptyView(this.visible, this.flag);
        }
    }

    @Override
    public void showEmptyView(boolean visible, boolean flag) {
        ShowEmptyViewCommand viewCommand = new ShowEmptyViewCommand(visible, flag);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showEmptyView(visible, flag);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Tagged showErrorView rather than ERROR_TAG, so the tag-based error commands neither remove
     * it nor are removed by it. The queue can hold this command and an ERROR_TAG command at once.
     */
    public class ShowErrorViewCommand extends ViewCommand<SkillsView> {
        public final String message;

        public final String hint;
        public final boolean visible;

        public ShowErrorViewCommand(boolean visible, String message, String hint) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.message = message;
            this.hint = hint;
        }

        public void apply(SkillsView mvpView) {
            // Replay passes the stored visibility, message and hint in the same order the caller
            // used.
            mvpView.showErrorView(this.visible, this.message, this.hint);
        }
    }

    @Override
    public void showErrorView(boolean visible, String message, String hint) {
        ShowErrorViewCommand viewCommand = new ShowErrorViewCommand(visible, message, hint);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showErrorView(visible, message, hint);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Holds the list passed to showSkills; a new call replaces the queued command, so a view
     * attaching later shows only the last list sent.
     */
    public class PopulateDataCommand extends ViewCommand<SkillsView> {
        public final List<Skill> skills;

        public PopulateDataCommand(List<Skill> skills) {
            super("populateData", AddToEndSingleStrategy.class);
            this.skills = skills;
        }

        public void apply(SkillsView mvpView) {
            mvpView.showSkills(this.skills);
        }
    }

    @Override // app.skill.presentation.SkillsView
    public void showSkills(List<Skill> skills) {
        PopulateDataCommand viewCommand = new PopulateDataCommand(skills);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showSkills(skills);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Shares ERROR_TAG with ShowErrorMessageCommand; AddToEndSingleTagStrategy removes queued
     * commands with that tag. showErrorMessage followed by hideErrorView therefore leaves only the
     * hide, and a reattached view shows no error message.
     */
    public class HideErrorViewCommand extends ViewCommand<SkillsView> {
        public HideErrorViewCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        public void apply(SkillsView mvpView) {
            mvpView.hideErrorView();
        }
    }

    @Override // app.skill.presentation.SkillsView
    public void hideErrorView() {
        HideErrorViewCommand viewCommand = new HideErrorViewCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.hideErrorView();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Stores message, hint and ErrorZeroType; a later showErrorMessage or hideErrorView removes it
     * from the queue through the shared tag.
     */
    public class ShowErrorMessageCommand extends ViewCommand<SkillsView> {
        public final ErrorZeroType type;

        public final String msg;

        public final String hint;

        public ShowErrorMessageCommand(String msg, String hint, ErrorZeroType type) {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.msg = msg;
            this.hint = hint;
            this.type = type;
        }

        public void apply(SkillsView mvpView) {
            mvpView.showErrorMessage(this.msg, this.hint, this.type);
        }
    }

    @Override // app.skill.presentation.SkillsView
    public void showErrorMessage(String msg, String hint, ErrorZeroType type) {
        // The command is built and queued before any view is touched, so the error is kept for a
        // view that attaches after the failure.
        ShowErrorMessageCommand viewCommand = new ShowErrorMessageCommand(msg, hint, type);
        this.viewCommands.beforeApply(viewCommand);
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.showErrorMessage(msg, hint, type);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Router commands use OneExecutionStateStrategy: beforeApply appends the command and
     * afterApply removes it once forwarded. A navigation is therefore not repeated when a view
     * reattaches.
     */
    public class RouterBackToCommand extends ViewCommand<SkillsView> {
        public final Screen route;

        public RouterBackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillsView mvpView) {
            mvpView.routerBackTo(this.route);
        }
    }

    @Override
    public void routerBackTo(Screen screen) {
        RouterBackToCommand viewCommand = new RouterBackToCommand(screen);
        this.viewCommands.beforeApply(viewCommand);
        // With no view the return skips afterApply, so the navigation request stays queued and
        // runs once a view attaches.
        if (hasNotView()) {
            return;
        }
        for (SkillsView view : this.views) {
            view.routerBackTo(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Carries no arguments; each attached view gets one routerExit call, then the command is
     * dropped.
     */
    public class RouterExitCommand extends ViewCommand<SkillsView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        public void apply(SkillsView mvpView) {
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
        for (SkillsView view : this.views) {
            view.routerExit();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Also one-shot: if no view is attached the call is held until one is, then removed after
     * delivery.
     */
    public class RouterFinishFlowCommand extends ViewCommand<SkillsView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        public void apply(SkillsView mvpView) {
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
        for (SkillsView view : this.views) {
            view.routerFinishFlow();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Keeps the target Screen so a delayed delivery navigates to the screen originally passed.
     */
    public class RouterNavigateToCommand extends ViewCommand<SkillsView> {
        public final Screen route;

        public RouterNavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillsView mvpView) {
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
        for (SkillsView view : this.views) {
            view.routerNavigateTo(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * The stored Screen is passed unchanged to routerNewRootFlow, immediately or on replay.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<SkillsView> {
        public final Screen route;

        public RouterNewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillsView mvpView) {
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
        for (SkillsView view : this.views) {
            view.routerNewRootFlow(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Same one-shot pattern, holding the Screen for routerNewRootScreen until a view receives it.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<SkillsView> {
        public final Screen route;

        public RouterNewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillsView mvpView) {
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
        for (SkillsView view : this.views) {
            view.routerNewRootScreen(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Two calls made before any view attaches queue two commands; the one-shot strategy does not
     * replace earlier ones.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<SkillsView> {
        public final Screen route;

        public RouterReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillsView mvpView) {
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
        for (SkillsView view : this.views) {
            view.routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Last router command; like the rest, it leaves the queue after afterApply and is never
     * replayed to a later view.
     */
    public class RouterStartFlowCommand extends ViewCommand<SkillsView> {
        public final Screen route;

        public RouterStartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(SkillsView mvpView) {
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
        for (SkillsView view : this.views) {
            view.routerStartFlow(screen);
        }
        // This after-step is what drops the command; the no-view path above skips it, which is
        // what keeps the navigation pending.
        this.viewCommands.afterApply(viewCommand);
    }
}
