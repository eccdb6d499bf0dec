/*
 * Queues and forwards every ProfileEditView call, so the presenter can issue commands whether or
 * not a view is attached. Each interface method wraps its arguments in a command and registers it
 * with the viewCommands queue. Then, if views exist, it calls the same method on each of them and
 * tells the queue the command ran. The strategy named by each command class decides what survives
 * for a view that attaches later: one-execution commands stay only until some view has run them,
 * while the profile update keeps just its newest copy. Queued commands reach a new view through
 * their apply methods.
 */
package app.profileedit;

import ai.treep.domain.model.Profile;

import com.github.terrakok.cicerone.Screen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProfileEditViewState extends MvpViewState<ProfileEditView> implements ProfileEditView {

    /**
     * Replays clearAvatar with the string captured when it was issued; under its one-execution
     * strategy it is dropped once a view has run it.
     */
    public class ClearAvatarCommand extends ViewCommand<ProfileEditView> {
        public final String avatar;

        public ClearAvatarCommand(String str) {
            super("clearAvatar", OneExecutionStateStrategy.class);
            this.avatar = str;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.clearAvatar(this.avatar);
        }
    }

    /**
     * The router commands mirror the navigation methods inherited from NavigationMvpView; each
     * uses the one-execution strategy, so a navigation step is not replayed after a view has
     * performed it.
     */
    public class ExitCommand extends ViewCommand<ProfileEditView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerExit();
        }
    }

    public class NavigateToCommand extends ViewCommand<ProfileEditView> {
        /**
         * The target screen is stored so that a deferred replay navigates to the same destination
         * that was requested.
         */
        public final Screen command;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerNavigateTo(this.command);
        }
    }

    public class BackToCommand extends ViewCommand<ProfileEditView> {
        public final Screen command;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerBackTo(this.command);
        }
    }

    /**
     * Carries no data; two updatePhoto calls made while no view is attached queue two commands,
     * and both run on attach.
     */
    public class UpdatePhotoCommand extends ViewCommand<ProfileEditView> {
        public UpdatePhotoCommand() {
            super("updatePhoto", OneExecutionStateStrategy.class);
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.updatePhoto();
        }
    }

    public class NewRootScreenCommand extends ViewCommand<ProfileEditView> {
        public final Screen command;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerNewRootScreen(this.command);
        }
    }

    /**
     * This command uses AddToEndSingleStrategy: queuing one removes the earlier queued update. For
     * example, updateProfile(a) then updateProfile(b) with no view attached leaves only b to be
     * shown on attach.
     */
    public class UpdateProfileCommand extends ViewCommand<ProfileEditView> {
        public final Profile profile;

        public UpdateProfileCommand(Profile profile) {
            super("updateProfile", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.updateProfile(this.profile);
        }
    }

    public class NewRootFlowCommand extends ViewCommand<ProfileEditView> {
        public final Screen command;

        public NewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerNewRootFlow(this.command);
        }
    }

    public class StartFlowCommand extends ViewCommand<ProfileEditView> {
        public final Screen command;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerStartFlow(this.command);
        }
    }

    public class FinishFlowCommand extends ViewCommand<ProfileEditView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerFinishFlow();
        }
    }

    public class ReplaceFlowCommand extends ViewCommand<ProfileEditView> {
        public final Screen command;

        public ReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.command = screen;
        }

        public void apply(ProfileEditView profileEditView) {
            profileEditView.routerReplaceFlow(this.command);
        }
    }

    @Override
    public void clearAvatar(String str) {
        ClearAvatarCommand clearAvatarCommand = new ClearAvatarCommand(str);
        // beforeApply runs first so the command is queued even when no view is attached; with
        // none, the method stops after this and the command waits for a view.
        this.viewCommands.beforeApply(clearAvatarCommand);
        if (!hasNotView()) {
            // Each attached view is called directly with the argument, not through the command's
            // apply.
            for (ProfileEditView clearAvatar : this.views) {
                clearAvatar.clearAvatar(str);
            }
            // afterApply lets the one-execution strategy remove the command now that the views
            // have run it. It sits inside the check so that an unapplied command stays queued.
            this.viewCommands.afterApply(clearAvatarCommand);
        }
    }

    @Override
    public void updatePhoto() {
        UpdatePhotoCommand updatePhotoCommand = new UpdatePhotoCommand();
        this.viewCommands.beforeApply(updatePhotoCommand);
        if (!hasNotView()) {
            for (ProfileEditView updatePhoto : this.views) {
                updatePhoto.updatePhoto();
            }
            this.viewCommands.afterApply(updatePhotoCommand);
        }
    }

    @Override
    public void updateProfile(Profile profile) {
        UpdateProfileCommand updateProfileCommand = new UpdateProfileCommand(profile);
        // Under AddToEndSingle, any earlier queued profile update is removed at this point, before
        // any view sees the new profile.
        this.viewCommands.beforeApply(updateProfileCommand);
        if (!hasNotView()) {
            for (ProfileEditView updateProfile : this.views) {
                updateProfile.updateProfile(profile);
            }
            // For this strategy afterApply leaves the command queued, so a view attached later
            // still receives the latest profile.
            this.viewCommands.afterApply(updateProfileCommand);
        }
    }

    @Override
    public void routerBackTo(Screen screen) {
        BackToCommand backToCommand = new BackToCommand(screen);
        // Same queue-then-deliver order as the screen commands; a back-to request made while
        // detached runs once a view attaches.
        this.viewCommands.beforeApply(backToCommand);
        if (!hasNotView()) {
            for (ProfileEditView routerBackTo : this.views) {
                routerBackTo.routerBackTo(screen);
            }
            this.viewCommands.afterApply(backToCommand);
        }
    }

    @Override
    public void routerExit() {
        // Exit carries no screen; when no view is attached the exit is deferred, not lost.
        ExitCommand exitCommand = new ExitCommand();
        this.viewCommands.beforeApply(exitCommand);
        if (!hasNotView()) {
            for (ProfileEditView routerExit : this.views) {
                routerExit.routerExit();
            }
            this.viewCommands.afterApply(exitCommand);
        }
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        // Finishing a flow is queued like the other router commands and removed once an attached
        // view has handled it.
        this.viewCommands.beforeApply(finishFlowCommand);
        if (!hasNotView()) {
            for (ProfileEditView routerFinishFlow : this.views) {
                routerFinishFlow.routerFinishFlow();
            }
            this.viewCommands.afterApply(finishFlowCommand);
        }
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        // A navigation issued while detached keeps its screen in the queued command and replays in
        // call order with the other queued commands.
        this.viewCommands.beforeApply(navigateToCommand);
        if (!hasNotView()) {
            for (ProfileEditView routerNavigateTo : this.views) {
                routerNavigateTo.routerNavigateTo(screen);
            }
            this.viewCommands.afterApply(navigateToCommand);
        }
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(screen);
        // New-root-flow requests follow the same one-execution path: queued first, then delivered
        // and removed only if a view is present.
        this.viewCommands.beforeApply(newRootFlowCommand);
        if (!hasNotView()) {
            for (ProfileEditView routerNewRootFlow : this.views) {
                routerNewRootFlow.routerNewRootFlow(screen);
            }
            this.viewCommands.afterApply(newRootFlowCommand);
        }
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        // If a view detaches and reattaches after this runs, the new root screen is not set again,
        // because afterApply already removed the command.
        this.viewCommands.beforeApply(newRootScreenCommand);
        if (!hasNotView()) {
            for (ProfileEditView routerNewRootScreen : this.views) {
                routerNewRootScreen.routerNewRootScreen(screen);
            }
            this.viewCommands.afterApply(newRootScreenCommand);
        }
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(screen);
        // Replace-flow requests wait in the queue while no view is attached and are applied once,
        // in order, when one appears.
        this.viewCommands.beforeApply(replaceFlowCommand);
        if (!hasNotView()) {
            for (ProfileEditView routerReplaceFlow : this.views) {
                routerReplaceFlow.routerReplaceFlow(screen);
            }
            this.viewCommands.afterApply(replaceFlowCommand);
        }
    }

    @Override
    public void routerStartFlow(Screen screen) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(screen);
        this.viewCommands.beforeApply(startFlowCommand);
        // hasNotView is checked after queuing; checking it before would lose a start-flow request
        // made while no view is attached.
        if (!hasNotView()) {
            for (ProfileEditView routerStartFlow : this.views) {
                routerStartFlow.routerStartFlow(screen);
            }
            this.viewCommands.afterApply(startFlowCommand);
        }
    }
}
