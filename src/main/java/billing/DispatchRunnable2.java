package billing;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.app.presentation.skill.SkillsPresenter;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.app.ui.fragment.settings.SettingsFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;

import android.text.Editable;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.events.AppEvent;
import app.events.EventBus;
import app.metrics.AnalyticsEvent;
import app.paging.Paginator;
import app.util.DataHelpers;

import com.android.billingclient.api.BillingResult;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import payload.ThemeHolder;

import java.util.List;

/**
 * Выполняет одно из действий, выбранное полем kind
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run. Each constructor sets kind together with the matching types for
     * target and argument, which run casts back without checking.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BillingResult result = (BillingResult) target;
                Function0 listener = (Function0) argument;
                Intrinsics.checkNotNullParameter(result, "$result");
                // Kind 0: the listener may be null and runs only when the result code is 0.
                if (result.getResponseCode() == 0 && listener != null) {
                    listener.invoke();
                    return;
                }
                return;
            }
            case 1: {
                EventBus.EventListener eventListener = (EventBus.EventListener) target;
                AppEvent events = (AppEvent) argument;
                Intrinsics.checkNotNullParameter(eventListener, "$listener");
                Intrinsics.checkNotNullParameter(events, "$events");
                eventListener.onEvent(events);
                return;
            }
            case 2: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                Editable task = (Editable) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FavoritesPresenter magicBox = fragment.getPresenter();
                String target2 = null;
                if (task != null) {
                    target2 = task.toString();
                }
                // Kind 2: the text is compared after nullIfEmpty, so an unchanged query does
                // nothing. A changed query restarts the paginator when nothing is loaded and
                // refreshes it otherwise. The analytics event carries the raw text, which may be
                // null.
                if (!Intrinsics.areEqual(magicBox.searchQuery, DataHelpers.nullIfEmpty(target2))) {
                    magicBox.searchQuery = DataHelpers.nullIfEmpty(target2);
                    Paginator paginator = magicBox.paginator;
                    if (paginator == null) {
                        // Kotlin lateinit access: this throws if the presenter's paginator is not
                        // set yet, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("paginator");
                        throw null;
                    }
                    if (paginator.getCurrentData().size() == 0) {
                        paginator = magicBox.paginator;
                        if (paginator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paginator");
                            throw null;
                        }
                        paginator.restart();
                    } else {
                        paginator = magicBox.paginator;
                        if (paginator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paginator");
                            throw null;
                        }
                        paginator.refresh(true);
                    }
                    magicBox.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_SEARCH, new Pair<>("query", target2));
                    return;
                }
                return;
            }
            case 3: {
                SettingsFragment fragment = (SettingsFragment) target;
                ThemeHolder payload = (ThemeHolder) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$payload");
                ItemAdapter value = fragment.languageItemAdapter;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageItemAdapter");
                    throw null;
                }
                FastAdapter owner = value.getFastAdapter();
                // Kind 3: if the adapter has no FastAdapter, the payload is dropped.
                if (owner != null) {
                    owner.notifyAdapterItemRangeChanged(0, value.getAdapterItemCount(), payload);
                    return;
                }
                return;
            }
            case 4: {
                SkillsFragment fragment = (SkillsFragment) target;
                Editable task2 = (Editable) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SkillsPresenter magicBox2 = fragment.getPresenter();
                String target2 = null;
                if (task2 != null) {
                    target2 = task2.toString();
                }
                // Kind 4: same rule as kind 2, but a refresh goes through refreshSkills.
                if (!Intrinsics.areEqual(magicBox2.query, DataHelpers.nullIfEmpty(target2))) {
                    magicBox2.query = DataHelpers.nullIfEmpty(target2);
                    if (magicBox2.paginator.getCurrentData().size() == 0) {
                        magicBox2.paginator.restart();
                    } else {
                        magicBox2.refreshSkills();
                    }
                    magicBox2.getAnalytics().logEvent(AnalyticsEvent.SEARCH_SKILLS, new Pair<>("query", target2));
                    return;
                }
                return;
            }
            case 11: {
                List listeners = (List) target;
                ConstraintTracker tracker = (ConstraintTracker) argument;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Kind 11: every listener in the given list receives the same tracker state.
                for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                    listener.onConstraintChanged(tracker.getState());
                }
                return;
            }
        }
    }

    public DispatchRunnable2(BillingResult result, Function0 listener) {
        this.kind = 0;
        this.target = result;
        this.argument = listener;
    }

    public DispatchRunnable2(EventBus.EventListener listener, AppEvent eventsList) {
        this.kind = 1;
        this.target = listener;
        this.argument = eventsList;
    }

    public DispatchRunnable2(FavoritesFragment target, Editable argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(SettingsFragment target, ThemeHolder argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(SkillsFragment target, Editable argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(List target, ConstraintTracker argument) {
        this.kind = 11;
        this.target = target;
        this.argument = argument;
    }
}
