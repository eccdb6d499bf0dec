/*
 * Moxy view-state proxy for LikedIdeasView, used by the profile presenter: every call becomes a
 * ViewCommand that is queued first and then sent to each attached view. The queue strategies
 * decide what a view gets when it attaches. Progress and error commands replace one another by
 * shared tag. The remaining display commands each keep only their latest call. Router commands and
 * clearAvatar are one-shot and leave the queue once they have run. With no view attached, a call
 * only queues its command.
 */
package app.profile.view;

import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ErrorZeroType;
import com.github.terrakok.cicerone.Screen;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Holds no fields of its own; all state is the inherited views set and viewCommands queue that
 * every method below works on.
 */
public class ProfileViewState extends MvpViewState<LikedIdeasView> implements LikedIdeasView {

    public class HideProgressCommand extends ViewCommand<LikedIdeasView> {
        public HideProgressCommand() {
            // Shares PROGRESS_TAG with ShowProgressCommand, and AddToEndSingleTagStrategy removes
            // every queued command with that tag: showProgress then hideProgress while detached
            // leaves only this command, so an attaching view just hides progress.
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Queued before the view check so the progress state survives when no view is attached.
        this.viewCommands.beforeApply(hideProgressCommand);
        // No view: return early, leaving the command queued and afterApply uncalled.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the call directly with the same arguments.
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.hideProgress();
        }
        // The tag strategy keeps the command after it runs, so a re-attached view is restored to
        // the last progress state.
        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Counterpart of HideProgressCommand under the same tag; queueing it removes a queued hide,
     * and the reverse.
     */
    public class ShowProgressCommand extends ViewCommand<LikedIdeasView> {
        public ShowProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showProgress();
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showProgress();
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Shares ERROR_TAG with ShowErrorMessageCommand, so hiding the error also removes a queued
     * error message and only the latest of the two is replayed.
     */
    public class HideErrorCommand extends ViewCommand<LikedIdeasView> {
        public HideErrorCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.hideError();
        }
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        this.viewCommands.beforeApply(hideErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.hideError();
        }
        this.viewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Snapshot of a showErrorMessage call: message, hint and error type, replayed as one call.
     */
    public class ShowErrorMessageCommand extends ViewCommand<LikedIdeasView> {
        public final String message;
        public final String hint;
        public final ErrorZeroType type;

        public ShowErrorMessageCommand(String str, String str2, ErrorZeroType errorZeroType) {
            // Tagged ERROR_TAG: showErrorMessage then hideError leaves just the hide queued, and
            // two showErrorMessage calls leave only the second.
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.message = str;
            this.hint = str2;
            this.type = errorZeroType;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showErrorMessage(this.message, this.hint, this.type);
        }
    }

