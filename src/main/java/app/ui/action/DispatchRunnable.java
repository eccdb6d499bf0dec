/*
 * Wraps one callback call so it can be handed around as a Runnable and run later. Each constructor
 * records a target, an argument and a fixed integer kind chosen by its parameter types. run()
 * switches on that kind, casts both objects back to those same types and makes the matching call:
 * ad and SDK notifications, font delivery, list refreshes, database table invalidation, future
 * chaining, lazy provider registration, or moving a screen to a new idea. A new pairing needs both
 * a constructor with an unused kind and a case in run(), or the casts there will fail.
 */
package app.ui.action;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.IdeaType;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.WindowInsets;

import androidx.fragment.app.strictmode.Violation;

import app.events.AppEvent;
import app.idea.callbacks.IdeaView;
import app.metrics.AnalyticsEvent;
import payload.ColorRewindPayload;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.ImageDownload;
import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdCallbacks;
import com.yandex.mobile.ads.nativeads.SliderAd;
import com.yandex.mobile.ads.rewarded.Reward;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

import adapters.ParentAdapter;

import collections.EmptyListValue;
import collections.ListUtilsKt;

import components.LazyProviderSet;

import database.InvalidationClient;
import database.QueryLogger;
import database.TableTracker;

import fonts.FontResources;

import foreground.IdeaErrorRetry;

import futures.CancellableFuture;

import inapp.InAppMessageCache;

import inject.Provider;

import intents.IntentHandler;

import items.ItemAdapter;

import lang.Pair;

import messages.InAppMessage;

import promises.SettableTaskFuture;
import promises.TaskFuture;

import tasks.TaskSource;

import work.PrefOwner;

