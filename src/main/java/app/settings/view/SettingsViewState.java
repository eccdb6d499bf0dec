/*
 * Moxy view-state proxy for SettingsView: each presenter call is wrapped as a ViewCommand, queued,
 * and forwarded to every attached view. updateUserId and getProvider use AddToEndSingleStrategy,
 * so the queue keeps only the latest call of each, and a reattached view is shown the current user
 * id and provider. The navigation methods follow the same steps as NavigationViewState and use
 * OneExecutionStateStrategy, so a navigation issued while detached runs once on the next attach.
 */
package app.settings.view;

import ai.treep.domain.model.type.ProviderType;

import com.github.terrakok.cicerone.Screen;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * In every override, beforeApply must come before the hasNotView check so that calls made while
 * detached are still recorded.
 */
public class SettingsViewState extends MvpViewState<SettingsView> implements SettingsView {
    @Override
    public void updateUserId(String userId) {
        // The command keeps userId so that a view attached later can be given the same value.
        UpdateUserIdCommand updateUserIdCommand = new UpdateUserIdCommand(userId);
        // AddToEndSingleStrategy drops any earlier updateUserId command and appends this one. For
        // example, calls with "a" and then "b" leave only the "b" command in the queue.
        viewCommands.beforeApply(updateUserIdCommand);
        // With no view attached the method returns early, and the queued command is applied once a
        // view attaches.
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
            view.updateUserId(userId);
        }
        // AddToEndSingleStrategy does not remove the command after it runs, so every later attach
        // sees the latest user id again.
        viewCommands.afterApply(updateUserIdCommand);
    }

    @Override
    public void getProvider(ProviderType type) {
        // The argument is an already resolved ProviderType; converting from a string happens
        // before this call.
        GetProviderCommand getProviderCommand = new GetProviderCommand(type);
        viewCommands.beforeApply(getProviderCommand);
        // The detached case is the same as in updateUserId: only the newest provider stays queued.
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
            view.getProvider(type);
        }
        // The command stays in the queue after being applied, so a recreated view gets the
        // provider back.
        viewCommands.afterApply(getProviderCommand);
    }

    /**
     * From here on, the navigation methods match NavigationViewState step for step and differ only
     * in the view type they forward to.
     */
    @Override
    public void routerBackTo(Screen key) {
        BackToCommand backToCommand = new BackToCommand(key);
        viewCommands.beforeApply(backToCommand);
        // A navigation issued while detached stays queued and fires once on attach.
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
            view.routerBackTo(key);
        }
        // OneExecutionStateStrategy removes the command here, unlike the two AddToEndSingle
        // commands above, so navigation is not repeated on the next attach.
        viewCommands.afterApply(backToCommand);
    }

    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
            view.routerExit();
        }
        viewCommands.afterApply(exitCommand);
    }

    @Override
    public void routerFinishFlow() {
        // With no payload, each queued finish-flow call replays once, in the order the calls were
        // made.
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        viewCommands.beforeApply(finishFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
            view.routerFinishFlow();
        }
        viewCommands.afterApply(finishFlowCommand);
    }

    @Override
    public void routerNavigateTo(Screen key) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(key);
        viewCommands.beforeApply(navigateToCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
            view.routerNavigateTo(key);
        }
        viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootFlow(Screen key) {
        // A root-flow change queued while detached is applied at most once, so recreating the view
        // does not reset the flow again.
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(key);
        viewCommands.beforeApply(newRootFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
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
        for (SettingsView view : views) {
            view.routerNewRootScreen(key);
        }
        viewCommands.afterApply(newRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(Screen key) {
        // The replacement Screen is captured now, so a later replay cannot pick up a different
        // one.
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(key);
        viewCommands.beforeApply(replaceFlowCommand);
        if (hasNotView()) {
            return;
        }
        for (SettingsView view : views) {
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
        for (SettingsView view : views) {
            view.routerStartFlow(key);
        }
        viewCommands.afterApply(startFlowCommand);
    }

    /**
     * Under AddToEndSingleStrategy, at most one command of this kind sits in the queue at a time,
     * and it holds the latest id.
     */
    public class UpdateUserIdCommand extends ViewCommand {
        public final String userId;

        public UpdateUserIdCommand(String userId) {
            super("updateUserId", AddToEndSingleStrategy.class);
            this.userId = userId;
        }

        /**
         * Replays the stored id on a view restored from the queue.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).updateUserId(userId);
        }
    }

    /**
     * Holds the resolved provider type for replay, so a recreated view shows the provider without
     * the lookup running again.
     */
    public class GetProviderCommand extends ViewCommand {
        public final ProviderType type;

        public GetProviderCommand(ProviderType type) {
            super("getProvider", AddToEndSingleStrategy.class);
            this.type = type;
        }

        /**
         * The cast holds because this state only holds SettingsView instances.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).getProvider(type);
        }
    }

    /**
     * Replays routerFinishFlow; the strategy drops it once it has run.
     */
    public class FinishFlowCommand extends ViewCommand {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).routerFinishFlow();
        }
    }

    public class ReplaceFlowCommand extends ViewCommand {
        public final Screen screen;

        public ReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).routerReplaceFlow(screen);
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
            ((SettingsView) mvpView).routerNewRootFlow(screen);
        }
    }

    /**
     * Replays routerStartFlow with the Screen given at call time.
     */
    public class StartFlowCommand extends ViewCommand {
        public final Screen screen;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).routerStartFlow(screen);
        }
    }

    public class ExitCommand extends ViewCommand {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).routerExit();
        }
    }

    /**
     * Replays routerBackTo with the Screen given at call time.
     */
    public class BackToCommand extends ViewCommand {
        public final Screen screen;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).routerBackTo(screen);
        }
    }

    public class NewRootScreenCommand extends ViewCommand {
        public final Screen screen;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).routerNewRootScreen(screen);
        }
    }

    /**
     * Replays routerNavigateTo with the Screen given at call time.
     */
    public class NavigateToCommand extends ViewCommand {
        public final Screen screen;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((SettingsView) mvpView).routerNavigateTo(screen);
        }
    }
}
