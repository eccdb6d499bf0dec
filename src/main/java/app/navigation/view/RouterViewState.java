/*
 * Moxy view state for ThemeRouterView that forwards navigation and theme calls to attached views
 * and keeps them in a command queue. Each method wraps its argument in a ViewCommand and lets the
 * queue record it through beforeApply. If any view is attached, it then calls the same method on
 * each one and reports the command through afterApply. Every command uses
 * OneExecutionStateStrategy, so a command sent while no view is attached waits in the queue until
 * a view attaches. A command already delivered is dropped rather than replayed when a view
 * reattaches.
 */
package app.navigation.view;

import ai.treep.domain.model.type.ColorType;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.github.terrakok.cicerone.Screen;

public class RouterViewState extends MvpViewState<ThemeRouterView> implements ThemeRouterView {

    @Override
    public void changeTheme(ColorType colorType) {
        ChangeThemeCommand changeThemeCommand = new ChangeThemeCommand(colorType);
        this.viewCommands.beforeApply(changeThemeCommand);
        if (hasNotView()) {
            // Returning here skips afterApply, which is what keeps the command queued.
            return;
        }
        // Views are called directly with the same argument rather than through the command's
        // apply, with one call per attached view.
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().changeTheme(colorType);
        }
        // Lets the one-execution strategy remove the now-delivered command so it is not replayed.
        this.viewCommands.afterApply(changeThemeCommand);
    }

    @Override
    public void routerBackTo(Screen screen) {
        BackToCommand backToCommand = new BackToCommand(screen);
        this.viewCommands.beforeApply(backToCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerBackTo(screen);
        }
        this.viewCommands.afterApply(backToCommand);
    }

    @Override
    public void routerExit() {
        ExitCommand exitCommand = new ExitCommand();
        this.viewCommands.beforeApply(exitCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerExit();
        }
        this.viewCommands.afterApply(exitCommand);
    }

    @Override
    public void routerFinishFlow() {
        FinishFlowCommand finishFlowCommand = new FinishFlowCommand();
        this.viewCommands.beforeApply(finishFlowCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerFinishFlow();
        }
        this.viewCommands.afterApply(finishFlowCommand);
    }

    @Override
    public void routerNavigateTo(Screen screen) {
        NavigateToCommand navigateToCommand = new NavigateToCommand(screen);
        this.viewCommands.beforeApply(navigateToCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerNavigateTo(screen);
        }
        this.viewCommands.afterApply(navigateToCommand);
    }

    @Override
    public void routerNewRootFlow(Screen screen) {
        NewRootFlowCommand newRootFlowCommand = new NewRootFlowCommand(screen);
        this.viewCommands.beforeApply(newRootFlowCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerNewRootFlow(screen);
        }
        this.viewCommands.afterApply(newRootFlowCommand);
    }

    @Override
    public void routerNewRootScreen(Screen screen) {
        NewRootScreenCommand newRootScreenCommand = new NewRootScreenCommand(screen);
        this.viewCommands.beforeApply(newRootScreenCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerNewRootScreen(screen);
        }
        this.viewCommands.afterApply(newRootScreenCommand);
    }

    @Override
    public void routerReplaceFlow(Screen screen) {
        ReplaceFlowCommand replaceFlowCommand = new ReplaceFlowCommand(screen);
        this.viewCommands.beforeApply(replaceFlowCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerReplaceFlow(screen);
        }
        this.viewCommands.afterApply(replaceFlowCommand);
    }

    @Override
    public void routerStartFlow(Screen screen) {
        StartFlowCommand startFlowCommand = new StartFlowCommand(screen);
        this.viewCommands.beforeApply(startFlowCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ThemeRouterView> iterator = this.views.iterator();
        while (iterator.hasNext()) {
            iterator.next().routerStartFlow(screen);
        }
        this.viewCommands.afterApply(startFlowCommand);
    }

    /**
     * The recorded form of a changeTheme call: it holds the ColorType so the queue can replay it
     * through apply on a view that attaches later.
     */
    public class ChangeThemeCommand extends ViewCommand<ThemeRouterView> {
        public final ColorType theme;

        public ChangeThemeCommand(ColorType colorType) {
            // The tag names the view method, and OneExecutionStateStrategy decides the queue
            // handling. Every command class here passes its own method name with this same
            // strategy.
            super("changeTheme", OneExecutionStateStrategy.class);
            this.theme = colorType;
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.changeTheme(this.theme);
        }
    }

    /**
     * The queued form of routerNavigateTo, replaying the saved screen on a later view.
     */
    public class NavigateToCommand extends ViewCommand<ThemeRouterView> {
        public final Screen screen;

        public NavigateToCommand(Screen screen) {
            super("routerNavigateTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerNavigateTo(this.screen);
        }
    }

    /**
     * The queued form of routerNewRootScreen, holding its target screen.
     */
    public class NewRootScreenCommand extends ViewCommand<ThemeRouterView> {
        public final Screen screen;

        public NewRootScreenCommand(Screen screen) {
            super("routerNewRootScreen", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerNewRootScreen(this.screen);
        }
    }

    /**
     * The queued form of routerBackTo, holding the screen to return to.
     */
    public class BackToCommand extends ViewCommand<ThemeRouterView> {
        public final Screen screen;

        public BackToCommand(Screen screen) {
            super("routerBackTo", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerBackTo(this.screen);
        }
    }

    /**
     * The queued form of routerExit, with nothing to store.
     */
    public class ExitCommand extends ViewCommand<ThemeRouterView> {
        public ExitCommand() {
            super("routerExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerExit();
        }
    }

    /**
     * The queued form of routerStartFlow, holding the flow's screen.
     */
    public class StartFlowCommand extends ViewCommand<ThemeRouterView> {
        public final Screen screen;

        public StartFlowCommand(Screen screen) {
            super("routerStartFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerStartFlow(this.screen);
        }
    }

    /**
     * The queued form of routerNewRootFlow, holding the new root screen.
     */
    public class NewRootFlowCommand extends ViewCommand<ThemeRouterView> {
        public final Screen screen;

        public NewRootFlowCommand(Screen screen) {
            super("routerNewRootFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerNewRootFlow(this.screen);
        }
    }

    /**
     * The queued form of routerFinishFlow, with nothing to store.
     */
    public class FinishFlowCommand extends ViewCommand<ThemeRouterView> {
        public FinishFlowCommand() {
            super("routerFinishFlow", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerFinishFlow();
        }
    }

    /**
     * The queued form of routerReplaceFlow, holding the replacement screen.
     */
    public class ReplaceFlowCommand extends ViewCommand<ThemeRouterView> {
        public final Screen screen;

        public ReplaceFlowCommand(Screen screen) {
            super("routerReplaceFlow", OneExecutionStateStrategy.class);
            this.screen = screen;
        }

        @Override
        public void apply(ThemeRouterView themeRouterView) {
            themeRouterView.routerReplaceFlow(this.screen);
        }
    }
}
