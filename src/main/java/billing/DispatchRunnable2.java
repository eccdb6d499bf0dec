/*
 * Bundles one deferred action into a Runnable. Each constructor fixes kind by its parameter types
 * and stores a target and an argument. run switches on kind, casts both back and performs the
 * matching step. The actions cover search input, settings, view tags, background work, job
 * completion, navigation, messaging tokens, experiments and ad callbacks. The three fields are
 * final, so every run of one instance uses the same pair.
 */
package billing;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.app.presentation.skill.SkillsPresenter;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.app.ui.fragment.settings.SettingsFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.app.v_2;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.events.AppEvent;
import app.events.EventBus;
import app.metrics.AnalyticsEvent;
import app.paging.Paginator;
import app.util.DataHelpers;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.abt.AbtException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.exo.Format;
import com.yandex.mobile.ads.impl.a2_2;

import security.keys.j3_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import payload.ThemeHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Выполняет одно из действий, выбранное полем kind
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Only the constructors set this, so each kind they assign matches the static types that run
     * later casts target and argument to.
     */
    public final int kind;
    /**
     * Stored as Object and cast back in run; the cast type depends on kind.
     */
    public final Object argument;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.android.billingclient.api.g_2 result = (com.android.billingclient.api.g_2) target;
                Function0 listener = (Function0) argument;
                Intrinsics.checkNotNullParameter(result, "$result");
                // The listener runs only when result.a is 0 and a listener was supplied; any other
                // value, or a null listener, makes this branch a no-op.
                if (result.a == 0 && listener != null) {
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
                // The event is delivered on whatever thread executes this runnable, not on the
                // thread that created it.
                eventListener.onEvent(events);
                return;
            }
            case 2: {
                FavoritesFragment fragment = (FavoritesFragment) target;
                Editable task = (Editable) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FavoritesPresenter magicBox = fragment.getPresenter();
                // The text becomes a String only when the Editable is non-null; a null Editable
                // leaves target2 null.
                String target2 = null;
                if (task != null) {
                    target2 = task.toString();
                }
                // If the normalised text equals the stored query, nothing happens: repeated
                // identical input neither reloads data nor logs an analytics event.
                if (!Intrinsics.areEqual(magicBox.searchQuery, DataHelpers.nullIfEmpty(target2))) {
                    magicBox.searchQuery = DataHelpers.nullIfEmpty(target2);
                    Paginator paginator = magicBox.paginator;
                    // paginator is read again before each use; when it is null,
                    // throwUninitializedPropertyAccessException throws, so the following throw
                    // null is never reached.
                    if (paginator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paginator");
                        throw null;
                    }
                    // With no loaded items the paginator restarts from scratch; otherwise the
                    // current list is refreshed with true.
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
                    // The event records target2, the raw text, rather than the normalised value
                    // stored in the presenter.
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
                // languageItemAdapter must be initialised before this runs, or the
                // uninitialised-property exception is thrown.
                mi.a_2 value = fragment.languageItemAdapter;
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("languageItemAdapter");
                    throw null;
                }
                li.b_2 owner = value.a;
                // When the adapter's a field is null the payload is dropped; otherwise o receives
                // 0, value.c() and the payload.
                if (owner != null) {
                    owner.o(0, value.c(), payload);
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
                // Same flow as the favourites search, but paginator is used without a null check,
                // and a non-empty list goes through refreshSkills instead of a refresh call.
                if (!Intrinsics.areEqual(magicBox2.query, DataHelpers.nullIfEmpty(target2))) {
                    magicBox2.query = DataHelpers.nullIfEmpty(target2);
                    if (magicBox2.paginator.getCurrentData().size() == 0) {
                        magicBox2.paginator.restart();
                    } else {
                        magicBox2.refreshSkills();
                    }
                    // Logged only when the query changed; the raw text is sent under the "query"
                    // key.
                    magicBox2.getAnalytics().logEvent(AnalyticsEvent.SEARCH_SKILLS, new Pair<>("query", target2));
                    return;
                }
                return;
            }
            case 5: {
                v_2.a_2 executor = (v_2.a_2) target;
                Runnable runnable = (Runnable) argument;
                // A null executor fails here with NullPointerException, before the runnable
                // starts.
                Objects.requireNonNull(executor);
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            }
            case 6: {
                androidx.constraintlayout.motion.widget.i_2 transition = (androidx.constraintlayout.motion.widget.i_2) target;
                View[] transitionViews = (View[]) argument;
                // A tag key of -1 disables that step; otherwise every view gets the current
                // System.nanoTime value under key p.
                if (transition.p != -1) {
                    for (View view : transitionViews) {
                        view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // Under key q each view's tag is cleared to null; View.setTag with an int key
                // rejects keys that are not resource ids.
                if (transition.q != -1) {
                    int length2 = transitionViews.length;
                    for (int index = 0; index < length2; index++) {
                        transitionViews[index].setTag(transition.q, null);
                    }
                    return;
                }
                return;
            }
            case 7: {
                androidx.fragment.app.strictmode.a_2.c_2 policy = (androidx.fragment.app.strictmode.a_2.c_2) target;
                Violation violation = (Violation) argument;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is handed to the policy's b field on whichever thread executes
                // this runnable.
                policy.b.a(violation);
                return;
            }
            case 8: {
                ProfileInstallerInitializer context = (ProfileInstallerInitializer) target;
                Context appContext = (Context) argument;
                Objects.requireNonNull(context);
                Handler handler;
                // From API 28 the handler comes from ProfileInstallerInitializer.b_2.a; older
                // versions use a plain Handler. Both are built on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max keeps the bound at 1000, so nextInt gives 0 to 999 and the posted task
                // runs 5000 to 5999 milliseconds later.
                long nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new androidx.appcompat.app.k_2(appContext, 1), nextInt + 5000);
                return;
            }
            case 9: {
                x4.j_2 saveListener = (x4.j_2) target;
                String previousQuery = (String) argument;
                Intrinsics.checkNotNullParameter(saveListener, "this$0");
                Intrinsics.checkNotNullParameter(previousQuery, "$query");
                // Passes the stored query together with kl.p_2.c to the c field of the listener.
                saveListener.c.a(previousQuery, kl.p_2.c);
                return;
            }
            case 10: {
                Runnable command = (Runnable) target;
                NullGuard.assertNull(argument);
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(null, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    ((x4.p_2) null).a();
                }
            }
            case 11: {
                List listeners = (List) target;
                ConstraintTracker tracker = (ConstraintTracker) argument;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Each listener in the passed list receives the tracker's current e value, in list
                // order.
                for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                    listener.onConstraintChanged(tracker.e);
                }
                return;
            }
            case 12: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                ListenableFuture innerFuture = (ListenableFuture) argument;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // The test of i and the update of j happen together while the h monitor is held.
                synchronized (constraintTrackingWorker.h) {
                    // When i is set the worker's future completes with Retry; otherwise setFuture
                    // makes j follow innerFuture's eventual result.
                    if (constraintTrackingWorker.i) {
                        SettableFuture<ListenableWorker.Result> future = constraintTrackingWorker.j;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Retry());
                    } else {
                        constraintTrackingWorker.j.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 13: {
                ea.f_2 buffer = (ea.f_2) target;
                ea.e_2[] commands = (ea.e_2[]) argument;
                Intrinsics.checkNotNullParameter(buffer, "this$0");
                Intrinsics.checkNotNullParameter(commands, "$commands");
                Object unit = null;
                // With a navigator present the commands are applied at once and unit becomes
                // non-null. Otherwise unit stays null and the array is appended to the list in b.
                ea.h_2 navigator = buffer.a;
                if (navigator != null) {
                    navigator.a(commands);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ((List) buffer.b).add(commands);
                    return;
                }
                return;
            }
            case 14: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                // Passing false to jobFinished tells the job scheduler the work is done and should
                // not be rescheduled.
                service.jobFinished(parameters, false);
                return;
            }
            case 15: {
                of.p_2 optionalProvider = (of.p_2) target;
                dh.b_2 provider = (dh.b_2) argument;
                // This can succeed only once: any call made when b no longer equals of.o_2.b
                // throws IllegalStateException.
                if (optionalProvider.b != of.o_2.b) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                dh.a_2.a_3 handler;
                // The handler is taken and the provider stored while the monitor is held, clearing
                // a. handler.e then runs after the block, so that call never holds this monitor.
                synchronized (optionalProvider) {
                    handler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }
                handler.e(provider);
                return;
            }
            case 16: {
                Map.Entry entry = (Map.Entry) target;
                ((kg.b_2) entry.getKey()).a((kg.a_2) argument);
                return;
            }
            case 17: {
                yg.a_2 helper = (yg.a_2) target;
                ng.j_2 experimentFromProto = (ng.j_2) argument;
                Objects.requireNonNull(helper);
                try {
                    // The experiment is logged before its info is built from the proto's fields,
                    // with one of them converted to a Date.
                    j3_2.i("Updating active experiment: " + experimentFromProto.toString());
                    com.google.firebase.abt.b_2 abTesting = helper.a;
                    com.google.firebase.abt.a_2 info = new com.google.firebase.abt.a_2(experimentFromProto.y(), experimentFromProto.D(), experimentFromProto.B(), new Date(experimentFromProto.z()), experimentFromProto.C(), experimentFromProto.A());
                    abTesting.e();
                    com.google.firebase.abt.a_2.c(info.b());
                    ArrayList arrayList = new ArrayList();
                    Map<String, String> map = info.b();
                    // The "triggerEvent" key is removed from the info map before the map is
                    // converted and handed to abTesting.a.
                    map.remove("triggerEvent");
                    arrayList.add(com.google.firebase.abt.a_2.a(map));
                    abTesting.a(arrayList);
                } catch (AbtException e) {
                    // An AbtException is logged under the "FIAM.Headless" tag and swallowed, so
                    // run returns normally.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }
            case 18: {
                yg.j_2.f_2 callbacks = (yg.j_2.f_2) target;
                ch.h_2 message = (ch.h_2) argument;
                Objects.requireNonNull(callbacks);
                throw null;
            }
            case 19: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                wd.e_2 streamSlot = (wd.e_2) argument;
                Objects.requireNonNull(messaging);
                try {
                    // A fetched token goes to w; any exception from fetching it goes to v instead
                    // of leaving run.
                    String token = messaging.a();
                    streamSlot.a.w(token);
                    return;
                } catch (Exception e) {
                    streamSlot.a.v(e);
                    return;
                }
            }
            case 21:
                // The ad cases forward target and argument unchanged to static methods of the ad
                // classes.
                com.yandex.mobile.ads.banner.d_2.b((com.yandex.mobile.ads.banner.d_2) target, (AdRequestError) argument);
                return;
            case 22:
                com.yandex.mobile.ads.exo.video.d_2.a_2.a((com.yandex.mobile.ads.exo.video.d_2.a_2) target, (Surface) argument);
                return;
            case 23:
                com.yandex.mobile.ads.exo.video.d_2.a_2.c((com.yandex.mobile.ads.exo.video.d_2.a_2) target, (Format) argument);
                return;
            case 24:
                com.yandex.mobile.ads.nativeads.s_2.b((a2_2) target, (com.yandex.mobile.ads.nativeads.s_2) argument);
                return;
            case 25:
                com.yandex.mobile.ads.nativeads.s_2.c((com.yandex.mobile.ads.nativeads.s_2) target, (List) argument);
                return;
            default:
                // Any kind without a case lands here; among the constructors only kind 26, from
                // the rewarded-ad one, does.
                com.yandex.mobile.ads.rewarded.a_2.d((com.yandex.mobile.ads.rewarded.a_2) target, (AdRequestError) argument);
                return;
        }
    }

    /**
     * Each constructor fixes kind to one value. The overload is chosen by the static argument
     * types at the call site, so a pair typed only as Object matches none of them.
     */
    public DispatchRunnable2(com.android.billingclient.api.g_2 result, Function0 listener) {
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

    public DispatchRunnable2(v_2.a_2 target, Runnable argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(androidx.constraintlayout.motion.widget.i_2 target, View[] argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(androidx.fragment.app.strictmode.a_2.c_2 target, Violation argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(ProfileInstallerInitializer target, Context argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(ConstraintTrackingWorker target, ListenableFuture argument) {
        this.kind = 12;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(JobInfoSchedulerService target, JobParameters argument) {
        this.kind = 14;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(FirebaseMessaging target, wd.e_2 argument) {
        this.kind = 19;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The ad constructors assign kinds 21 through 26 in the order they are declared.
     */
    public DispatchRunnable2(com.yandex.mobile.ads.banner.d_2 target, AdRequestError argument) {
        this.kind = 21;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(com.yandex.mobile.ads.exo.video.d_2.a_2 target, Surface argument) {
        this.kind = 22;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(com.yandex.mobile.ads.exo.video.d_2.a_2 target, Format argument) {
        this.kind = 23;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(a2_2 target, com.yandex.mobile.ads.nativeads.s_2 argument) {
        this.kind = 24;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(com.yandex.mobile.ads.nativeads.s_2 target, List argument) {
        this.kind = 25;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(com.yandex.mobile.ads.rewarded.a_2 target, AdRequestError argument) {
        this.kind = 26;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(ea.f_2 target, ea.e_2[] argument) {
        this.kind = 13;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(List target, ConstraintTracker argument) {
        this.kind = 11;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(Map.Entry target, kg.a_2 argument) {
        this.kind = 16;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(of.p_2 target, dh.b_2 argument) {
        this.kind = 15;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(yg.a_2 target, ng.j_2 argument) {
        this.kind = 17;
        this.target = target;
        this.argument = argument;
    }

    public DispatchRunnable2(yg.j_2.f_2 target, ch.h_2 argument) {
        this.kind = 18;
        this.target = target;
        this.argument = argument;
    }
}
