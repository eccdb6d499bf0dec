/*
 * Moxy view state for SkillView. Each view method builds a command holding its arguments and
 * records it in viewCommands; if any view is attached, it calls the same method on every attached
 * view and then lets the queue finish the command. A view that attaches later receives whatever
 * the queue kept, replayed through each command's apply. The strategy given to each command
 * decides what stays: OneExecution commands are dropped after running, AddToEndSingle keeps the
 * latest of a kind, and the tag strategy keeps the latest per tag.
 */
package app.skill.presentation;

import com.github.terrakok.cicerone.Screen;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SkillViewStateImpl extends MvpViewState<SkillView> implements SkillView {
    @Override
    public void showSkillOnboardDialog(boolean visible) {
        // The command is built before the view check, so the call is recorded even when no view is
        // attached.
        ShowOnboardDialogCommand command = new ShowOnboardDialogCommand(visible);
        // beforeApply lets the command's strategy add it to the queue; with no view present, it
        // waits there until a view attaches.
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached. In that case the method ends after queuing,
        // and nothing is shown until a view attaches and the queue is replayed.
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.showSkillOnboardDialog(visible);
            }
            // afterApply runs only after attached views got the call. For OneExecution it removes
            // the command, so the dialog call is not replayed later.
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    /**
     * Keeps the flag so that apply can repeat the same call on a view attaching later.
     */
    public class ShowOnboardDialogCommand extends ViewCommand {
        public final boolean visible;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showSkillOnboardDialog(this.visible);
        }

        public ShowOnboardDialogCommand(boolean visible) {
            // The tag is the method name. OneExecution means the command is delivered to a view
            // once and then removed from the queue.
            super("showSkillOnboardDialog", OneExecutionStateStrategy.class);
            this.visible = visible;
        }
    }

    @Override
    public void clearError() {
        ClearErrorCommand command = new ClearErrorCommand();
        // Queued under ERROR_TAG, this replaces any earlier showError command, so a reattached
        // view does not see an error that was already cleared.
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.clearError();
            }
            // The tag strategy keeps this command after it runs, so a view attaching later also
            // receives the clear.
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ClearErrorCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((SkillView) view).clearError();
        }

        public ClearErrorCommand() {
            // The tag is ERROR_TAG rather than the method name; that shared tag is what lets clear
            // and show replace each other.
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }
    }

    @Override
    public void showError(String message, String hint, ErrorZeroType errorType) {
        ShowErrorTagCommand command = new ShowErrorTagCommand(message, hint, errorType);
        // Replaces any queued clearError or earlier showError. For example, showError followed by
        // clearError leaves only the clear for replay.
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                // Arguments pass through in the same order; the interface names them title and
                // message.
                skillView.showError(message, hint, errorType);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    /**
     * Its tag is ERROR_TAG, not showErrorView's tag, so it does not interact with showErrorView
     * commands.
     */
    public class ShowErrorTagCommand extends ViewCommand {
        public final String hint;
        public final String message;
        public final ErrorZeroType type;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showError(this.message, this.hint, this.type);
        }

        public ShowErrorTagCommand(String message, String hint, ErrorZeroType type) {
            // Same tag and strategy as ClearErrorCommand; the two form one slot in the queue.
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.message = message;
            this.hint = hint;
            this.type = type;
        }
    }

    @Override
    public void populateData(List<Skill> skills) {
        PopulateSkillsCommand command = new PopulateSkillsCommand(skills);
        // AddToEndSingle drops a previously queued populateData before adding this one, so a
        // reattached view gets only the latest list.
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.populateData(skills);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class PopulateSkillsCommand extends ViewCommand {
        /**
         * The list is stored without copying, so replay hands views the same list object the
         * presenter passed.
         */
        public final List<Skill> skills;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).populateData(this.skills);
        }

        public PopulateSkillsCommand(List<Skill> skills) {
            super("populateData", AddToEndSingleStrategy.class);
            this.skills = skills;
        }
    }

    @Override
    public void routerBackTo(Screen route) {
        // routerBackTo is declared on PagerView. Like the other router commands, it uses
        // OneExecution, so a reattaching view is not navigated again.
        BackToCommand command = new BackToCommand(route);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerBackTo(route);
            }
            // Removes the command once the attached views have handled it.
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class BackToCommand extends ViewCommand {
        public final Screen route;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerBackTo(this.route);
        }

        public BackToCommand(Screen route) {
            // The route is held in the command so that a view attaching after the call still
            // performs this navigation once.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerExit() {
        // The delete handler triggers this. With no view attached, the exit waits in the queue and
        // runs once when a view attaches.
        ExitCommand command = new ExitCommand();
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerExit();
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ExitCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerExit();
        }

        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }
    }

    @Override
    public void routerFinishFlow() {
        // Queued and removed the same way as the other router commands; it carries no arguments.
        FinishFlowCommand command = new FinishFlowCommand();
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerFinishFlow();
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class FinishFlowCommand extends ViewCommand {
        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerFinishFlow();
        }

        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }
    }

    @Override
    public void routerNavigateTo(Screen route) {
        // The route travels in the command; OneExecution drops it after the first delivery.
        NavigateToCommand command = new NavigateToCommand(route);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerNavigateTo(route);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class NavigateToCommand extends ViewCommand {
        public final Screen route;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerNavigateTo(this.route);
        }

        public NavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerNewRootFlow(Screen route) {
        // Same flow as the other router methods: queue, call attached views, then let the strategy
        // drop the command.
        NewRootFlowCommand command = new NewRootFlowCommand(route);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerNewRootFlow(route);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class NewRootFlowCommand extends ViewCommand {
        public final Screen route;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerNewRootFlow(this.route);
        }

        public NewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerNewRootScreen(Screen route) {
        // A call made with no view attached is delivered once to the next view that attaches, then
        // removed.
        NewRootScreenCommand command = new NewRootScreenCommand(route);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerNewRootScreen(route);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class NewRootScreenCommand extends ViewCommand {
        public final Screen route;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerNewRootScreen(this.route);
        }

        public NewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerReplaceFlow(Screen route) {
        // OneExecution here means two calls made while detached are both queued and both replayed,
        // in order.
        ReplaceFlowCommand command = new ReplaceFlowCommand(route);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerReplaceFlow(route);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ReplaceFlowCommand extends ViewCommand {
        public final Screen route;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerReplaceFlow(this.route);
        }

        public ReplaceFlowCommand(Screen route) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerStartFlow(Screen route) {
        // Handled like the other route-carrying router commands.
        StartFlowCommand command = new StartFlowCommand(route);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.routerStartFlow(route);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class StartFlowCommand extends ViewCommand {
        public final Screen route;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).routerStartFlow(this.route);
        }

        public StartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void showData(boolean visible) {
        // AddToEndSingle keeps only the latest showData; for example, showData(true) then
        // showData(false) leaves only false for replay.
        ShowDataCommand command = new ShowDataCommand(visible);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.showData(visible);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ShowDataCommand extends ViewCommand {
        public final boolean visible;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showData(this.visible);
        }

        public ShowDataCommand(boolean visible) {
            super("showData", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
    }

    @Override
    public void showEmptyProgress(boolean visible) {
        // Only the latest empty-progress state survives in the queue, so a reattached view gets
        // the current spinner state.
        ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(visible);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.showEmptyProgress(visible);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ShowEmptyProgressCommand extends ViewCommand {
        public final boolean visible;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showEmptyProgress(this.visible);
        }

        public ShowEmptyProgressCommand(boolean visible) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
    }

    @Override
    public void showEmptyView(boolean visible, boolean button) {
        // button is stored as actionVisible, and apply passes visible and then actionVisible, the
        // same order as this call.
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(visible, button);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.showEmptyView(visible, button);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand {
        public final boolean actionVisible;
        public final boolean visible;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showEmptyView(this.visible, this.actionVisible);
        }

        public ShowEmptyViewCommand(boolean visible, boolean button) {
            // Each new call replaces the older queued one of this class.
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.actionVisible = button;
        }
    }

    @Override
    public void showErrorView(boolean visible, String title2, String subtitle) {
        // title2 is stored as title and subtitle as message; apply passes visible, title, message,
        // matching the call order. This command has its own tag, separate from ERROR_TAG.
        ShowErrorViewCommand command = new ShowErrorViewCommand(visible, title2, subtitle);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.showErrorView(visible, title2, subtitle);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ShowErrorViewCommand extends ViewCommand {
        public final String message;
        public final String title;
        public final boolean visible;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showErrorView(this.visible, this.title, this.message);
        }

        public ShowErrorViewCommand(boolean visible, String title2, String message) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.title = title2;
            this.message = message;
        }
    }

    @Override
    public void showPageProgress(boolean visible) {
        // The latest page-progress state replaces any earlier queued one.
        ShowPageProgressCommand command = new ShowPageProgressCommand(visible);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.showPageProgress(visible);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ShowPageProgressCommand extends ViewCommand {
        public final boolean visible;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showPageProgress(this.visible);
        }

        public ShowPageProgressCommand(boolean visible) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
    }

    @Override
    public void showRefreshProgress(boolean visible) {
        // Same single-latest rule for the refresh indicator; a reattached view sees only the last
        // value.
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand(visible);
        SkillViewStateImpl.this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (SkillView skillView : views) {
                skillView.showRefreshProgress(visible);
            }
            SkillViewStateImpl.this.viewCommands.afterApply(command);
            return;
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand {
        public final boolean visible;

        @Override
        public void apply(MvpView view) {
            ((SkillView) view).showRefreshProgress(this.visible);
        }

        public ShowRefreshProgressCommand(boolean visible) {
            // The tag is the method name, so refresh commands replace only each other.
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }
    }
}
