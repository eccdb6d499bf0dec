/*
 * Relays each Activity lifecycle callback to the executor of a TaskExecutorHolder, wrapping the
 * activity and any bundle in a task so the work runs there. Only saving state waits: its task
 * fills a BundleFuture that the callback reads before returning.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleRelay implements Application.ActivityLifecycleCallbacks {
  public final TaskExecutorHolder dispatcher;

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    this.dispatcher.executor.execute(new BundleTask(this, bundle, activity));
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // ActivityStateTask serves started, paused and destroyed, which are told apart only by the int
    // argument 0, 1 or 2.
    this.dispatcher.executor.execute(new ActivityStateTask(this, activity, 2));
  }

  @Override
  public void onActivityPaused(Activity activity) {
    this.dispatcher.executor.execute(new ActivityStateTask(this, activity, 1));
  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.dispatcher.executor.execute(new ActivityResumeTask(this, activity, 0));
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    BundleFuture future = new BundleFuture();
    this.dispatcher.executor.execute(new BundleTask(this, activity, future));
    // The wait must finish before outState is touched; a null result leaves outState as the
    // framework passed it.
    Bundle inner = future.await(50L);
    if (inner != null) {
      outState.putAll(inner);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    this.dispatcher.executor.execute(new ActivityStateTask(this, activity, 0));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    this.dispatcher.executor.execute(new ActivityResumeTask(this, activity, 1));
  }

  public ActivityLifecycleRelay(TaskExecutorHolder dispatcher) {
    this.dispatcher = dispatcher;
  }
}
