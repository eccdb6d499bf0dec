/*
 * Moxy view state for the idea-editing screen, standing between the presenter and any attached
 * IdeaEditView. Each method wraps its call in a command, records it in viewCommands under that
 * command's strategy, then forwards it to every attached view. With no view attached, the recorded
 * command waits and is replayed when one attaches. The nested command classes carry the arguments
 * plus a tag and strategy that decide whether a command runs once, is kept as the latest, or
 * shares a slot. The router methods, which IdeaEditView inherits, all use one-time execution.
 */
package app.presentation.newidea;

import com.github.terrakok.cicerone.Screen;
import ai.treep.domain.model.IdeaEdit;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * views and viewCommands come from MvpViewState; views holds the currently attached views.
 */
public class IdeaEditViewState extends MvpViewState<IdeaEditView> implements IdeaEditView {

    @Override
    public void showEdit(IdeaEdit edit) {
        PopulateEditCommand command = new PopulateEditCommand(edit);
        // Recording comes first, so even with no view attached the command is kept according to
        // its strategy.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays queued until a view attaches.
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.showEdit(edit);
        }
        // afterApply lets the strategy drop commands that must not be replayed, such as one-time
        // ones, once they have reached the views.
        viewCommands.afterApply(command);
    }

    @Override
    public void showMapGeo(Double lat, Double lng) {
        // The boxed coordinates are stored as given; null values reach the view unchanged.
        ShowMapGeoCommand command = new ShowMapGeoCommand(lat, lng);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.showMapGeo(lat, lng);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSuccessMessage() {
        ShowSuccessMessageCommand command = new ShowSuccessMessageCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.showSuccessMessage();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        // Show and hide commands share PROGRESS_TAG, so recording this one displaces a pending
        // hideProgress and vice versa; a reattached view sees only the last state.
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        // The recorded command and the direct call follow the order in which the presenter issues
        // show and hide, so the last call decides the visible state.
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showData(String slug) {
        // showData and showEdit each keep just their latest call in the replayed state.
        PopulateDataCommand command = new PopulateDataCommand(slug);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.showData(slug);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerBackTo(Screen route) {
        // Navigation commands use one-time execution: if no view is present, one is delivered to
        // the next attached view and then discarded, so a recreated screen does not navigate
        // again.
        BackToCommand command = new BackToCommand(route);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerBackTo(route);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerExit() {
        ExitCommand command = new ExitCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerExit();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand command = new FinishFlowCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerFinishFlow();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNavigateTo(Screen route) {
        // The Screen is kept by reference and handed to the view on delivery.
        NavigateToCommand command = new NavigateToCommand(route);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerNavigateTo(route);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootFlow(Screen route) {
        NewRootFlowCommand command = new NewRootFlowCommand(route);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerNewRootFlow(route);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerNewRootScreen(Screen route) {
        NewRootScreenCommand command = new NewRootScreenCommand(route);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerNewRootScreen(route);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerReplaceFlow(Screen route) {
        ReplaceFlowCommand command = new ReplaceFlowCommand(route);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerReplaceFlow(route);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void routerStartFlow(Screen route) {
        StartFlowCommand command = new StartFlowCommand(route);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (IdeaEditView view : views) {
            view.routerStartFlow(route);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each command is an inner class of the state; apply casts the view back to IdeaEditView,
     * which every view held by this state is.
     */
    public class ReplaceFlowCommand extends ViewCommand {
        public final Screen route;

        public ReplaceFlowCommand(Screen route) {
            // The tag is the method name and the strategy is one-time execution.
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerReplaceFlow(this.route);
        }
    }

    public class NewRootFlowCommand extends ViewCommand {
        public final Screen route;

        public NewRootFlowCommand(Screen route) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerNewRootFlow(this.route);
        }
    }

    public class StartFlowCommand extends ViewCommand {
        public final Screen route;

        public StartFlowCommand(Screen route) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerStartFlow(this.route);
        }
    }

    public class FinishFlowCommand extends ViewCommand {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerFinishFlow();
        }
    }

    public class NewRootScreenCommand extends ViewCommand {
        public final Screen route;

        public NewRootScreenCommand(Screen route) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerNewRootScreen(this.route);
        }
    }

    public class NavigateToCommand extends ViewCommand {
        public final Screen route;

        public NavigateToCommand(Screen route) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerNavigateTo(this.route);
        }
    }

    public class BackToCommand extends ViewCommand {
        public final Screen route;

        public BackToCommand(Screen route) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.route = route;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerBackTo(this.route);
        }
    }

    public class ExitCommand extends ViewCommand {
        public ExitCommand() {
            // Exit carries no arguments; under the same one-time rule, an exit issued while no
            // view is attached takes effect on the next attach.
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).routerExit();
        }
    }

    /**
     * Stores the map coordinates so a one-time call can be delivered after a view reattaches.
     */
    public class ShowMapGeoCommand extends ViewCommand {
        public final Double lat;
        public final Double lng;

        public ShowMapGeoCommand(Double lat, Double lng) {
            super("showMapGeo", OneExecutionStateStrategy.class);
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).showMapGeo(this.lat, this.lng);
        }
    }

    public class ShowSuccessMessageCommand extends ViewCommand {
        public ShowSuccessMessageCommand() {
            // AddToEndSingleStrategy removes an earlier command of the same class before
            // appending, so a reattached view gets the success message once rather than several
            // times.
            super("showSuccessMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).showSuccessMessage();
        }
    }

    public class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            // The tag doubles as the replacement key for AddToEndSingleTagStrategy, pairing this
            // command with ShowProgressCommand.
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("PROGRESS_TAG", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).showProgress();
        }
    }

    public class PopulateDataCommand extends ViewCommand {
        public final String slug;

        public PopulateDataCommand(String slug) {
            // The tag differs from the method name; the strategy replaces by command class, so
            // this command and PopulateEditCommand do not displace each other.
            super("populateData", AddToEndSingleStrategy.class);
            this.slug = slug;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).showData(this.slug);
        }
    }

    public class PopulateEditCommand extends ViewCommand {
        public final IdeaEdit edit;

        public PopulateEditCommand(IdeaEdit edit) {
            // Keeps the IdeaEdit reference as given, and replay passes that same object to
            // showEdit.
            super("populateData", AddToEndSingleStrategy.class);
            this.edit = edit;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((IdeaEditView) mvpView).showEdit(this.edit);
        }
    }
}