/**
 * Runnable that calls one of several callbacks, chosen by its kind
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is set only by the constructors, and kind 18 has no case of
     * its own, so it falls to the default branch.
     */
    public final int kind;

    /**
     * Typed as Object so one class covers every pairing; run() casts target and payload back to
     * the types the constructor for this kind took.
     */
    public final Object target;
    public final Object payload;

    /**
     * This constructor and the NativeAd one share a target type, so only the payload type decides
     * between kind 15 and kind 16; the two RewardedAdEvents constructors split into 17 and 18 the
     * same way.
     */
    public DispatchRunnable(NativeAdCallbacks target, SliderAd payload) {
        this.kind = 15;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(IntentHandler target, Intent payload) {
        this.kind = 11;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(LazyProviderSet target, Provider payload) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(com.yandex.mobile.ads.rewarded.RewardedAdEvents target, Reward payload) {
        this.kind = 18;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(ImageDownload target, TaskSource payload) {
        this.kind = 12;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The table names are copied again in run() before any observer sees them.
     */
    public DispatchRunnable(InvalidationClient target, String[] payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(AppActivity target, Snackbar payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(FontResources.FontCallback target, Typeface payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(com.yandex.mobile.ads.banner.BannerAdEvents target, AdImpressionData payload) {
        this.kind = 13;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(com.yandex.mobile.ads.rewarded.RewardedAdEvents target, AdImpressionData payload) {
        this.kind = 17;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(InAppMessageCache.Loader target, InAppMessage payload) {
        this.kind = 10;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(PrefOwner target, CancellableFuture payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(IdeaFragment target, Idea payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(IdeasFragment target, ColorRewindPayload payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(IdeaErrorRetry target, SettableTaskFuture payload) {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(com.yandex.mobile.ads.core.initializer.SdkInitializer target,
                            com.yandex.mobile.ads.core.initializer.SdkInitializer.InitializationListener payload) {
        this.kind = 14;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(NativeAdCallbacks target, NativeAd payload) {
        this.kind = 16;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The string is only used as a tag in the log message; the violation itself is rethrown when
     * run.
     */
    public DispatchRunnable(String target, Violation payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Each branch returns or throws, so at most one callback runs per call to run().
        switch (kind) {
            case 0: {
                AppActivity activity = (AppActivity) target;
                Snackbar snackbar = (Snackbar) payload;

                // getRootWindowInsets exists only from API 23, so older devices skip the inset
                // step and the snackbar keeps its default placement.
                if (Build.VERSION.SDK_INT >= 23) {
                    WindowInsets rootWindowInsets = activity.getBinding().container.getRootWindowInsets();

                    if (rootWindowInsets != null) {
                        snackbar.view.onApplyWindowInsets(rootWindowInsets);
                    }
                }
                return;
            }
            case 1: {
                IdeaFragment fragment = (IdeaFragment) target;
                Idea idea = (Idea) payload;

                // The swipe is logged with the fragment's source and the new idea's id before any
                // presenter state changes.
                fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_SWIPE_NEXT,
                        new Pair<>("source", fragment.source), new Pair<>("ideaId", idea.getId()));
                // Scrolling to the top and expanding the app bar make the new idea start from its
                // header instead of the previous scroll position.
                fragment.getBinding().scrollView.scrollTo(0, 0);
                fragment.getBinding().appBar.setExpanded(true);

                IdeaPresenter presenter = fragment.getPresenter();
                Idea current = presenter.idea;

                // The idea being left is reported for search, actual and best lists
                if (current != null && (Objects.equals(presenter.typePrefix, IdeaType.SEARCH.getPrefix())
                        || Objects.equals(presenter.typePrefix, IdeaType.ACTUAL.getPrefix())
                        || Objects.equals(presenter.typePrefix, IdeaType.BEST.getPrefix()))) {
                    presenter.getEventDispatcher().dispatch(new AppEvent.IdeaSwiped(current));
                }

                // The new idea must be stored first, because the next-idea lookup below searches
                // the list for presenter.idea.
                presenter.idea = idea;

                Idea next;
                IdeaView viewState;

                // The next idea is the entry after the current one. Example: with three ideas and
                // the current one at index 1, next is index 2; at index 2, 3 < 3 fails and next is
                // null, so the view is told there is nothing after it.
                if (!presenter.ideas.isEmpty() && ListUtilsKt.indexOf(presenter.ideas, presenter.idea) + 1 < presenter.ideas.size()) {
                    viewState = presenter.getViewState();
                    List ideas = presenter.ideas;
                    next = (Idea) ideas.get(ListUtilsKt.indexOf(ideas, presenter.idea) + 1);
                } else {
                    viewState = presenter.getViewState();
                    next = null;
                }

                // The next preview is set first; then the idea is shown, its details are loaded
                // and loading of the following ideas is started.
                viewState.showNext(next);
                presenter.showIdea();
                presenter.loadDetails();
                presenter.loadNext();
                return;
            }
            case 2: {
                IdeasFragment fragment = (IdeasFragment) target;
                ColorRewindPayload payload = (ColorRewindPayload) this.payload;

                ItemAdapter<?> itemAdapter = fragment.itemAdapter;
                ParentAdapter parentAdapter = itemAdapter.parentAdapter;

                // Passing the payload to notifyItemRangeChanged lets bound holders do a partial
                // rebind for the color change instead of a full rebind; every item from 0 to the
                // adapter's item count is included.
                if (parentAdapter != null) {
                    parentAdapter.notifyItemRangeChanged(0, itemAdapter.getAdapterItemCount(), payload);
                }
                return;
            }
            case 3: {
                FontResources.FontCallback callback = (FontResources.FontCallback) target;
                Typeface typeface = (Typeface) payload;

                callback.onFontRetrieved(typeface);
                return;
            }
            case 4: {
                String tag = (String) target;
                Violation v = (Violation) payload;

                // Violation is a RuntimeException, so after logging, the throw ends run() and
                // propagates to whatever thread executes it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, v);
                throw v;
            }
            case 5: {
                InvalidationClient client = (InvalidationClient) target;
                String[] t = (String[]) payload;

                TableTracker tracker = client.tracker;
                // A private copy is taken so every observer receives the same array, separate from
                // the one passed in.
                String[] tables = Arrays.copyOf(t, t.length);
                Objects.requireNonNull(tracker);

                // Iteration holds the observers' lock so no other code locking the same object can
                // change the collection mid-loop.
                synchronized (tracker.observers) {
                    Iterator<Map.Entry<TableTracker.Observer, TableTracker.ObserverEntry>> iterator = tracker.observers.iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        TableTracker.Observer observer = (TableTracker.Observer) entry.getKey();
                        TableTracker.ObserverEntry observerEntry = (TableTracker.ObserverEntry) entry.getValue();
                        Objects.requireNonNull(observer);

                        // The client's own observer is not notified
                        if (!(observer instanceof InvalidationClient.ClientObserver)) {
                            observerEntry.notifyTables(tables);
                        }
                    }
                }
                return;
            }
            case 6: {
                QueryLogger logger = (QueryLogger) target;
                String sql = (String) payload;

                logger.callback.onQuery(sql, EmptyListValue.EMPTY);
                return;
            }
            case 7: {
                PrefOwner prefOwner = (PrefOwner) target;
                Future future = (CancellableFuture) payload;

                // The given future is cancelled, with interruption, only when the owner's own
                // future has already ended in the cancelled state.
                if (prefOwner.future.value instanceof TaskFuture.Cancelled) {
                    future.cancel(true);
                }
                return;
            }
            case 8: {
                IdeaErrorRetry retry = (IdeaErrorRetry) target;
                SettableTaskFuture result = (SettableTaskFuture) payload;

                // The result is either chained to the worker's foreground-info future or
                // cancelled, matching the state of the retry's own future.
                if (!(retry.future.value instanceof TaskFuture.Cancelled)) {
                    result.setFuture(retry.worker.getForegroundInfoAsync());
                } else {
                    result.cancel(true);
                }
                return;
            }
            case 9: {
                var set = (LazyProviderSet) target;
                var provider = (Provider) payload;
                // While set.values is null the provider itself is queued in pending without being
                // called; once values exists, provider.get() is called and its result is added
                // instead. Holding the set's lock keeps that choice and the add together.
                Object value = provider;

                synchronized (set) {
                    Set values;

                    if (set.values == null) {
                        values = set.pending;
                    } else {
                        values = set.values;
                        value = provider.get();
                    }

                    values.add(value);
                }
                return;
            }
            case 10: {
                InAppMessageCache.Loader loader = (InAppMessageCache.Loader) target;
                InAppMessage message = (InAppMessage) payload;

                // Always ends with a NullPointerException
                Objects.requireNonNull(loader);
                throw null;
            }
            case 11: {
                var handler = (IntentHandler) target;
                var intent = (Intent) payload;

                handler.handle(intent);
                return;
            }
            case 12: {
                ImageDownload service = (ImageDownload) target;
                TaskSource listener = (TaskSource) payload;

                Objects.requireNonNull(service);

                // Any Exception from the blocking download goes to the task as its failure, so the
                // task gets either the bitmap or the exception.
                try {
                    Bitmap icon = service.blockingDownload();

                    listener.task.setResult(icon);
                } catch (Exception e) {
                    listener.task.setException(e);
                }

                return;
            }
            case 13: {
                com.yandex.mobile.ads.banner.BannerAdEvents banner = (com.yandex.mobile.ads.banner.BannerAdEvents) target;
                AdImpressionData data = (AdImpressionData) payload;

                // The ad branches only forward to static helpers of the ad classes, passing target
                // and payload unchanged.
                com.yandex.mobile.ads.banner.BannerAdEvents.notifyImpression(banner, data);
                return;
            }
            case 14: {
                var initializer = (com.yandex.mobile.ads.core.initializer.SdkInitializer) target;
                var listener = (com.yandex.mobile.ads.core.initializer.SdkInitializer.InitializationListener) payload;

                com.yandex.mobile.ads.core.initializer.SdkInitializer.notifyInitialized(initializer, listener);
                return;
            }
            case 15: {
                NativeAdCallbacks ads = (NativeAdCallbacks) target;
                SliderAd ad = (SliderAd)payload;

                NativeAdCallbacks.deliverSliderAd(ads, ad);
                return;
            }
            case 16: {
                NativeAdCallbacks ads = (NativeAdCallbacks) target;
                NativeAd ad = (NativeAd) payload;

                NativeAdCallbacks.deliverNativeAd(ads, ad);
                return;
            }
            case 17: {
                var ads = (com.yandex.mobile.ads.rewarded.RewardedAdEvents) target;
                var data = (AdImpressionData) payload;

                com.yandex.mobile.ads.rewarded.RewardedAdEvents.notifyImpression(ads, data);
                return;
            }
            // Reached by kind 18, the RewardedAdEvents and Reward pairing, and by any other kind
            // without its own case.
            default: {
                var ads = (com.yandex.mobile.ads.rewarded.RewardedAdEvents) target;
                var r = (Reward) payload;

                com.yandex.mobile.ads.rewarded.RewardedAdEvents.notifyReward(ads, r);
                return;
            }
        }
    }
}