    @Override
    public void showErrorMessage(String str, String str2, ErrorZeroType errorZeroType) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(str, str2, errorZeroType);
        this.viewCommands.beforeApply(showErrorMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showErrorMessage(str, str2, errorZeroType);
        }
        // Kept in the queue after dispatch, so the error shown to a re-attaching view is the most
        // recent one.
        this.viewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * One-shot router command: OneExecutionStateStrategy removes it from the queue in afterApply,
     * so a view does not run it twice.
     */
    public class FinishFlowCommand extends ViewCommand<LikedIdeasView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerFinishFlow();
        }
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        this.viewCommands.beforeApply(finishFlowCommand);
        // Detached: the finish-flow command stays queued and runs when a view attaches, then
        // leaves the queue.
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerFinishFlow();
        }
        // Removing the command here stops a recreated view from finishing the flow again.
        this.viewCommands.afterApply(finishFlowCommand);
    }

    /**
     * Recorded routerNavigateTo call holding the target Screen.
     */
    public class NavigateToCommand extends ViewCommand<LikedIdeasView> {
        public final Screen route;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerNavigateTo(this.route);
        }
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        this.viewCommands.beforeApply(navigateToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerNavigateTo(screen);
        }
        // One-shot: after the attached views navigate, the command leaves the queue.
        this.viewCommands.afterApply(navigateToCommand);
    }

    /**
     * One-shot wrapper for routerNewRootFlow and its screen.
     */
    public class NewRootFlowCommand extends ViewCommand<LikedIdeasView> {
        public final Screen route;

        public NewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerNewRootFlow(this.route);
        }
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(screen);
        this.viewCommands.beforeApply(newRootFlowCommand);
        // Same early return as the other methods; a root-flow change asked for while detached is
        // delivered on attach.
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerNewRootFlow(screen);
        }
        this.viewCommands.afterApply(newRootFlowCommand);
    }

    /**
     * One-shot wrapper for routerNewRootScreen and its screen.
     */
    public class NewRootScreenCommand extends ViewCommand<LikedIdeasView> {
        public final Screen route;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerNewRootScreen(this.route);
        }
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        this.viewCommands.beforeApply(newRootScreenCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerNewRootScreen(screen);
        }
        // Clears the new-root command so it is not applied twice.
        this.viewCommands.afterApply(newRootScreenCommand);
    }

    /**
     * One-shot wrapper for routerReplaceFlow and its screen.
     */
    public class ReplaceFlowCommand extends ViewCommand<LikedIdeasView> {
        public final Screen route;

        public ReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerReplaceFlow(this.route);
        }
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(replaceFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(replaceFlowCommand);
    }

    /**
     * One-shot wrapper for routerStartFlow and its screen.
     */
    public class StartFlowCommand extends ViewCommand<LikedIdeasView> {
        public final Screen route;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerStartFlow(this.route);
        }
    }

    @Override
    public void routerStartFlow(Screen screen) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(screen);
        // Calling beforeApply before the view check means a start-flow request made while detached
        // is not lost.
        this.viewCommands.beforeApply(startFlowCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerStartFlow(screen);
        }
        this.viewCommands.afterApply(startFlowCommand);
    }

    /**
     * Argument-free one-shot command; exits requested twice while detached are both queued, since
     * this strategy does not merge duplicates.
     */
    public class ExitCommand extends ViewCommand<LikedIdeasView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerExit();
        }
    }

    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        this.viewCommands.beforeApply(exitCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerExit();
        }
        this.viewCommands.afterApply(exitCommand);
    }

    /**
     * One-shot wrapper for routerBackTo and its target screen.
     */
    public class BackToCommand extends ViewCommand<LikedIdeasView> {
        public final Screen route;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = screen;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.routerBackTo(this.route);
        }
    }

    @Override
    public void routerBackTo(Screen screen) {
        BackToCommand backToCommand = new BackToCommand(screen);
        this.viewCommands.beforeApply(backToCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.routerBackTo(screen);
        }
        // Drops the back-to command after the views have handled it.
        this.viewCommands.afterApply(backToCommand);
    }

    /**
     * Snapshot of showErrorView: visibility flag, title and message.
     */
    public class ShowErrorViewCommand extends ViewCommand<LikedIdeasView> {
        public final boolean visible;
        public final String title;
        public final String message;

        public ShowErrorViewCommand(boolean z, String str, String str2) {
            // AddToEndSingleStrategy matches by command class, not by tag, so this error view is
            // separate from ERROR_TAG: a hideError does not remove it.
            super("showErrorView", AddToEndSingleStrategy.class);
            this.visible = z;
            this.title = str;
            this.message = str2;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showErrorView(this.visible, this.title, this.message);
        }
    }

    @Override
    public void showErrorView(boolean z, String str, String str2) {
        // Hiding the error view means calling again with false, which replaces the earlier
        // command: (true, title, message) then (false, ...) leaves only the false one queued.
        ShowErrorViewCommand showErrorViewCommand = new ShowErrorViewCommand(z, str, str2);
        this.viewCommands.beforeApply(showErrorViewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showErrorView(z, str, str2);
        }
        this.viewCommands.afterApply(showErrorViewCommand);
    }

    /**
     * Snapshot of showEmptyView: whether the empty view is visible, and its showAction flag.
     */
    public class ShowEmptyViewCommand extends ViewCommand<LikedIdeasView> {
        public final boolean visible;
        public final boolean showAction;

        public ShowEmptyViewCommand(boolean z, boolean z2) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.visible = z;
            this.showAction = z2;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showEmptyView(this.visible, this.showAction);
        }
    }

    @Override
    public void showEmptyView(boolean z, boolean z2) {
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(z, z2);
        this.viewCommands.beforeApply(showEmptyViewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showEmptyView(z, z2);
        }
        this.viewCommands.afterApply(showEmptyViewCommand);
    }

    /**
     * Latest showPageProgress flag; a later call replaces an earlier one in the queue.
     */
    public class ShowPageProgressCommand extends ViewCommand<LikedIdeasView> {
        public final boolean visible;

        public ShowPageProgressCommand(boolean z) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showPageProgress(this.visible);
        }
    }

    @Override
    public void showPageProgress(boolean z) {
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(z);
        this.viewCommands.beforeApply(showPageProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showPageProgress(z);
        }
        this.viewCommands.afterApply(showPageProgressCommand);
    }

    /**
     * Latest showEmptyProgress flag, replayed on attach.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<LikedIdeasView> {
        public final boolean visible;

        public ShowEmptyProgressCommand(boolean z) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showEmptyProgress(this.visible);
        }
    }

    @Override
    public void showEmptyProgress(boolean z) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z);
        this.viewCommands.beforeApply(showEmptyProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showEmptyProgress(z);
        }
        this.viewCommands.afterApply(showEmptyProgressCommand);
    }

    /**
     * Latest showRefreshProgress flag. Each boolean progress command has its own class and tag, so
     * page, empty and refresh progress are restored independently, and showProgress or
     * hideProgress touches none of them.
     */
    public class ShowRefreshProgressCommand extends ViewCommand<LikedIdeasView> {
        public final boolean visible;

        public ShowRefreshProgressCommand(boolean z) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showRefreshProgress(this.visible);
        }
    }

    @Override
    public void showRefreshProgress(boolean z) {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(z);
        this.viewCommands.beforeApply(showRefreshProgressCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showRefreshProgress(z);
        }
        this.viewCommands.afterApply(showRefreshProgressCommand);
    }

    /**
     * Latest showData flag, replaced by each new call.
     */
    public class ShowDataCommand extends ViewCommand<LikedIdeasView> {
        public final boolean visible;

        public ShowDataCommand(boolean z) {
            super("showData", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.showData(this.visible);
        }
    }

    @Override
    public void showData(boolean z) {
        ShowDataCommand showDataCommand = new ShowDataCommand(z);
        this.viewCommands.beforeApply(showDataCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.showData(z);
        }
        this.viewCommands.afterApply(showDataCommand);
    }

    /**
     * Snapshot of a populateDate call; the int is passed through unchanged, with no range check
     * here.
     */
    public class PopulateDateCommand extends ViewCommand<LikedIdeasView> {
        public final int date;

        public PopulateDateCommand(int i) {
            super("populateDate", AddToEndSingleStrategy.class);
            this.date = i;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.populateDate(this.date);
        }
    }

    @Override
    public void populateDate(int i) {
        PopulateDateCommand populateDateCommand = new PopulateDateCommand(i);
        this.viewCommands.beforeApply(populateDateCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.populateDate(i);
        }
        // Stays queued, so the last date value is reapplied to a recreated view.
        this.viewCommands.afterApply(populateDateCommand);
    }

    /**
     * Snapshot of the signed-in flag sent to isAuth.
     */
    public class ShowAuthStateCommand extends ViewCommand<LikedIdeasView> {
        public final boolean authorized;

        public ShowAuthStateCommand(boolean z) {
            // Tag is the method name isAuth; with AddToEndSingleStrategy only the latest flag is
            // replayed, so false then true leaves true.
            super("isAuth", AddToEndSingleStrategy.class);
            this.authorized = z;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.isAuth(this.authorized);
        }
    }

    @Override
    public void isAuth(boolean z) {
        ShowAuthStateCommand showAuthStateCommand = new ShowAuthStateCommand(z);
        this.viewCommands.beforeApply(showAuthStateCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.isAuth(z);
        }
        this.viewCommands.afterApply(showAuthStateCommand);
    }

    /**
     * Snapshot of clearAvatar and its string argument.
     */
    public class ClearAvatarCommand extends ViewCommand<LikedIdeasView> {
        public final String avatar;

        public ClearAvatarCommand(String str) {
            // Unlike the other profile display commands, this one is one-shot: a view attaching
            // later gets it at most once, and a re-attached view does not clear the avatar again.
            super("clearAvatar", OneExecutionStateStrategy.class);
            this.avatar = str;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.clearAvatar(this.avatar);
        }
    }

    @Override
    public void clearAvatar(String str) {
        ClearAvatarCommand clearAvatarCommand = new ClearAvatarCommand(str);
        this.viewCommands.beforeApply(clearAvatarCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.clearAvatar(str);
        }
        // afterApply removes the command here; without it the avatar would be cleared on every
        // re-attach.
        this.viewCommands.afterApply(clearAvatarCommand);
    }

    /**
     * Snapshot of an updateProfile call, holding the Profile reference as given.
     */
    public class UpdateProfileCommand extends ViewCommand<LikedIdeasView> {
        public final Profile profile;

        public UpdateProfileCommand(Profile profile) {
            // Only the newest Profile stays queued; an earlier update is removed when a new one
            // arrives.
            super("updateProfile", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        public void apply(LikedIdeasView likedIdeasView) {
            likedIdeasView.updateProfile(this.profile);
        }
    }

    @Override
    public void updateProfile(Profile profile) {
        UpdateProfileCommand updateProfileCommand = new UpdateProfileCommand(profile);
        this.viewCommands.beforeApply(updateProfileCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LikedIdeasView likedIdeasView : this.views) {
            likedIdeasView.updateProfile(profile);
        }
        // Keeps the command, so a view created later is filled with the newest profile.
        this.viewCommands.afterApply(updateProfileCommand);
    }
}
