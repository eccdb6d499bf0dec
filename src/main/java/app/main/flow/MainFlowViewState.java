/*
 * Moxy view state that stands between the presenter and the attached MainFlowView objects. Each
 * interface method wraps its arguments in a ViewCommand, registers it with the command queue,
 * forwards the call to every attached view, then reports it as applied. Each nested command class
 * records a tag and a strategy, and replays the call in apply when the queue delivers it to a
 * view. Five commands use OneExecutionStateStrategy; only the favorites count uses
 * AddToEndSingleStrategy.
 */
package app.main.flow;

import ai.treep.domain.model.Idea;

import java.util.Iterator;

import navigation.MainMenu;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MainFlowViewState
extends MvpViewState<MainFlowView>
implements MainFlowView {
	@Override
	public void loadFavoriteOnboarding(float fractionX, float fractionY, long delayMillis) {
	    MainFlowViewState.LoadFavoriteOnboardingCommand command = new MainFlowViewState.LoadFavoriteOnboardingCommand(fractionX, fractionY, delayMillis);
	    // beforeApply runs before the view check, so the command is queued even when no view is
	    // attached and can be replayed through apply later.
	    this.viewCommands.beforeApply((ViewCommand)command);
	    // With no views, the method returns before afterApply, leaving the command in the queue
	    // rather than completing it.
	    if (this.hasNotView()) return;
	    Iterator it = this.views.iterator();
	    while (it.hasNext()) {
	        ((MainFlowView)it.next()).loadFavoriteOnboarding(fractionX, fractionY, delayMillis);
	    }
	    // afterApply is reached only after every attached view has received the call; for a
	    // one-execution command this is where the strategy drops it from the queue.
	    this.viewCommands.afterApply((ViewCommand)command);
	}
	public void updateActiveFavoritesNumber(int n) {
	    MainFlowViewState.UpdateActiveFavoritesNumberCommand command = new MainFlowViewState.UpdateActiveFavoritesNumberCommand(n);
	    this.viewCommands.beforeApply((ViewCommand)command);
	    // This follows the same sequence as above, but under AddToEndSingleStrategy a newer count
	    // replaces any earlier count command in the queue; for example, counts 3 then 5 leave only
	    // 5 to replay.
	    if (this.hasNotView()) return;
	    Iterator it = this.views.iterator();
	    while (it.hasNext()) {
	        ((MainFlowView)it.next()).updateActiveFavoritesNumber(n);
	    }
	    this.viewCommands.afterApply((ViewCommand)command);
	}
	public void loadPlanOnboarding() {
	    MainFlowViewState.LoadPlanOnboardingCommand command = new MainFlowViewState.LoadPlanOnboardingCommand();
	    this.viewCommands.beforeApply((ViewCommand)command);
	    if (this.hasNotView()) return;
	    Iterator it = this.views.iterator();
	    while (it.hasNext()) {
	        ((MainFlowView)it.next()).loadPlanOnboarding();
	    }
	    this.viewCommands.afterApply((ViewCommand)command);
	}
	public void showMenuBottom(MainMenu menu) {
	    MainFlowViewState.ShowMenuBottomCommand command = new MainFlowViewState.ShowMenuBottomCommand(menu);
	    this.viewCommands.beforeApply((ViewCommand)command);
	    if (this.hasNotView()) return;
	    Iterator it = this.views.iterator();
	    while (it.hasNext()) {
	        ((MainFlowView)it.next()).showMenuBottom(menu);
	    }
	    this.viewCommands.afterApply((ViewCommand)command);
	}
	public void showShareIdeaNotification(Idea idea) {
	    MainFlowViewState.ShowShareIdeaNotificationCommand command = new MainFlowViewState.ShowShareIdeaNotificationCommand(idea);
	    this.viewCommands.beforeApply((ViewCommand)command);
	    if (this.hasNotView()) return;
	    Iterator it = this.views.iterator();
	    while (it.hasNext()) {
	        ((MainFlowView)it.next()).showShareIdeaNotification(idea);
	    }
	    this.viewCommands.afterApply((ViewCommand)command);
	}
	public void showRateApp() {
	    MainFlowViewState.ShowRateAppCommand command = new MainFlowViewState.ShowRateAppCommand();
	    this.viewCommands.beforeApply((ViewCommand)command);
	    if (this.hasNotView()) return;
	    Iterator it = this.views.iterator();
	    while (it.hasNext()) {
	        ((MainFlowView)it.next()).showRateApp();
	    }
	    this.viewCommands.afterApply((ViewCommand)command);
	}
	/**
	 * Holds the arguments of one loadFavoriteOnboarding call so the queue can replay it later.
	 */
	public class LoadFavoriteOnboardingCommand
	extends ViewCommand {
	    public final float fractionX;
	    public final float fractionY;
	    public final long delayMillis;
	    public LoadFavoriteOnboardingCommand(float f, float f2, long l) {
	        // The tag string and strategy class are what the queue uses to match and manage this
	        // command; each tag equals its interface method name.
	        super("loadFavoriteOnboarding", (Class)OneExecutionStateStrategy.class);
	        this.fractionX = f;
	        this.fractionY = f2;
	        this.delayMillis = l;
	    }
	    public void apply(MvpView mvpView) {
	        ((MainFlowView)mvpView).loadFavoriteOnboarding(this.fractionX, this.fractionY, this.delayMillis);
	    }
	}
	public class LoadPlanOnboardingCommand
	extends ViewCommand {
	    public LoadPlanOnboardingCommand() {
	        super("loadPlanOnboarding", (Class)OneExecutionStateStrategy.class);
	    }
	    public void apply(MvpView mvpView) {
	        ((MainFlowView)mvpView).loadPlanOnboarding();
	    }
	}
	public class ShowMenuBottomCommand
	extends ViewCommand {
	    public final MainMenu menu;
	    public ShowMenuBottomCommand(MainMenu menu) {
	        super("showMenuBottom", (Class)OneExecutionStateStrategy.class);
	        this.menu = menu;
	    }
	    public void apply(MvpView mvpView) {
	        ((MainFlowView)mvpView).showMenuBottom(this.menu);
	    }
	}
	public class ShowShareIdeaNotificationCommand
	extends ViewCommand {
	    public final Idea idea;
	    public ShowShareIdeaNotificationCommand(Idea idea) {
	        super("showShareIdeaNotification", (Class)OneExecutionStateStrategy.class);
	        this.idea = idea;
	    }
	    public void apply(MvpView mvpView) {
	        ((MainFlowView)mvpView).showShareIdeaNotification(this.idea);
	    }
	}
	public class ShowRateAppCommand
	extends ViewCommand {
	    public ShowRateAppCommand() {
	        super("showRateApp", (Class)OneExecutionStateStrategy.class);
	    }
	    public void apply(MvpView mvpView) {
	        ((MainFlowView)mvpView).showRateApp();
	    }
	}
	public class UpdateActiveFavoritesNumberCommand
	extends ViewCommand {
	    public final int favoritesCount;
	    public UpdateActiveFavoritesNumberCommand(int n) {
	        super("updateActiveFavoritesNumber", (Class)AddToEndSingleStrategy.class);
	        this.favoritesCount = n;
	    }
	    public void apply(MvpView mvpView) {
	        ((MainFlowView)mvpView).updateActiveFavoritesNumber(this.favoritesCount);
	    }
	}
}
