/*
 * Moxy view state for navigation: each router call becomes a ViewCommand that is recorded in
 * viewCommands, forwarded to every attached NavigationView, then marked applied. Every command
 * uses OneExecutionStateStrategy, which keeps a command queued until afterApply removes it, so a
 * call made with no view attached is delivered once to the next view, while one that reached live
 * views is not replayed.
 */
package activity;

import java.util.Iterator;

import com.github.terrakok.cicerone.Screen;
import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RouterViewState extends MvpViewState<NavigationView> implements NavigationView {
   /**
    * Holds the target Screen so a queued back-to call replays with the same route on apply.
    */
   public class BackToCommand extends ViewCommand<NavigationView> {
      public final Screen route;

      public BackToCommand(Screen route) {
         super("routerBackTo", OneExecutionStateStrategy.class);
         this.route = route;
      }

      /**
       * Called when queued state is restored onto a view; it repeats the router call with the
       * captured route.
       */
      public void apply(NavigationView mvpView) {
         mvpView.routerBackTo(this.route);
      }
   }

   /**
    * Exit carries no route, so every queued exit replays identically.
    */
   public class ExitCommand extends ViewCommand<NavigationView> {
      public ExitCommand() {
         super("routerExit", OneExecutionStateStrategy.class);
      }

      public void apply(NavigationView mvpView) {
         mvpView.routerExit();
      }
   }

   /**
    * Like ExitCommand it needs no data; apply simply calls routerFinishFlow on the given view.
    */
   public class FinishFlowCommand extends ViewCommand<NavigationView> {
      public FinishFlowCommand() {
         super("routerFinishFlow", OneExecutionStateStrategy.class);
      }

      public void apply(NavigationView mvpView) {
         mvpView.routerFinishFlow();
      }
   }

   /**
    * Captures the Screen so navigation to it can be delivered to a view attached later.
    */
   public class NavigateToCommand extends ViewCommand<NavigationView> {
      public final Screen route;

      public NavigateToCommand(Screen route) {
         super("routerNavigateTo", OneExecutionStateStrategy.class);
         this.route = route;
      }

      public void apply(NavigationView mvpView) {
         mvpView.routerNavigateTo(this.route);
      }
   }

   /**
    * Route-carrying command for routerNewRootFlow, replayed through apply with the stored Screen.
    */
   public class NewRootFlowCommand extends ViewCommand<NavigationView> {
      public final Screen route;

      public NewRootFlowCommand(Screen route) {
         super("routerNewRootFlow", OneExecutionStateStrategy.class);
         this.route = route;
      }

      public void apply(NavigationView mvpView) {
         mvpView.routerNewRootFlow(this.route);
      }
   }

   /**
    * Route-carrying command for routerNewRootScreen; its tag matches the forwarded method name.
    */
   public class NewRootScreenCommand extends ViewCommand<NavigationView> {
      public final Screen route;

      public NewRootScreenCommand(Screen route) {
         super("routerNewRootScreen", OneExecutionStateStrategy.class);
         this.route = route;
      }

      public void apply(NavigationView mvpView) {
         mvpView.routerNewRootScreen(this.route);
      }
   }

   /**
    * Stores the Screen for a deferred routerReplaceFlow call.
    */
   public class ReplaceFlowCommand extends ViewCommand<NavigationView> {
      public final Screen route;

      public ReplaceFlowCommand(Screen route) {
         super("routerReplaceFlow", OneExecutionStateStrategy.class);
         this.route = route;
      }

      public void apply(NavigationView mvpView) {
         mvpView.routerReplaceFlow(this.route);
      }
   }

   /**
    * Defers routerStartFlow with its Screen until a view can receive it.
    */
   public class StartFlowCommand extends ViewCommand<NavigationView> {
      public final Screen route;

      public StartFlowCommand(Screen route) {
         super("routerStartFlow", OneExecutionStateStrategy.class);
         this.route = route;
      }

      public void apply(NavigationView mvpView) {
         mvpView.routerStartFlow(this.route);
      }
   }
   
   public void routerBackTo(Screen route) {
      RouterViewState.BackToCommand command = new RouterViewState.BackToCommand(route);
      // Recording happens before the view check, so the command is queued even when no view is
      // attached.
      this.viewCommands.beforeApply(command);
      // With no attached views the method stops here, leaving the command queued for the next
      // view.
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerBackTo(route);
         }

         // Runs only after every view has been called; under the one-execution strategy this drops
         // the command so it is not replayed.
         this.viewCommands.afterApply(command);
      }
   }
   
   /**
    * Same record, forward, mark-applied sequence as routerBackTo, with no route argument.
    */
   public void routerExit() {
      RouterViewState.ExitCommand command = new RouterViewState.ExitCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerExit();
         }

         this.viewCommands.afterApply(command);
      }
   }
   
   /**
    * Finishing the flow follows the routerExit pattern; a call with no view attached waits in the
    * queue.
    */
   public void routerFinishFlow() {
      RouterViewState.FinishFlowCommand command = new RouterViewState.FinishFlowCommand();
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerFinishFlow();
         }

         this.viewCommands.afterApply(command);
      }
   }
   
   /**
    * Forwards the navigation to all views, or queues it if none is attached.
    */
   public void routerNavigateTo(Screen route) {
      RouterViewState.NavigateToCommand command = new RouterViewState.NavigateToCommand(route);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerNavigateTo(route);
         }

         this.viewCommands.afterApply(command);
      }
   }
   
   /**
    * Same flow as routerNavigateTo but for routerNewRootFlow; the route reaches every attached
    * view.
    */
   public void routerNewRootFlow(Screen route) {
      RouterViewState.NewRootFlowCommand command = new RouterViewState.NewRootFlowCommand(route);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerNewRootFlow(route);
         }

         this.viewCommands.afterApply(command);
      }
   }
   
   /**
    * Issues routerNewRootScreen to attached views and clears the queued command only after all
    * have been called.
    */
   public void routerNewRootScreen(Screen route) {
      RouterViewState.NewRootScreenCommand command = new RouterViewState.NewRootScreenCommand(route);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerNewRootScreen(route);
         }

         this.viewCommands.afterApply(command);
      }
   }
   
   /**
    * Replace-flow requests use the shared record-then-forward sequence; an exception from one view
    * skips afterApply, leaving the command queued.
    */
   public void routerReplaceFlow(Screen route) {
      RouterViewState.ReplaceFlowCommand command = new RouterViewState.ReplaceFlowCommand(route);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerReplaceFlow(route);
         }

         this.viewCommands.afterApply(command);
      }
   }
   
   /**
    * Start-flow requests follow the same sequence; views are called in the iteration order of the
    * views collection.
    */
   public void routerStartFlow(Screen route) {
      RouterViewState.StartFlowCommand command = new RouterViewState.StartFlowCommand(route);
      this.viewCommands.beforeApply(command);
      if (!this.hasNotView()) {
         Iterator iterator = this.views.iterator();

         while(iterator.hasNext()) {
            NavigationView view = (NavigationView)iterator.next();
            view.routerStartFlow(route);
         }

         this.viewCommands.afterApply(command);
      }
   }
}
