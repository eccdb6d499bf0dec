/*
 * Moxy view state for FavoritesView2: each view method wraps its arguments in a ViewCommand, lets
 * the command queue apply that command's strategy, then forwards the call to every attached view.
 * The queue lets a view that attaches later receive what it missed by calling apply on each stored
 * command. AddToEndSingleStrategy commands keep only the newest call per tag, so visibility and
 * dialog state come back as last set; OneExecutionStateStrategy commands are delivered once and
 * then dropped, which fits navigation and one-off requests.
 */
package app.favorites.presenter;

import ai.treep.domain.model.Idea;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FavoritesViewState2 extends MvpViewState<FavoritesView2> implements FavoritesView2 {

	/**
	 * Stores the flag given to getCalendarLocalData; as a one-shot command it leaves the queue
	 * once a view has run it.
	 */
	public class GetCalendarLocalDataCommand extends ViewCommand<FavoritesView2> {

		public final boolean enabled;

		public GetCalendarLocalDataCommand(boolean z) {
			super("getCalendarLocalData", OneExecutionStateStrategy.class);
			this.enabled = z;
		}

		/**
		 * Replays the stored value on one view, as the queue does for a view that attaches late.
		 */
		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.getCalendarLocalData(this.enabled);
		}
	}

	/**
	 * Has no arguments; with AddToEndSingleStrategy, repeated hides leave a single queued entry
	 * under the tag hideDialogBottom.
	 */
	public class HideDialogBottomCommand extends ViewCommand<FavoritesView2> {

		public HideDialogBottomCommand() {
			super("hideDialogBottom", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.hideDialogBottom();
		}
	}

	/**
	 * Keeps the idea for a one-shot dialog, so once shown it is not reopened when the view
	 * reattaches.
	 */
	public class ShowFavoritesPlanDialogCommand extends ViewCommand<FavoritesView2> {

		public final Idea idea;

		public ShowFavoritesPlanDialogCommand(Idea idea2) {
			super("showFavoritesPlanDialog", OneExecutionStateStrategy.class);
			this.idea = idea2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.showFavoritesPlanDialog(this.idea);
		}
	}

	/**
	 * Holds the idea and note for one calendar request; note may be null, as
	 * AddFavoriteToCalendarAction passes null.
	 */
	public class AddToCalendarCommand extends ViewCommand<FavoritesView2> {

		public final String note;

		public final Idea idea;

		public AddToCalendarCommand(Idea idea2, String str) {
			super("addToCalendar", OneExecutionStateStrategy.class);
			this.idea = idea2;
			this.note = str;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.addToCalendar(this.idea, this.note);
		}
	}

	/**
	 * Last value wins: showData(true) followed by showData(false) leaves only false to replay.
	 */
	public class ShowDataCommand extends ViewCommand<FavoritesView2> {

		public final boolean visible;

		public ShowDataCommand(boolean z) {
			super("showData", AddToEndSingleStrategy.class);
			this.visible = z;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.showData(this.visible);
		}
	}

	/**
	 * Its tag differs from the page and empty progress tags, so each spinner keeps its own last
	 * value.
	 */
	public class ShowRefreshProgressCommand extends ViewCommand<FavoritesView2> {

		public final boolean visible;

		public ShowRefreshProgressCommand(boolean z) {
			super("showRefreshProgress", AddToEndSingleStrategy.class);
			this.visible = z;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.showRefreshProgress(this.visible);
		}
	}

	/**
	 * Replays independently of refresh and page progress because each has its own tag.
	 */
	public class ShowEmptyProgressCommand extends ViewCommand<FavoritesView2> {

		public final boolean visible;

		public ShowEmptyProgressCommand(boolean z) {
			super("showEmptyProgress", AddToEndSingleStrategy.class);
			this.visible = z;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.showEmptyProgress(this.visible);
		}
	}

	/**
	 * Same last-value replay as the other progress commands, under the tag showPageProgress.
	 */
	public class ShowPageProgressCommand extends ViewCommand<FavoritesView2> {

		public final boolean visible;

		public ShowPageProgressCommand(boolean z) {
			super("showPageProgress", AddToEndSingleStrategy.class);
			this.visible = z;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.showPageProgress(this.visible);
		}
	}

	/**
	 * Title and hint travel with the flag; a later showErrorView(false, ...) replaces the earlier
	 * error, so a reattaching view is not shown stale text.
	 */
	public class ShowErrorViewCommand extends ViewCommand<FavoritesView2> {

		public final boolean visible;

		public final String title;

		public final String hint;

		public ShowErrorViewCommand(boolean z, String str, String str2) {
			super("showErrorView", AddToEndSingleStrategy.class);
			this.visible = z;
			this.title = str;
			this.hint = str2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.showErrorView(this.visible, this.title, this.hint);
		}
	}

	/**
	 * withButton is stored with visibility, so the empty state returns with the same button
	 * choice.
	 */
	public class ShowEmptyViewCommand extends ViewCommand<FavoritesView2> {

		public final boolean visible;

		public final boolean withButton;

		public ShowEmptyViewCommand(boolean z, boolean z2) {
			super("showEmptyView", AddToEndSingleStrategy.class);
			this.visible = z;
			this.withButton = z2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.showEmptyView(this.visible, this.withButton);
		}
	}

	/**
	 * One-shot navigation; the tag routerNavigateTo follows the view method name rather than the
	 * class name.
	 */
	public class NavigateToCommand extends ViewCommand<FavoritesView2> {

		public final com.github.terrakok.cicerone.Screen screen;

		public NavigateToCommand(com.github.terrakok.cicerone.Screen screen2) {
			super("routerNavigateTo", OneExecutionStateStrategy.class);
			this.screen = screen2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerNavigateTo(this.screen);
		}
	}

	/**
	 * Replacing the root screen runs once; a reattached view does not receive it again.
	 */
	public class NewRootScreenCommand extends ViewCommand<FavoritesView2> {

		public final com.github.terrakok.cicerone.Screen screen;

		public NewRootScreenCommand(com.github.terrakok.cicerone.Screen screen2) {
			super("routerNewRootScreen", OneExecutionStateStrategy.class);
			this.screen = screen2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerNewRootScreen(this.screen);
		}
	}

	/**
	 * Carries the target screen for routerBackTo; delivered once.
	 */
	public class BackToCommand extends ViewCommand<FavoritesView2> {

		public final com.github.terrakok.cicerone.Screen screen;

		public BackToCommand(com.github.terrakok.cicerone.Screen screen2) {
			super("routerBackTo", OneExecutionStateStrategy.class);
			this.screen = screen2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerBackTo(this.screen);
		}
	}

	/**
	 * No screen is needed; like the other router commands it is not replayed after delivery.
	 */
	public class ExitCommand extends ViewCommand<FavoritesView2> {

		public ExitCommand() {
			super("routerExit", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerExit();
		}
	}

	/**
	 * Stores the screen whose flow is started by routerStartFlow.
	 */
	public class StartFlowCommand extends ViewCommand<FavoritesView2> {

		public final com.github.terrakok.cicerone.Screen screen;

		public StartFlowCommand(com.github.terrakok.cicerone.Screen screen2) {
			super("routerStartFlow", OneExecutionStateStrategy.class);
			this.screen = screen2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerStartFlow(this.screen);
		}
	}

	/**
	 * Same one-shot handling as StartFlowCommand, with routerNewRootFlow as the tag.
	 */
	public class NewRootFlowCommand extends ViewCommand<FavoritesView2> {

		public final com.github.terrakok.cicerone.Screen screen;

		public NewRootFlowCommand(com.github.terrakok.cicerone.Screen screen2) {
			super("routerNewRootFlow", OneExecutionStateStrategy.class);
			this.screen = screen2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerNewRootFlow(this.screen);
		}
	}

	/**
	 * Stores the screen for routerReplaceFlow; removed from the queue after delivery.
	 */
	public class ReplaceFlowCommand extends ViewCommand<FavoritesView2> {

		public final com.github.terrakok.cicerone.Screen screen;

		public ReplaceFlowCommand(com.github.terrakok.cicerone.Screen screen2) {
			super("routerReplaceFlow", OneExecutionStateStrategy.class);
			this.screen = screen2;
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerReplaceFlow(this.screen);
		}
	}

	/**
	 * Argument-free counterpart of the flow commands, under the tag routerFinishFlow.
	 */
	public class FinishFlowCommand extends ViewCommand<FavoritesView2> {

		public FinishFlowCommand() {
			super("routerFinishFlow", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(FavoritesView2 favoritesView2) {
			favoritesView2.routerFinishFlow();
		}
	}

	/**
	 * Every method below follows the same four steps; this one queues a one-shot dialog request.
	 */
	@Override
	public void showFavoritesPlanDialog(Idea idea) {
		ShowFavoritesPlanDialogCommand showFavoritesPlanDialogCommand = new ShowFavoritesPlanDialogCommand(idea);
		// Registering before the view check stores the command even with no view attached, ready
		// for replay.
		this.viewCommands.beforeApply(showFavoritesPlanDialogCommand);
		// Without a view afterApply is skipped, so a one-shot command stays queued until some view
		// receives it.
		if (hasNotView()) {
			return;
		}
		// Views are called directly with the arguments, which matches what apply would do.
		for (FavoritesView2 showFavoritesPlanDialog : this.views) {
			showFavoritesPlanDialog.showFavoritesPlanDialog(idea);
		}
		// For OneExecutionStateStrategy this is where the delivered command is removed from the
		// queue.
		this.viewCommands.afterApply(showFavoritesPlanDialogCommand);
	}

	/**
	 * str is forwarded unchanged and may be null; a request made while detached waits in the
	 * queue.
	 */
	@Override
	public void addToCalendar(Idea idea, String str) {
		AddToCalendarCommand addToCalendarCommand = new AddToCalendarCommand(idea, str);
		this.viewCommands.beforeApply(addToCalendarCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 addToCalendar : this.views) {
			addToCalendar.addToCalendar(idea, str);
		}
		this.viewCommands.afterApply(addToCalendarCommand);
	}

	/**
	 * z reaches a late view through GetCalendarLocalDataCommand.enabled.
	 */
	@Override
	public void getCalendarLocalData(boolean z) {
		GetCalendarLocalDataCommand getCalendarLocalDataCommand = new GetCalendarLocalDataCommand(z);
		this.viewCommands.beforeApply(getCalendarLocalDataCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 getCalendarLocalData : this.views) {
			getCalendarLocalData.getCalendarLocalData(z);
		}
		this.viewCommands.afterApply(getCalendarLocalDataCommand);
	}

	/**
	 * Each call replaces any queued hide with the same tag, so replay hides the dialog once.
	 */
	@Override
	public void hideDialogBottom() {
		HideDialogBottomCommand hideDialogBottomCommand = new HideDialogBottomCommand();
		this.viewCommands.beforeApply(hideDialogBottomCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 hideDialogBottom : this.views) {
			hideDialogBottom.hideDialogBottom();
		}
		this.viewCommands.afterApply(hideDialogBottomCommand);
	}

	/**
	 * The screen is captured in BackToCommand before the view check, so the move is not lost while
	 * detached.
	 */
	@Override
	public void routerBackTo(com.github.terrakok.cicerone.Screen screen) {
		BackToCommand backToCommand = new BackToCommand(screen);
		this.viewCommands.beforeApply(backToCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerBackTo : this.views) {
			routerBackTo.routerBackTo(screen);
		}
		this.viewCommands.afterApply(backToCommand);
	}

	/**
	 * An exit requested with no view attached is kept until a view attaches, then dropped after it
	 * runs.
	 */
	@Override
	public void routerExit() {
		ExitCommand exitCommand = new ExitCommand();
		this.viewCommands.beforeApply(exitCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerExit : this.views) {
			routerExit.routerExit();
		}
		this.viewCommands.afterApply(exitCommand);
	}

	/**
	 * Same queue-then-deliver order as routerExit, using FinishFlowCommand.
	 */
	@Override
	public void routerFinishFlow() {
		FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
		this.viewCommands.beforeApply(finishFlowCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerFinishFlow : this.views) {
			routerFinishFlow.routerFinishFlow();
		}
		this.viewCommands.afterApply(finishFlowCommand);
	}

	/**
	 * Each call queues its own command, so two navigations made while detached both replay in
	 * order.
	 */
	@Override
	public void routerNavigateTo(com.github.terrakok.cicerone.Screen screen) {
		NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
		this.viewCommands.beforeApply(navigateToCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerNavigateTo : this.views) {
			routerNavigateTo.routerNavigateTo(screen);
		}
		this.viewCommands.afterApply(navigateToCommand);
	}

	/**
	 * Delivered once to every attached view, then removed from the queue.
	 */
	@Override
	public void routerNewRootFlow(com.github.terrakok.cicerone.Screen screen) {
		NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(screen);
		this.viewCommands.beforeApply(newRootFlowCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerNewRootFlow : this.views) {
			routerNewRootFlow.routerNewRootFlow(screen);
		}
		this.viewCommands.afterApply(newRootFlowCommand);
	}

	/**
	 * Same handling as routerNewRootFlow, carrying a single screen.
	 */
	@Override
	public void routerNewRootScreen(com.github.terrakok.cicerone.Screen screen) {
		NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
		this.viewCommands.beforeApply(newRootScreenCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerNewRootScreen : this.views) {
			routerNewRootScreen.routerNewRootScreen(screen);
		}
		this.viewCommands.afterApply(newRootScreenCommand);
	}

	/**
	 * The replacement screen is captured in the command so a late view gets the same target.
	 */
	@Override
	public void routerReplaceFlow(com.github.terrakok.cicerone.Screen screen) {
		ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(screen);
		this.viewCommands.beforeApply(replaceFlowCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerReplaceFlow : this.views) {
			routerReplaceFlow.routerReplaceFlow(screen);
		}
		this.viewCommands.afterApply(replaceFlowCommand);
	}

	/**
	 * One-shot like the other router calls; the screen is passed through unchanged.
	 */
	@Override
	public void routerStartFlow(com.github.terrakok.cicerone.Screen screen) {
		StartFlowCommand startFlowCommand = new StartFlowCommand(screen);
		this.viewCommands.beforeApply(startFlowCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 routerStartFlow : this.views) {
			routerStartFlow.routerStartFlow(screen);
		}
		this.viewCommands.afterApply(startFlowCommand);
	}

	/**
	 * Like every visibility command, a new call replaces the earlier queued one rather than piling
	 * up.
	 */
	@Override
	public void showData(boolean z) {
		ShowDataCommand showDataCommand = new ShowDataCommand(z);
		this.viewCommands.beforeApply(showDataCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 showData : this.views) {
			showData.showData(z);
		}
		this.viewCommands.afterApply(showDataCommand);
	}

	/**
	 * z is forwarded unchanged; only the latest value is kept for replay.
	 */
	@Override
	public void showEmptyProgress(boolean z) {
		ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z);
		this.viewCommands.beforeApply(showEmptyProgressCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 showEmptyProgress : this.views) {
			showEmptyProgress.showEmptyProgress(z);
		}
		this.viewCommands.afterApply(showEmptyProgressCommand);
	}

	/**
	 * Both flags are stored together, so replay never mixes a new visibility with an old button
	 * choice.
	 */
	@Override
	public void showEmptyView(boolean z, boolean z2) {
		ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(z, z2);
		this.viewCommands.beforeApply(showEmptyViewCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 showEmptyView : this.views) {
			showEmptyView.showEmptyView(z, z2);
		}
		this.viewCommands.afterApply(showEmptyViewCommand);
	}

	/**
	 * str and str2 are forwarded as given; a new call drops the previously queued error.
	 */
	@Override
	public void showErrorView(boolean z, String str, String str2) {
		ShowErrorViewCommand showErrorViewCommand = new ShowErrorViewCommand(z, str, str2);
		this.viewCommands.beforeApply(showErrorViewCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 showErrorView : this.views) {
			showErrorView.showErrorView(z, str, str2);
		}
		this.viewCommands.afterApply(showErrorViewCommand);
	}

	/**
	 * Page progress is tracked apart from refresh and empty progress, each under its own tag.
	 */
	@Override
	public void showPageProgress(boolean z) {
		ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(z);
		this.viewCommands.beforeApply(showPageProgressCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 showPageProgress : this.views) {
			showPageProgress.showPageProgress(z);
		}
		this.viewCommands.afterApply(showPageProgressCommand);
	}

	/**
	 * A true then false sequence replays as false.
	 */
	@Override
	public void showRefreshProgress(boolean z) {
		ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(z);
		this.viewCommands.beforeApply(showRefreshProgressCommand);
		if (hasNotView()) {
			return;
		}
		for (FavoritesView2 showRefreshProgress : this.views) {
			showRefreshProgress.showRefreshProgress(z);
		}
		this.viewCommands.afterApply(showRefreshProgressCommand);
	}
}
