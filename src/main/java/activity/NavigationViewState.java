/*
 * Buffers NavigationView2 calls from a presenter so they reach views attached now or later. Each
 * method wraps its arguments in a ViewCommand subclass and hands it to viewCommands.beforeApply,
 * so the command's strategy can update the saved queue. It returns early when no view is attached;
 * otherwise it calls the same method on every attached view, then calls afterApply. Queued
 * commands are replayed through their apply method when a view attaches. The strategy and tag in
 * each command's constructor decide what stays in the queue: one-execution commands are dropped
 * after delivery, and add-to-end-single commands keep only the latest of their tag.
 */
package activity;

import ai.treep.domain.model.Activity;
import ai.treep.domain.model.type.ErrorZeroType;

import com.github.terrakok.cicerone.Screen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NavigationViewState extends MvpViewState<NavigationView2> implements NavigationView2 {
    /**
     * Saved form of getTimeVisit, tagged "getTimeVisit" with AddToEndSingleStrategy, so a newer
     * call replaces an older queued one: after calls with 100 and then 250, a view that attaches
     * later receives only 250.
     */
    public class GetTimeVisitCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.getTimeVisit(timeVisit);
        }

        public final long timeVisit;

        public GetTimeVisitCommand(long timeVisit) {
            super("getTimeVisit", AddToEndSingleStrategy.class);
            this.timeVisit = timeVisit;
        }
    }

    @Override
    public void getTimeVisit(long timeVisit) {
        GetTimeVisitCommand getTimeVisitCommand = new GetTimeVisitCommand(timeVisit);
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; that is how a view attaching later still gets the value.
        viewCommands.beforeApply(getTimeVisitCommand);

        // With no view attached, stop here: afterApply is skipped and the command stays queued for
        // replay.
        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.getTimeVisit(timeVisit);
        }

        // afterApply lets the strategy prune the queue after delivery; add-to-end-single keeps the
        // command, so a re-attached view gets the last value again.
        viewCommands.afterApply(getTimeVisitCommand);
    }

    /**
     * Takes no arguments. OneExecutionStateStrategy keeps it only until one delivery, so a view
     * that attaches afterwards does not finish the flow a second time.
     */
    public class FinishFlowCommand extends ViewCommand<NavigationView2> {

        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerFinishFlow();
        }

    }

    /**
     * Implements a navigation method declared above NavigationView2 and follows the same queue,
     * check and deliver sequence as getTimeVisit.
     */
    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        viewCommands.beforeApply(finishFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerFinishFlow();
        }

        // For a one-execution command this afterApply removes it from the queue; without it the
        // finish would replay on every re-attach.
        viewCommands.afterApply(finishFlowCommand);
    }

   /**
    * Holds the target Screen for routerReplaceFlow; the same Screen reference is handed to the
    * view on delivery or replay.
    */
   public class ReplaceFlowCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerReplaceFlow(route);
        }

        public final Screen route;

        public ReplaceFlowCommand(Screen route) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

   @Override
    public void routerReplaceFlow(Screen route) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(route);
        viewCommands.beforeApply(replaceFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerReplaceFlow(route);
        }

        viewCommands.afterApply(replaceFlowCommand);
    }

    /**
     * The finish flag is passed to the view as given. The one-execution strategy means the
     * activity is completed once, not again after a re-attach.
     */
    public class CompleteActivityCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.completeActivity(finish);
        }

        public final boolean finish;

        public CompleteActivityCommand(boolean finish) {
            super("completeActivity", OneExecutionStateStrategy.class);
            this.finish = finish;
        }
    }

    @Override
    public void completeActivity(boolean finish) {
        CompleteActivityCommand completeActivityCommand = new CompleteActivityCommand(finish);
        viewCommands.beforeApply(completeActivityCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.completeActivity(finish);
        }

        // Removes the one-execution command after it has reached the attached views.
        viewCommands.afterApply(completeActivityCommand);

    }

    /**
     * Command for routerNewRootFlow, tagged "routerNewRootFlow"; like the other navigation
     * commands it is one-execution.
     */
    public class NewRootFlowCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerNewRootFlow(route);
        }

        public final Screen route;

        public NewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerNewRootFlow(Screen route) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(route);
        viewCommands.beforeApply(newRootFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerNewRootFlow(route);
        }

        viewCommands.afterApply(newRootFlowCommand);
    }

    /**
     * Uses NewRootScreenCommand, which is declared further down; inner classes can be referenced
     * before their declaration in Java.
     */
    @Override
    public void routerNewRootScreen(Screen route) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(route);
        viewCommands.beforeApply(newRootScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerNewRootScreen(route);
        }

        viewCommands.afterApply(newRootScreenCommand);

    }

    /**
     * Saved form of routerNewRootScreen; queued if no view is attached and dropped after its
     * single delivery.
     */
    public class NewRootScreenCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerNewRootScreen(route);
        }

        public final Screen route;

        public NewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    /**
     * Command for routerStartFlow. If several start calls arrive while no view is attached, each
     * is queued and replayed in order, since one-execution does not merge them.
     */
    public class StartFlowCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerStartFlow(route);
        }

        public final Screen route;

        public StartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerStartFlow(Screen route) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(route);
        viewCommands.beforeApply(startFlowCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerStartFlow(route);
        }

        viewCommands.afterApply(startFlowCommand);
    }

    /**
     * Carries the Screen for routerNavigateTo, one-execution like the other router commands.
     */
    public class NavigateToCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerNavigateTo(route);
        }

        public final Screen route;

        public NavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerNavigateTo(Screen route) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(route);
        viewCommands.beforeApply(navigateToCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerNavigateTo(route);
        }

        viewCommands.afterApply(navigateToCommand);
    }

    /**
     * Argument-free command for routerExit; it is delivered once, so a later view does not exit
     * again.
     */
    public class ExitCommand extends ViewCommand<NavigationView2> {

        public ExitCommand () {super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerExit();
        }

    }

    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerExit();
        }

        viewCommands.afterApply(exitCommand);
    }

    /**
     * Holds the Screen that routerBackTo returns to, delivered once.
     */
    public class BackToCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.routerBackTo(route);
        }

        public final Screen route;

        public BackToCommand(Screen route) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }
    }

    @Override
    public void routerBackTo(Screen route) {
        BackToCommand backToCommand = new BackToCommand(route);
        viewCommands.beforeApply(backToCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.routerBackTo(route);
        }

        viewCommands.afterApply(backToCommand);
    }

    /**
     * Tagged "PROGRESS_TAG" with AddToEndSingleTagStrategy, the same tag as ShowProgressCommand,
     * so queuing one removes the other: after showProgress and then hideProgress, a newly attached
     * view receives only hideProgress.
     */
    public class HideProgressCommand extends ViewCommand<NavigationView2> {

        public HideProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.hideProgress();
        }

    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Shares PROGRESS_TAG with HideProgressCommand, so at most one progress command is ever held
     * in the queue.
     */
    public class ShowProgressCommand extends ViewCommand<NavigationView2> {

        public ShowProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.showProgress();
        }

    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Keeps all three error fields for replay. It shares ERROR_TAG with ClearErrorCommand, so
     * showError followed by clearError leaves only the clear in the queue.
     */
    public class ShowErrorCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.showError(title, message, type);
        }

        public final String title;
        public final String message;
        public final ErrorZeroType type;

        public ShowErrorCommand(String title, String message, ErrorZeroType type) {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
            this.title = title;
            this.message = message;
            this.type = type;
        }
    }

    @Override
    public void showError(String title, String message, ErrorZeroType type) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(title, message, type);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.showError(title, message, type);
        }

        // The error command stays queued after delivery, so a view that re-attaches shows the same
        // error again until clearError replaces it.
        viewCommands.afterApply(showErrorCommand);

    }

    /**
     * Its ERROR_TAG replaces any queued ShowErrorCommand, so a view attaching later shows no stale
     * error.
     */
    public class ClearErrorCommand extends ViewCommand<NavigationView2> {

        public ClearErrorCommand() {
            super("ERROR_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.clearError();
        }

    }

    @Override
    public void clearError() {
        ClearErrorCommand clearErrorCommand = new ClearErrorCommand();
        viewCommands.beforeApply(clearErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.clearError();
        }

        viewCommands.afterApply(clearErrorCommand);
    }

    /**
     * Tagged "populateData", so only the most recent Activity is kept and replayed to a new view.
     */
    public class PopulateDataCommand extends ViewCommand<NavigationView2> {

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.populateData(activity);
        }

        public final Activity activity;

        public PopulateDataCommand(Activity activity) {
            super("populateData", AddToEndSingleStrategy.class);
            this.activity = activity;
        }
    }

    @Override
    public void populateData(Activity activity) {
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(activity);
        viewCommands.beforeApply(populateDataCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.populateData(activity);
        }

        viewCommands.afterApply(populateDataCommand);
    }


    /**
     * Add-to-end-single with no arguments: repeated calls still leave one queued command, and it
     * runs again on every view attach.
     */
    public class InitAdsCommand extends ViewCommand<NavigationView2> {

        public InitAdsCommand() {
            super("initAds", AddToEndSingleStrategy.class);
        }

        @Override public void apply(NavigationView2 mvpView) {
            mvpView.initAds();
        }

    }

    @Override
    public void initAds() {
        InitAdsCommand initAdsCommand = new InitAdsCommand();
        viewCommands.beforeApply(initAdsCommand);

        if (hasNotView()) {
            return;
        }

        for (NavigationView2 view : views) {
            view.initAds();
        }

        viewCommands.afterApply(initAdsCommand);
    }
}
