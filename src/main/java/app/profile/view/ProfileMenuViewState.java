/*
 * Moxy view-state proxy for ProfileMenuView: each interface call is wrapped in a ViewCommand, put
 * on the command queue, then sent to every attached view. The queue strategy decides what
 * survives. The ad-status command replaces any earlier one of its class and stays for replay when
 * a view re-attaches. Each router command is one-shot and leaves the queue once it has run. With
 * no view attached, a call only queues its command, and views get it when they attach.
 */
package app.profile.view;

import ai.treep.domain.model.AdvertisingStatus;
import com.github.terrakok.cicerone.Screen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters call these methods in place of the view; the inherited views set and viewCommands
 * queue are the state every method shares.
 */
public class ProfileMenuViewState extends MvpViewState<ProfileMenuView> implements ProfileMenuView {

    /**
     * Snapshot of one showDisableAds call; apply replays it on a view that attaches after the
     * call.
     */
    public class ShowAdvertisingStatusCommand extends ViewCommand<ProfileMenuView> {
        public final AdvertisingStatus status;

        public ShowAdvertisingStatusCommand(AdvertisingStatus advertisingStatus) {
            // AddToEndSingleStrategy keeps at most one command of this class: statuses A then B
            // sent while detached leave only B to replay.
            super("showDisableAds", AddToEndSingleStrategy.class);
            this.status = advertisingStatus;
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.showDisableAds(this.status);
        }
    }

    @Override
    public void showDisableAds(AdvertisingStatus advertisingStatus) {
        ShowAdvertisingStatusCommand showAdvertisingStatusCommand = new ShowAdvertisingStatusCommand(advertisingStatus);
        // Queue first, so the command is recorded even when no view can take it yet.
        this.viewCommands.beforeApply(showAdvertisingStatusCommand);
        // With no view attached the method stops here and afterApply is skipped; the queued
        // command waits for the next attach.
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.showDisableAds(advertisingStatus);
        }
        // For this strategy afterApply leaves the command queued, so a view recreated later gets
        // the current status again.
        this.viewCommands.afterApply(showAdvertisingStatusCommand);
    }

    public class BackToCommand extends ViewCommand<ProfileMenuView> {
        public final Screen route;

        public BackToCommand(Screen screen) {
            // OneExecutionStateStrategy: the command stays queued only until it has run once, so a
            // later re-attach does not repeat the navigation.
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerBackTo(this.route);
        }
    }

    @Override
    public void routerBackTo(Screen screen) {
        BackToCommand backToCommand = new BackToCommand(screen);
        this.viewCommands.beforeApply(backToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerBackTo(screen);
        }
        // Removes the back-to command from the queue now that the attached views have handled it.
        this.viewCommands.afterApply(backToCommand);
    }

    /**
     * Carries no data; every instance replays the same routerExit call.
     */
    public class ExitCommand extends ViewCommand<ProfileMenuView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerExit();
        }
    }

    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        this.viewCommands.beforeApply(exitCommand);
        // This strategy does not merge duplicates: two exits requested while detached are both
        // queued and both reach the view on attach.
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerExit();
        }
        this.viewCommands.afterApply(exitCommand);
    }

    /**
     * routerFinishFlow takes no screen, so this command has no fields.
     */
    public class FinishFlowCommand extends ViewCommand<ProfileMenuView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerFinishFlow();
        }
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        this.viewCommands.beforeApply(finishFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerFinishFlow();
        }
        // Without this call the finish-flow command would replay on the next attach and end the
        // flow a second time.
        this.viewCommands.afterApply(finishFlowCommand);
    }

    /**
     * Recorded routerNavigateTo call; route is the Screen the presenter passed, stored as given.
     */
    public class NavigateToCommand extends ViewCommand<ProfileMenuView> {
        public final Screen route;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerNavigateTo(this.route);
        }
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        this.viewCommands.beforeApply(navigateToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerNavigateTo(screen);
        }
        this.viewCommands.afterApply(navigateToCommand);
    }

    /**
     * One-shot wrapper for routerNewRootFlow and its target screen.
     */
    public class NewRootFlowCommand extends ViewCommand<ProfileMenuView> {
        public final Screen route;

        public NewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerNewRootFlow(this.route);
        }
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(screen);
        this.viewCommands.beforeApply(newRootFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerNewRootFlow(screen);
        }
        // Dropping the command here keeps the root-flow reset from running again when a view
        // re-attaches.
        this.viewCommands.afterApply(newRootFlowCommand);
    }

    /**
     * One-shot wrapper for routerNewRootScreen; same lifecycle as NewRootFlowCommand.
     */
    public class NewRootScreenCommand extends ViewCommand<ProfileMenuView> {
        public final Screen route;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerNewRootScreen(this.route);
        }
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        this.viewCommands.beforeApply(newRootScreenCommand);
        // Detached case: the command stays queued, so the new root screen is applied once a view
        // attaches.
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerNewRootScreen(screen);
        }
        this.viewCommands.afterApply(newRootScreenCommand);
    }

    public class ReplaceFlowCommand extends ViewCommand<ProfileMenuView> {
        public final Screen route;

        public ReplaceFlowCommand(Screen screen) {
            // One-shot, like every router command in this class.
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerReplaceFlow(this.route);
        }
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(replaceFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(replaceFlowCommand);
    }

    public class StartFlowCommand extends ViewCommand<ProfileMenuView> {
        public final Screen route;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(ProfileMenuView profileMenuView) {
            profileMenuView.routerStartFlow(this.route);
        }
    }

    @Override
    public void routerStartFlow(Screen screen) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(screen);
        this.viewCommands.beforeApply(startFlowCommand);
        // beforeApply must run before this check, or a start-flow request made while detached
        // would be lost.
        if (this.hasNotView()) {
            return;
        }
        for (ProfileMenuView profileMenuView : this.views) {
            profileMenuView.routerStartFlow(screen);
        }
        // Ends the cycle by removing the start-flow command, matching the other router methods.
        this.viewCommands.afterApply(startFlowCommand);
    }
}
