/*
 * Moxy view state that sits between the presenter and attached IdeaView instances. Every call
 * wraps its arguments in a ViewCommand, lets viewCommands apply that command's strategy, forwards
 * the call to each attached view, then lets the strategy finish. The commands kept in viewCommands
 * are what Moxy replays to a view that attaches later, so these methods can be called while no
 * view exists. Router and one-shot calls use OneExecutionStateStrategy, data-bearing calls use
 * AddToEndSingleStrategy, and the error, progress and favorites calls use
 * AddToEndSingleTagStrategy keyed on a tag.
 */
package app.idea.callbacks;

import ai.treep.domain.model.CommentList;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ErrorZeroType;
import com.github.terrakok.cicerone.Screen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IdeaViewState extends MvpViewState<IdeaView> implements IdeaView {
    /**
     * Queues a PopulateCommentsCommand so the comment list reaches current views and is replayed
     * to later ones.
     */
    @Override
    public void populateComments(@NotNull CommentList comments) {
        // The command is built first because viewCommands needs it even when no view is attached.
        IdeaViewState.PopulateCommentsCommand command = new IdeaViewState.PopulateCommentsCommand(comments);
        // beforeApply runs the command's strategy on the queue; for AddToEndSingle an older
        // PopulateCommentsCommand is dropped and this one appended, so only the newest list
        // survives.
        viewCommands.beforeApply(command);
        // With no attached view the method stops here, leaving the command queued so Moxy applies
        // it when a view attaches; afterApply is then not called for it.
        if(hasNotView()) {
            return;
        }
        // views holds the currently attached views, and each receives the same CommentList
        // instance.
        for(IdeaView view : views) {
            view.populateComments(comments);
        }
        // afterApply lets the strategy drop commands meant to run once; AddToEndSingle keeps this
        // one for replay.
        viewCommands.afterApply(command);
    }

    /**
     * Same queue-then-forward flow with PopulateNextIdeaCommand; a null idea is passed to views as
     * it is.
     */
    @Override
    public void populateNextIdea(@Nullable Idea idea) {
        IdeaViewState.PopulateNextIdeaCommand command = new IdeaViewState.PopulateNextIdeaCommand(idea);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.populateNextIdea(idea);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot command: it is queued while no view exists, then removed by afterApply once
     * delivered.
     */
    @Override
    public void showOnboardingNextElement() {
        IdeaViewState.ShowOnboardingNextElementCommand command = new IdeaViewState.ShowOnboardingNextElementCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.showOnboardingNextElement();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replaces any earlier queued count, so a view attaching later sees only the most recent
     * value, e.g. 7 after calls with 3 and 7.
     */
    @Override
    public void loadCommentsCount(long count) {
        IdeaViewState.LoadCommentsCountCommand command = new IdeaViewState.LoadCommentsCountCommand(count);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.loadCommentsCount(count);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The newest PopulateIdeaCommand replaces earlier queued ones, so a re-attached view gets the
     * latest idea state.
     */
    @Override
    public void populateIdea(@NotNull Idea idea) {
        IdeaViewState.PopulateIdeaCommand command = new IdeaViewState.PopulateIdeaCommand(idea);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.populateIdea(idea);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Tagged with ERROR_TAG, so queuing it removes a pending ShowErrorCommand and a view attaching
     * later shows no stale error.
     */
    @Override
    public void hideError() {
        IdeaViewState.HideErrorCommand command = new IdeaViewState.HideErrorCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.hideError();
        }
        viewCommands.afterApply(command);

    }

    /**
     * Replaces any queued hide-error or show-error command; title and message may be null, while
     * errorType is required.
     */
    @Override
    public void showError(@Nullable String title, @Nullable String message, @NotNull ErrorZeroType errorType) {
        IdeaViewState.ShowErrorCommand command = new IdeaViewState.ShowErrorCommand(title, message, errorType);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.showError(title, message, errorType);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Shares PROGRESS_TAG with hideProgress: calling showProgress then hideProgress while detached
     * leaves only HideProgressCommand for replay.
     */
    @Override
    public void showProgress() {
        IdeaViewState.ShowProgressCommand command = new IdeaViewState.ShowProgressCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Queued under PROGRESS_TAG, so it displaces a pending ShowProgressCommand.
     */
    @Override
    public void hideProgress() {
        IdeaViewState.HideProgressCommand command = new IdeaViewState.HideProgressCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Navigation commands run once: a routerBackTo issued while detached is delivered to the next
     * attached view and then dropped.
     */
    @Override
    public void routerBackTo(Screen screen) {
        IdeaViewState.RouterBackToCommand command = new IdeaViewState.RouterBackToCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerBackTo(screen);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Exit is queued once and not replayed after delivery.
     */
    @Override
    public void routerExit() {
        IdeaViewState.RouterExitCommand command = new IdeaViewState.RouterExitCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerExit();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Same one-shot delivery as the other router calls.
     */
    @Override
    public void routerFinishFlow() {
        IdeaViewState.RouterFinishFlowCommand command = new IdeaViewState.RouterFinishFlowCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerFinishFlow();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each navigation call makes its own queued command, so two navigations made while detached
     * are both delivered, in order.
     */
    @Override
    public void routerNavigateTo(Screen screen) {
        IdeaViewState.RouterNavigateToCommand command = new IdeaViewState.RouterNavigateToCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerNavigateTo(screen);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; the screen stays on the command until it is applied.
     */
    @Override
    public void routerNewRootFlow(Screen screen) {
        IdeaViewState.RouterNewRootFlowCommand command = new IdeaViewState.RouterNewRootFlowCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerNewRootFlow(screen);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot like routerNewRootFlow, with its own command type.
     */
    @Override
    public void routerNewRootScreen(Screen screen) {
        IdeaViewState.RouterNewRootScreenCommand command = new IdeaViewState.RouterNewRootScreenCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerNewRootScreen(screen);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; the replacement screen travels in RouterReplaceFlowCommand.
     */
    @Override
    public void routerReplaceFlow(Screen screen) {
        IdeaViewState.RouterReplaceFlowCommand command = new IdeaViewState.RouterReplaceFlowCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerReplaceFlow(screen);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot; starting a flow is not repeated when a view re-attaches.
     */
    @Override
    public void routerStartFlow(Screen screen) {
        IdeaViewState.RouterStartFlowCommand command = new IdeaViewState.RouterStartFlowCommand(screen);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.routerStartFlow(screen);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The latest Profile replaces earlier queued ones for replay.
     */
    @Override
    public void populateData(@NotNull Profile profile) {
        PopulateDataCommand command = new PopulateDataCommand(profile);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.populateData(profile);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot: the delay reaches the views attached now, or the view that attaches next, and is
     * then removed from the queue.
     */
    @Override
    public void getShareDelay(int delay) {
        GetShareDelayCommand command = new GetShareDelayCommand(delay);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.getShareDelay(delay);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The only user of FAVORITES_TAG, so repeated calls keep a single queued ShowFavoritesCommand.
     */
    @Override
    public void showFavorites() {
        IdeaViewState.ShowFavoritesCommand command = new IdeaViewState.ShowFavoritesCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.showFavorites();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The newest time replaces any queued GetTimeVisitCommand.
     */
    @Override
    public void getTimeVisit(long time) {
        IdeaViewState.GetTimeVisitCommand command = new IdeaViewState.GetTimeVisitCommand(time);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.getTimeVisit(time);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept for replay, so a view that attaches later also runs initAds.
     */
    @Override
    public void initAds() {
        IdeaViewState.InitAdsCommand command = new IdeaViewState.InitAdsCommand();
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(IdeaView view : views) {
            view.initAds();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Command behind routerFinishFlow; apply calls the same method on the target view.
     */
    public class RouterFinishFlowCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerFinishFlow();
        }

        public RouterFinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }
    }

    /**
     * Carries the screen for routerReplaceFlow until Moxy applies it once.
     */
    public class RouterReplaceFlowCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Screen screen;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerReplaceFlow(screen);
        }

        public RouterReplaceFlowCommand(@NotNull Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }
    }

    /**
     * Holds the screen for a one-shot routerNewRootFlow.
     */
    public class RouterNewRootFlowCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Screen screen;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerNewRootFlow(screen);
        }

        public RouterNewRootFlowCommand(@NotNull Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }
    }

    /**
     * Holds the screen for a one-shot routerStartFlow.
     */
    public class RouterStartFlowCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Screen screen;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerStartFlow(screen);
        }

        public RouterStartFlowCommand(@NotNull Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }
    }

    /**
     * Takes no arguments and delivers routerExit a single time.
     */
    public class RouterExitCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerExit();
        }

        public RouterExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }
    }

    /**
     * Holds the target screen for a one-shot routerBackTo.
     */
    public class RouterBackToCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Screen screen;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerBackTo(screen);
        }

        public RouterBackToCommand(@NotNull Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }
    }

    /**
     * Holds the screen for a one-shot routerNewRootScreen.
     */
    public class RouterNewRootScreenCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Screen screen;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerNewRootScreen(screen);
        }

        public RouterNewRootScreenCommand(@NotNull Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }
    }

    /**
     * Holds the destination screen; OneExecution keeps each instance until it has been applied
     * once.
     */
    public class RouterNavigateToCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Screen screen;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.routerNavigateTo(screen);
        }

        public RouterNavigateToCommand(@NotNull Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }
    }

    /**
     * Argument-free one-shot command for the onboarding step.
     */
    public class ShowOnboardingNextElementCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.showOnboardingNextElement();
        }

        public ShowOnboardingNextElementCommand() {
            super("showOnboardingNextElement", OneExecutionStateStrategy.class);
        }
    }

    /**
     * Stores the next idea; AddToEndSingleStrategy keeps only the newest instance in the queue.
     */
    public class PopulateNextIdeaCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Idea idea;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.populateNextIdea(idea);
        }

        public PopulateNextIdeaCommand(@NotNull Idea idea) {
            super("populateNextIdea", AddToEndSingleStrategy.class);
            this.idea = idea;
        }
    }

    /**
     * Holds the share delay for a single delivery.
     */
    public class GetShareDelayCommand extends ViewCommand<IdeaView> {
        public final int delay;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.getShareDelay(delay);
        }

        public GetShareDelayCommand(int delay) {
            super("getShareDelay", OneExecutionStateStrategy.class);
            this.delay = delay;
        }
    }

    /**
     * Stores the visit time, and only the newest one is replayed.
     */
    public class GetTimeVisitCommand extends ViewCommand<IdeaView> {
        public final long time;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.getTimeVisit(time);
        }

        public GetTimeVisitCommand(long time) {
            super("getTimeVisit", AddToEndSingleStrategy.class);
            this.time = time;
        }
    }

    /**
     * Holds no state and stays in the queue, so initAds reaches later views.
     */
    public class InitAdsCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.initAds();
        }

        public InitAdsCommand() {
            super("initAds", AddToEndSingleStrategy.class);
        }
    }

    /**
     * Stores the comment count for replay.
     */
    public class LoadCommentsCountCommand extends ViewCommand<IdeaView> {
        public final long count;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.loadCommentsCount(count);
        }

        public LoadCommentsCountCommand(long count) {
            super("loadCommentsCount", AddToEndSingleStrategy.class);
            this.count = count;
        }
    }

    /**
     * Stores the comment list passed to populateComments.
     */
    public class PopulateCommentsCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final CommentList comments;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.populateComments(comments);
        }

        public PopulateCommentsCommand(@NotNull CommentList comments) {
            super("populateComments", AddToEndSingleStrategy.class);
            this.comments = comments;
        }
    }

    /**
     * Its tag is FAVORITES_TAG rather than the method name, and the tag is what
     * AddToEndSingleTagStrategy matches on.
     */
    public class ShowFavoritesCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.showFavorites();
        }

        public ShowFavoritesCommand() {
            super("FAVORITES_TAG", AddToEndSingleTagStrategy.class);
        }
    }

    /**
     * Shares PROGRESS_TAG with ShowProgressCommand, so whichever of the pair was queued last is
     * the only one kept.
     */
    public class HideProgressCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.hideProgress();
        }

        public HideProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }
    }

    /**
     * Counterpart of HideProgressCommand under the same tag.
     */
    public class ShowProgressCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.showProgress();
        }

        public ShowProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }
    }

    /**
     * Holds all three showError arguments; ERROR_TAG ties it to HideErrorCommand.
     */
    public class ShowErrorCommand extends ViewCommand<IdeaView> {
        @Nullable
        public final String title;
        @Nullable
        public final String message;
        @NotNull
        public final ErrorZeroType errorType;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.showError(title, message, errorType);
        }

        public ShowErrorCommand(@Nullable String title, @Nullable String message, @NotNull ErrorZeroType errorType) {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.title = title;
            this.message = message;
            this.errorType = errorType;
        }
    }

    /**
     * Removing a queued ShowErrorCommand through the shared ERROR_TAG is what keeps a stale error
     * from being replayed.
     */
    public class HideErrorCommand extends ViewCommand<IdeaView> {
        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.hideError();
        }

        public HideErrorCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }
    }

    /**
     * Stores the Profile for replay to later views.
     */
    public class PopulateDataCommand extends ViewCommand<IdeaView> {
        public final Profile profile;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.populateData(profile);
        }

        public PopulateDataCommand(Profile profile) {
            super("populateData", AddToEndSingleStrategy.class);
            this.profile = profile;
        }
    }

    /**
     * Stores the idea for populateIdea; AddToEndSingleStrategy keeps just the newest one.
     */
    public class PopulateIdeaCommand extends ViewCommand<IdeaView> {
        @NotNull
        public final Idea idea;

        @Override
        public void apply(@NotNull IdeaView mvpView) {
            mvpView.populateIdea(idea);
        }

        public PopulateIdeaCommand(@NotNull Idea idea) {
            super("populateData", AddToEndSingleStrategy.class);
            this.idea = idea;
        }
    }
}
