/*
 * Each constructor fills the four untyped fields with a different set of objects, and each method
 * casts them back, so a method only works on an instance built by the matching constructor. One
 * use is a dependency graph that is walked depth-first into a sorted list. Another picks and
 * caches an outcome repository whose version follows the parent's z() result. Another is a scope
 * chain: values maps names to Values, pending holds names that block writes, and reads climb the
 * parent links.
 */
package app.core;

import android.content.Context;

import com.onesignal.q3_2;
import com.onesignal.v3_2;
import com.onesignal.z1_2;

import app.measurement.ControlSignal;
import app.measurement.Value;
import hooks.Hook;
import hooks.Listener;
import interpreter.Evaluator;
import outcomes.OutcomeEventStore;
import repository.OutcomeRepository;
import repository.OutcomeRepositoryV1;
import repository.OutcomeRepositoryV2;
import repository.OutcomeServiceV1;
import repository.OutcomeServiceV2;
import storage.ItemSource;
import tasks.TaskRunner;
import trace.StackTraceSerializer;
import trackers.BatteryLevelTracker;
import trackers.StateTracker;
import util.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class Environment {
   public Object parent;
   public Object dependencies;
   public Object values;
   public Object pending;

   /**
    * Any kind other than 1 builds three 256-entry pools and a 32-slot array. Kind 1 builds the
    * form that addNode and visit cast, with dependencies as the node map.
    */
   public Environment(int kind) {
      if (kind != 1) {
         this.parent = new ObjectPool(256, 0);
         this.dependencies = new ObjectPool(256, 0);
         this.values = new ObjectPool(256, 0);
         this.pending = new Slot[32];
         return;
      }
      this.parent = new ObjectPool(10, 1);
      this.dependencies = new androidx.collection.d_2();
      this.values = new ArrayList();
      this.pending = new HashSet();
   }

   public void addNode(Object node) {
      // The node is put, with a null neighbor list, only when f gives a negative result. visit
      // treats that null as having no neighbors.
      boolean containsNode = ((androidx.collection.d_2) this.dependencies).f(node) >= 0;
      if (!containsNode) {
         ((androidx.collection.d_2) this.dependencies).put(node, null);
      }
   }

   /**
    * Each node is added only after all its neighbors, so for a -> b, visiting a yields [b, a].
    * Meeting a node again while it is still on the current path throws.
    */
   public void visit(Object node, ArrayList outSortedNodes, HashSet tempMarked) {
      if (outSortedNodes.contains(node)) {
         return;
      }
      if (tempMarked.contains(node)) {
         throw new RuntimeException("This graph contains cyclic dependencies");
      }
      tempMarked.add(node);
      ArrayList neighbors = (ArrayList) ((androidx.collection.d_2) this.dependencies).getOrDefault(node, null);
      if (neighbors != null) {
         for (Object neighbor : neighbors) {
            visit(neighbor, outSortedNodes, tempMarked);
         }
      }
      // Unmarking here lets another path reach this node later without a false cycle; the contains
      // check then skips it.
      tempMarked.remove(node);
      outSortedNodes.add(node);
   }

   public Environment(Context context, TaskRunner taskExecutor, StateTracker batteryChargingTracker, BatteryLevelTracker batteryNotLowTracker, StateTracker networkStateTracker, StateTracker storageNotLowTracker) {
      Checks.checkParameter(context, "context");
      Checks.checkParameter(taskExecutor, "taskExecutor");
      Checks.checkParameter(batteryChargingTracker, "batteryChargingTracker");
      Checks.checkParameter(batteryNotLowTracker, "batteryNotLowTracker");
      Checks.checkParameter(networkStateTracker, "networkStateTracker");
      Checks.checkParameter(storageNotLowTracker, "storageNotLowTracker");
      this.parent = batteryChargingTracker;
      this.dependencies = batteryNotLowTracker;
      this.values = networkStateTracker;
      this.pending = storageNotLowTracker;
   }

   public Environment(z1_2 logger, q3_2 apiClient, v3_2 store, Checks scope) {
      Checks.checkParameter(logger, "logger");
      Checks.checkParameter(apiClient, "apiClient");
      this.values = logger;
      this.pending = apiClient;
      Checks.checkNotNull(store);
      Checks.checkNotNull(scope);
      // createWorker and getCachedWorker read z() on this object to choose a repository version.
      this.parent = new androidx.viewpager2.widget.d_2(logger, store, scope);
   }

   public Environment(Environment parent, Evaluator context) {
      this.values = new HashMap();
      this.pending = new HashMap();
      this.parent = parent;
      this.dependencies = context;
   }

   /**
    * pending nests an Environment for each cause in turn and ends with null at the root cause.
    */
   public Environment(Throwable throwable, StackTraceSerializer serializer) {
      this.parent = throwable.getLocalizedMessage();
      this.dependencies = throwable.getClass().getName();
      this.values = serializer.serialize(throwable.getStackTrace());
      Throwable cause = throwable.getCause();
      this.pending = cause != null ? new Environment(cause, serializer) : null;
   }

   public Environment(Hook _parent, Hook captureException, Listener captureMessage, Listener endSession) {
      this.parent = _parent;
      this.dependencies = captureException;
      this.values = captureMessage;
      this.pending = endSession;
   }

   public OutcomeRepository createWorker() {
      // Builds a new repository on every call and never stores it in dependencies. Both versions
      // share the logger and parent, and the service wraps the client held in pending.
      return ((androidx.viewpager2.widget.d_2) this.parent).z()
            ? new OutcomeRepositoryV2(
                  (z1_2) this.values,
                  (androidx.viewpager2.widget.d_2) this.parent,
                  new OutcomeServiceV2((q3_2) this.pending)
            )
            : new OutcomeRepositoryV1(
                  (z1_2) this.values,
                  (androidx.viewpager2.widget.d_2) this.parent,
                  new OutcomeServiceV1((q3_2) this.pending)
            );
   }

   public ArrayList loadItems() {
      ArrayList items = (ArrayList) ((ItemSource) this.parent).read();
      // A null from read becomes an empty list.
      return (items == null) ? new ArrayList() : items;
   }

   public OutcomeEventStore getWorker() {
      // The logger constructor never sets dependencies, so on such an instance this always goes to
      // createWorker.
      return (this.dependencies != null) ? getCachedWorker() : createWorker();
   }

   public void fillItems(ArrayList items) {
      items.clear();
      ((ItemSource) this.parent).fill(items);
   }

   // Reuses the stored repository only when its kind matches the current mode.
   public OutcomeEventStore getCachedWorker() {
      // A mismatched or non-repository object falls through to a new repository, which is not
      // stored back.
      if (!((androidx.viewpager2.widget.d_2) this.parent).z() && (this.dependencies instanceof OutcomeRepositoryV1)) {
         OutcomeEventStore outcomeEventStore = (OutcomeEventStore) this.dependencies;
         Checks.checkNotNull(outcomeEventStore);
         return outcomeEventStore;
      }
      if (((androidx.viewpager2.widget.d_2) this.parent).z() && (this.dependencies instanceof OutcomeRepositoryV2)) {
         OutcomeEventStore outcomeEventStore = (OutcomeEventStore) this.dependencies;
         Checks.checkNotNull(outcomeEventStore);
         return outcomeEventStore;
      }
      return createWorker();
   }

   public Environment createChild() {
      return new Environment(this, (Evaluator) this.dependencies);
   }

   public Value evaluate(Value statement) {
      return ((Evaluator) this.dependencies).evaluate(this, statement);
   }

   public Value evaluateAll(com.google.android.gms.internal.measurement.c_2 block) {
      Value result = Value.UNDEFINED;
      // Evaluation stops at the first ControlSignal, which is returned unchanged; an empty block
      // gives Value.UNDEFINED.
      Iterator iterator = block.q();
      while (iterator.hasNext()) {
         int index = (Integer) iterator.next();
         result = ((Evaluator) this.dependencies).evaluate(this, block.n(index));
         if (result instanceof ControlSignal) {
            break;
         }
      }
      return result;
   }

   /**
    * The nearest binding shadows outer ones.
    */
   public Value lookup(String key) {
      if (((Map) this.values).containsKey(key)) {
         return (Value) ((Map) this.values).get(key);
      }
      if (this.parent != null) {
         return ((Environment) this.parent).lookup(key);
      }
      throw new IllegalArgumentException(String.format("%s is not defined", key));
   }

   /**
    * Writes touch only this scope. A null value removes the local binding, which lets an outer one
    * show through again in lookup.
    */
   public void defineLocal(String key, Value value) {
      if (((Map) this.pending).containsKey(key)) {
         return;
      }

      if (value == null) {
         ((Map) this.values).remove(key);
      } else {
         ((Map) this.values).put(key, value);
      }
   }

   public void assign(String key, Value value) {
      // A name bound only in an ancestor is updated where it lives; an unknown name is created
      // locally.
      if (!((Map) this.values).containsKey(key) && parent != null && ((Environment)parent).isDefined(key)) {
         ((Environment)parent).assign(key, value);
         return;
      }

      if (((Map) this.pending).containsKey(key)) {
         return;
      }

      if (value == null) {
         ((Map) this.values).remove(key);
      } else {
         ((Map) this.values).put(key, value);
      }
   }

   public boolean isDefined(String key) {
      if (((Map) this.values).containsKey(key)) {
         return true;
      }
      return (this.parent != null) && ((Environment) this.parent).isDefined(key);
   }
}
