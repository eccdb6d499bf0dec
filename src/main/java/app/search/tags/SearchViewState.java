/*
 * Moxy view state for SearchView. Each view call is wrapped in a ViewCommand and recorded through
 * viewCommands.beforeApply. The call is then delivered to every attached view and passed to
 * afterApply. Navigation commands use OneExecutionStateStrategy, so they run once and are dropped
 * after delivery. The two populate commands use AddToEndSingleStrategy, so only the latest of each
 * kind stays queued and is replayed to views that attach later. When no view is attached, a method
 * returns right after beforeApply, and the command waits in the queue until a view attaches.
 */
package app.search.tags;

import com.github.terrakok.cicerone.Screen;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SearchViewState extends MvpViewState<SearchView> implements SearchView {

    /**
     * Replays routerFinishFlow on a view that attaches later. It carries no data; its tag is the
     * name of the view method it calls.
     */
    public class FinishFlowCommand extends ViewCommand<SearchView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerFinishFlow();
        }
    }

    /**
     * Captures the target Screen at creation, so a queued replace reaches a late view with the
     * same target.
     */
    public class ReplaceFlowCommand extends ViewCommand<SearchView> {
        public final Screen target;

        public ReplaceFlowCommand(Screen target1) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            target = target1;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerReplaceFlow(target);
        }
    }

    /**
     * Holds the Screen for a delayed routerNewRootFlow. Like every navigation command, it runs
     * once and is then dropped.
     */
    public class NewRootFlowCommand extends ViewCommand<SearchView> {
        public final Screen target;

        public NewRootFlowCommand(Screen target) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.target = target;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerNewRootFlow(target);
        }
    }

    /**
     * Keeps the Screen so a flow start issued while no view was attached can still be applied
     * later.
     */
    public class StartFlowCommand extends ViewCommand<SearchView> {
        public final Screen target;

        public StartFlowCommand(Screen target) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.target = target;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerStartFlow(target);
        }
    }

    /**
     * Has no arguments; replaying it calls routerExit on the view once.
     */
    public class ExitCommand extends ViewCommand<SearchView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerExit();
        }
    }

    /**
     * Stores the Screen to return to, so a queued back navigation targets the screen chosen when
     * it was issued.
     */
    public class BackToCommand extends ViewCommand<SearchView> {
        public final Screen target;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.target = screen;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerBackTo(target);
        }
    }

    /**
     * Captures the new root Screen for one later application to a view.
     */
    public class NewRootScreenCommand extends ViewCommand<SearchView> {
        public final Screen target;

        public NewRootScreenCommand(Screen target) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.target = target;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerNewRootScreen(target);
        }
    }

    /**
     * Carries the forward-navigation target for a single replay to an attaching view.
     */
    public class NavigateToCommand extends ViewCommand<SearchView> {
        public final Screen target;

        public NavigateToCommand(Screen target) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.target = target;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.routerNavigateTo(target);
        }
    }

    /**
     * Holds the list reference given by the caller. Under AddToEndSingleStrategy a newer list
     * command replaces this one in the queue.
     */
    public class PopulateListCommand extends ViewCommand<SearchView> {
        public final List<String> items;

        public PopulateListCommand(List<String> list) {
            super("populateData", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.populateList(items);
        }
    }

    /**
     * Keeps the most recent text so a reattached view can be refilled with it.
     */
    public class PopulateTextCommand extends ViewCommand<SearchView> {
        public final String text;

        public PopulateTextCommand(String text) {
            super("populateData", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.populateText(text);
        }
    }

    @Override
    public void populateList(List<String> list) {
        SearchViewState.PopulateListCommand command = new SearchViewState.PopulateListCommand(list);
        // The command is queued under its strategy before delivery, so it is recorded even when no
        // view is attached.
        viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped and the command stays queued for the next
        // attach.
        if(hasNotView()) return;
        // Views attached right now get the call directly; the queued command serves views that
        // attach afterwards.
        for(SearchView searchView : views) {
            searchView.populateList(list);
        }
        // Lets the strategy decide what remains after delivery. For AddToEndSingle the command
        // stays as the latest list state.
        viewCommands.afterApply(command);
    }

    @Override
    public void populateText(String text) {
        // Same queue-then-deliver order as populateList; the text is kept as the latest state.
        SearchViewState.PopulateTextCommand command = new SearchViewState.PopulateTextCommand(text);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.populateText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerBackTo(Screen screen) {
        // The Screen is captured in the command, so a delayed replay uses the same target as the
        // direct call.
        SearchViewState.BackToCommand command = new SearchViewState.BackToCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerBackTo(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        // Same sequence as the populate methods. Under OneExecutionStateStrategy, afterApply
        // removes this command, so exit is not repeated for a view that attaches later.
        SearchViewState.ExitCommand command = new SearchViewState.ExitCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerExit();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        // Finish-flow is delivered once to the attached views and dropped in afterApply. Without a
        // view it waits in the queue instead.
        SearchViewState.FinishFlowCommand command = new SearchViewState.FinishFlowCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerFinishFlow();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        // Forward navigation follows the same order: queue, skip when viewless, deliver, then let
        // afterApply remove it.
        SearchViewState.NavigateToCommand command = new SearchViewState.NavigateToCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerNavigateTo(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        // The new root flow is queued first, so it still applies if the view attaches after this
        // call.
        SearchViewState.NewRootFlowCommand command = new SearchViewState.NewRootFlowCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerNewRootFlow(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        // A new root screen is recorded, delivered to each attached view, and then discarded by
        // its one-execution strategy.
        SearchViewState.NewRootScreenCommand command = new SearchViewState.NewRootScreenCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerNewRootScreen(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        // The replace-flow target travels in the command, so a replay after reattachment replaces
        // with the same Screen.
        SearchViewState.ReplaceFlowCommand command = new SearchViewState.ReplaceFlowCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerReplaceFlow(screen);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(Screen screen) {
        // Starting a flow follows the same queued, one-shot delivery as the other router calls.
        SearchViewState.StartFlowCommand command = new SearchViewState.StartFlowCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) return;
        for(SearchView searchView : views) {
            searchView.routerStartFlow(screen);
        }
        viewCommands.afterApply(command);
    }
}
