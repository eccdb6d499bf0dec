/*
 * Buffers every EditUsernameView call for Moxy and forwards it to attached views. Each method
 * wraps its arguments in a ViewCommand, records it in viewCommands according to the command's
 * strategy, applies it to each attached view and then calls afterApply. With no view attached, the
 * method returns right after recording, so the command waits in the queue and is replayed on the
 * next attach. The progress commands share one tag, the username keeps only its latest value, and
 * navigation commands run once.
 */
package app.profileedit;

import ai.treep.domain.model.Username;

import com.github.terrakok.cicerone.Screen;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call this object through getViewState, and it relays each call to whatever views are
 * attached at that moment.
 */
public class EditUsernameViewState extends MvpViewState<EditUsernameView> implements EditUsernameView {

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Recording comes first so the command is queued even when no view can receive it now.
        this.viewCommands.beforeApply(showProgressCommand);

        // With no view attached, the recorded command alone carries this state to the next view
        // that attaches.
        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.showProgress();
        }

        // Runs only after every attached view has executed the command, letting the strategy keep
        // or drop it.
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        // A hide replaces any queued show with the same tag, so a view that attaches late gets
        // only the final progress state.
        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showUsername(Username username) {
        // The argument is stored in the command so a replay shows the same Username object.
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(username);
        this.viewCommands.beforeApply(populateDataCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        // Every attached view receives the same Username reference.
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.showUsername(username);
        }

        this.viewCommands.afterApply(populateDataCommand);
    }

    @Override
    public void routerBackTo(Screen screen) {
        RouterBackToCommand routerBackToCommand = new RouterBackToCommand(screen);
        this.viewCommands.beforeApply(routerBackToCommand);

        // For OneExecutionStateStrategy, afterApply removes the command, so returning early keeps
        // the navigation pending for the next view instead of losing it.
        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerBackTo(screen);
        }

        this.viewCommands.afterApply(routerBackToCommand);
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        RouterNavigateToCommand routerNavigateToCommand = new RouterNavigateToCommand(screen);
        this.viewCommands.beforeApply(routerNavigateToCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerNavigateTo(screen);
        }

        this.viewCommands.afterApply(routerNavigateToCommand);
    }

    @Override
    public void routerExit() {
        RouterExitCommand routerExitCommand = new RouterExitCommand();
        this.viewCommands.beforeApply(routerExitCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerExit();
        }

        this.viewCommands.afterApply(routerExitCommand);
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        RouterNewRootFlowCommand routerNewRootFlowCommand = new RouterNewRootFlowCommand(screen);
        this.viewCommands.beforeApply(routerNewRootFlowCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerNewRootFlow(screen);
        }

        this.viewCommands.afterApply(routerNewRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        RouterNewRootScreenCommand routerNewRootScreenCommand = new RouterNewRootScreenCommand(screen);
        this.viewCommands.beforeApply(routerNewRootScreenCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerNewRootScreen(screen);
        }

        this.viewCommands.afterApply(routerNewRootScreenCommand);
    }

    @Override
    public void routerFinishFlow() {
        RouterFinishFlowCommand routerFinishFlowCommand = new RouterFinishFlowCommand();
        this.viewCommands.beforeApply(routerFinishFlowCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerFinishFlow();
        }

        this.viewCommands.afterApply(routerFinishFlowCommand);
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        RouterReplaceFlowCommand routerReplaceFlowCommand = new RouterReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(routerReplaceFlowCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerReplaceFlow(screen);
        }

        this.viewCommands.afterApply(routerReplaceFlowCommand);
    }

    @Override
    public void routerStartFlow(Screen screen) {
        RouterStartFlowCommand routerStartFlowCommand = new RouterStartFlowCommand(screen);
        this.viewCommands.beforeApply(routerStartFlowCommand);

        if (this.hasNotView()) {
            return;
        }
        Iterator<EditUsernameView> it = this.views.iterator();
        while (it.hasNext()) {
            EditUsernameView next = it.next();
            next.routerStartFlow(screen);
        }

        this.viewCommands.afterApply(routerStartFlowCommand);
    }

    /**
     * The tag ties this command to HideProgressCommand, so the queue holds at most one of the
     * pair.
     */
    public class ShowProgressCommand extends ViewCommand<EditUsernameView> {
        public ShowProgressCommand() {
            // PROGRESS_TAG must match HideProgressCommand's tag and the interface annotation for
            // the two to replace each other.
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        /**
         * Moxy calls this when it replays the queued command to a newly attached view.
         */
        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<EditUsernameView> {
        public HideProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Backs showUsername; because the strategy keeps a single instance, a replay shows only the
     * latest username.
     */
    public class PopulateDataCommand extends ViewCommand<EditUsernameView> {
        public final Username username;

        public PopulateDataCommand(Username username) {
            // AddToEndSingleStrategy removes earlier commands of this class before it appends this
            // one; the tag string only names the command.
            super("populateData", AddToEndSingleStrategy.class);
            this.username = username;
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.showUsername(this.username);
        }
    }

    /**
     * Stores the target screen so that a delayed apply navigates to the screen given at call time.
     */
    public class RouterBackToCommand extends ViewCommand<EditUsernameView> {
        public final Screen route;

        public RouterBackToCommand(Screen route) {
            // OneExecutionStateStrategy keeps the command only until it has run on a view.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerBackTo(this.route);
        }
    }

    /**
     * Forward navigation, queued and dropped the same way as RouterBackToCommand.
     */
    public class RouterNavigateToCommand extends ViewCommand<EditUsernameView> {
        public final Screen route;

        public RouterNavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerNavigateTo(this.route);
        }
    }

    /**
     * Carries no data; its one-execution strategy means it runs once and is never replayed.
     */
    public class RouterExitCommand extends ViewCommand<EditUsernameView> {
        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerExit();
        }
    }

    /**
     * Keeps the screen for a single deferred apply, like the other router commands.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<EditUsernameView> {
        public final Screen route;

        public RouterNewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerNewRootFlow(this.route);
        }
    }

    /**
     * Keeps the screen for a single deferred apply, like the other router commands.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<EditUsernameView> {
        public final Screen route;

        public RouterNewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerNewRootScreen(this.route);
        }
    }

    /**
     * Carries no data and runs once, like RouterExitCommand.
     */
    public class RouterFinishFlowCommand extends ViewCommand<EditUsernameView> {
        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerFinishFlow();
        }
    }

    /**
     * Keeps the screen for a single deferred apply, like the other router commands.
     */
    public class RouterStartFlowCommand extends ViewCommand<EditUsernameView> {
        public final Screen route;

        public RouterStartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerStartFlow(this.route);
        }
    }

    /**
     * Keeps the screen for a single deferred apply, like the other router commands.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<EditUsernameView> {
        public final Screen route;

        public RouterReplaceFlowCommand(Screen route) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(EditUsernameView mvpView) {
            mvpView.routerReplaceFlow(this.route);
        }
    }
}
