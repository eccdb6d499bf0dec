/*
 * Packs many small deferred actions into one Runnable type. Each of the twenty-nine constructors
 * stores its argument as target and records a fixed code from 0 to 28 in kind. run() switches on
 * that code, casts target back to the matching type and performs one short action on it. The
 * actions act on UI fragments (loaders, bottom-sheet behaviors, paginators, an animation), a view,
 * activities, lifecycle event dispatch, a WorkManager delegate worker and a list saved to
 * SharedPreferences. Instances hold no mutable state of their own, since kind and target are
 * final. Any exception, checked or not, leaves run() through a rethrow helper without being
 * wrapped.
 */
package ai.treep.app.core.presentation;

import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.activity.ActivityFragment;
import ai.treep.app.ui.fragment.auth.AuthFragment;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.main.MainFlowFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;
import ai.treep.app.ui.fragment.profile.UserIdeaFragment;
import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment;
import ai.treep.app.ui.fragment.profileedit.UpdatePhotoFragment;
import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;
import ai.treep.app.ui.view.BalloonsView;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.x_2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Closeable;
import java.util.Arrays;

import jh.r_2;

import o5.c0_2;

import app.paging.Paginator;

import app.util.AnimationFactory;

import ra.i_2;

import mainflow.ShareIdeaHideListener;

import w5.t_2;
import w5.u_2;

import xe.m_2;

import z6.g_2;

import zl.k_2;

/** Runnable whose {@code kind} selects which action runs on {@code target}. */
public final class SwitchedRunnable implements Runnable {
    /**
     * Each constructor sets its own code, and run() uses it to choose both the branch and the cast
     * applied to target. Code 28 has no case label of its own and is handled by the default
     * branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast back in run(). Every constructor pairs its parameter type with its
     * own code, so the cast in the selected branch matches the stored value.
     */
    public final Object target;

    /**
     * Overload choice follows the argument's static type. A ComponentActivity variable selects the
     * ComponentActivity constructor, kind 15, and has its menu invalidated. The same object held
     * in an Activity variable selects kind 19 and is recreated instead.
     */
    public SwitchedRunnable(BalloonsView target) {
        this.kind = 14;
        this.target = target;
    }

    public SwitchedRunnable(LocationHandler target) {
        this.kind = 0;
        this.target = target;
    }

    public SwitchedRunnable(i_2 target) {
        this.kind = 25;
        this.target = target;
    }

    public SwitchedRunnable(LifecycleViewBindingProperty target) {
        this.kind = 24;
        this.target = target;
    }

    public SwitchedRunnable(com.google.firebase.installations.a_2 target) {
        this.kind = 27;
        this.target = target;
    }

    public SwitchedRunnable(r_2 target) {
        this.kind = 28;
        this.target = target;
    }

    public SwitchedRunnable(CoroutineWorker target) {
        this.kind = 22;
        this.target = target;
    }

    public SwitchedRunnable(ConstraintTrackingWorker target) {
        this.kind = 23;
        this.target = target;
    }

    public SwitchedRunnable(ActivityFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public SwitchedRunnable(AuthFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public SwitchedRunnable(ProfileFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public SwitchedRunnable(FavoritesFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public SwitchedRunnable(SkillsFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public SwitchedRunnable(UpdatePhotoFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public SwitchedRunnable(MySkillsFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public SwitchedRunnable(UserIdeaFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public SwitchedRunnable(ProfileMenuFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public SwitchedRunnable(IdeaFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public SwitchedRunnable(UserIdeaLikedFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public SwitchedRunnable(MainFlowFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public SwitchedRunnable(x_2 target) {
        this.kind = 20;
        this.target = target;
    }

    public SwitchedRunnable(yg.t_2 target) {
        this.kind = 26;
        this.target = target;
    }

    public SwitchedRunnable(Carousel target) {
        this.kind = 18;
        this.target = target;
    }

    public SwitchedRunnable(Activity target) {
        this.kind = 19;
        this.target = target;
    }

    public SwitchedRunnable(x4.g_2 target) {
        this.kind = 21;
        this.target = target;
    }

    public SwitchedRunnable(androidx.activity.d_2 target) {
        this.kind = 16;
        this.target = target;
    }

    public SwitchedRunnable(ComponentActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public SwitchedRunnable(OnBackPressedDispatcher target) {
        this.kind = 17;
        this.target = target;
    }

    public SwitchedRunnable(AppActivity.BackPressedCallback target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Dispatches on kind and returns after one action. Everything sits inside one try so that
     * checked exceptions can still leave run(), which declares none. One example is the
     * IOException that close may throw in kind 21.
     */
    @Override
    public final void run() {
        try {
            // Set only by the kind 19 branch. It records whether one of the relaunch routes
            // completed before the final fallback.
            boolean success;
            switch (this.kind) {
                case 0:
                    LocationHandler.sendLastKnownLocation((LocationHandler) this.target);
                    return;
                // Only clears backPressedOnce on the callback; nothing else in that object is
                // changed.
                case 1:
                    AppActivity.BackPressedCallback callback = (AppActivity.BackPressedCallback) this.target;
                    g_2.k(callback, "this$0");
                    callback.backPressedOnce = false;
                    return;
                // The shimmer field may be null, and then the branch does nothing. Kinds 5 and 7
                // follow the same pattern with their own loader fields.
                case 2:
                    ActivityFragment activityFragment = (ActivityFragment) this.target;
                    k_2[] activityProperties = ActivityFragment.bindingProperties;
                    g_2.k(activityFragment, "this$0");
                    a9.f_2 activityShimmer = activityFragment.shimmer;
                    if (activityShimmer != null) {
                        activityShimmer.b();
                        return;
                    }
                    return;
                // Calls E(3) on the fragment's bottom-sheet behavior; kinds 8 and 11 do the same
                // for their fragments.
                case 3:
                    AuthFragment authFragment = (AuthFragment) this.target;
                    k_2[] authProperties = AuthFragment.bindingPropertyRefs;
                    g_2.k(authFragment, "this$0");
                    BottomSheetBehavior<View> authSheetBehavior = authFragment.bottomSheetBehavior;
                    if (authSheetBehavior != null) {
                        authSheetBehavior.E(3);
                        return;
                    } else {
                        // Reached when the behavior field is still null. g_2.s receives the field
                        // name, and the throw null after it means the branch can never fall
                        // through into the next case.
                        g_2.s("bottomSheetBehavior");
                        throw null;
                    }
                // Asks the presenter's paginator for its next page. Unlike kinds 9 and 10, a null
                // paginator here does not return quietly but goes through g_2.s and throw null.
                case 4:
                    FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                    g_2.k(favoritesFragment, "this$0");
                    Paginator favoritesPaginator = favoritesFragment.getPresenter().paginator;
                    if (favoritesPaginator != null) {
                        favoritesPaginator.loadNext();
                        return;
                    } else {
                        g_2.s("paginator");
                        throw null;
                    }
                case 5:
                    IdeaFragment ideaFragment = (IdeaFragment) this.target;
                    k_2[] ideaProperties = IdeaFragment.delegatedProperties;
                    g_2.k(ideaFragment, "this$0");
                    a9.f_2 ideaLoader = ideaFragment.skeletonLoader;
                    if (ideaLoader != null) {
                        ideaLoader.b();
                        return;
                    }
                    return;
                case 6:
                    MainFlowFragment mainFlowFragment = (MainFlowFragment) this.target;
                    g_2.k(mainFlowFragment, "this$0");
                    k_2[] mainFlowProperties = MainFlowFragment.delegatedProperties;
                    // The bottom bar's top is read when this runnable runs, not when it was built,
                    // so the animation uses the layout as it stands at that moment. The values
                    // 750L and 254 are passed through unchanged to AnimationFactory, along with a
                    // ShareIdeaHideListener bound to this fragment.
                    mainFlowFragment.getBinding().shareIdeaLayout.startAnimation(AnimationFactory.createTranslateAnimation(750L, 0L, 0.0f, 0, 0.0f, 0, 0.0f, 0, mainFlowFragment.getBinding().bottomBar.getTop(), 0, new ShareIdeaHideListener(mainFlowFragment), 254));
                    return;
                case 7:
                    ProfileFragment profileFragment = (ProfileFragment) this.target;
                    k_2[] profileProperties = ProfileFragment.bindingProperties;
                    g_2.k(profileFragment, "this$0");
                    a9.f_2 profileShimmer = profileFragment.shimmer;
                    if (profileShimmer != null) {
                        profileShimmer.b();
                        return;
                    }
                    return;
                case 8:
                    ProfileMenuFragment profileMenuFragment = (ProfileMenuFragment) this.target;
                    k_2[] menuProperties = ProfileMenuFragment.delegatedProperties;
                    g_2.k(profileMenuFragment, "this$0");
                    BottomSheetBehavior<View> menuSheetBehavior = profileMenuFragment.bottomSheetBehavior;
                    if (menuSheetBehavior != null) {
                        menuSheetBehavior.E(3);
                        return;
                    } else {
                        g_2.s("bottomSheetBehavior");
                        throw null;
                    }
                // A null paginator ends the branch without loading anything; kind 10 behaves the
                // same.
                case 9:
                    UserIdeaFragment userIdeaFragment = (UserIdeaFragment) this.target;
                    g_2.k(userIdeaFragment, "this$0");
                    Paginator userIdeaPaginator = userIdeaFragment.getPresenter().paginator;
                    if (userIdeaPaginator != null) {
                        userIdeaPaginator.loadNext();
                        return;
                    }
                    return;
                case 10:
                    UserIdeaLikedFragment userIdeaLikedFragment = (UserIdeaLikedFragment) this.target;
                    g_2.k(userIdeaLikedFragment, "this$0");
                    Paginator likedPaginator = userIdeaLikedFragment.getPresenter().paginator;
                    if (likedPaginator != null) {
                        likedPaginator.loadNext();
                        return;
                    }
                    return;
                case 11:
                    UpdatePhotoFragment updatePhotoFragment = (UpdatePhotoFragment) this.target;
                    k_2[] photoProperties = UpdatePhotoFragment.delegatedProperties;
                    g_2.k(updatePhotoFragment, "this$0");
                    BottomSheetBehavior<View> photoSheetBehavior = updatePhotoFragment.bottomSheetBehavior;
                    if (photoSheetBehavior != null) {
                        photoSheetBehavior.E(3);
                        return;
                    } else {
                        g_2.s("bottomSheetBehavior");
                        throw null;
                    }
                // There is no null check here. If the presenter's paginator is null, a
                // NullPointerException leaves run() through the rethrow path; kind 13 is the same.
                case 12:
                    MySkillsFragment mySkillsFragment = (MySkillsFragment) this.target;
                    g_2.k(mySkillsFragment, "this$0");
                    mySkillsFragment.getPresenter().paginator.loadNext();
                    return;
                case 13:
                    SkillsFragment skillsFragment = (SkillsFragment) this.target;
                    g_2.k(skillsFragment, "this$0");
                    skillsFragment.getPresenter().paginator.loadNext();
                    return;
                // invalidate() only asks the view to redraw on a later frame; it does no drawing
                // itself.
                case 14:
                    BalloonsView balloonsView = (BalloonsView) this.target;
                    int balloonFlags = BalloonsView.DEFAULT_FLAGS;
                    g_2.k(balloonsView, "this$0");
                    balloonsView.invalidate();
                    return;
                case 15:
                    ((ComponentActivity) this.target).invalidateMenu();
                    return;
                case 16:
                    androidx.activity.d_2.a((androidx.activity.d_2) this.target);
                    return;
                case 17:
                    ((OnBackPressedDispatcher) this.target).b();
                    return;
                // Sets the transition duration to F on s, then calls L with that same F, choosing
                // x or y by comparing E with r.
                case 18:
                    Carousel carousel = (Carousel) this.target;
                    carousel.s.setTransitionDuration(carousel.F);
                    // Example: with E = 0 and r = 1 the call uses x; with E = 2 and r = 1 it uses
                    // y. Equal values also take the y path.
                    if (carousel.E < carousel.r) {
                        carousel.s.L(carousel.x, carousel.F);
                        return;
                    } else {
                        carousel.s.L(carousel.y, carousel.F);
                        return;
                    }
                // Relaunches the activity unless it is already finishing. success tracks whether
                // one of the two routes below completed; if not, the fallback after them calls
                // recreate().
                case 19:
                    Activity activity = (Activity) this.target;
                    int compatValue = androidx.core.app.a_2.c;
                    if (activity.isFinishing()) {
                        return;
                    }
                    Class<?> recreatorClass = t3.e_2.a;
                    // From API level 28, recreate() is used directly and the reflective route is
                    // skipped.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        success = true;
                    } else if ((!t3.e_2.a() || t3.e_2.f != null) && (t3.e_2.e != null || t3.e_2.d != null)) {
                        try {
                            // Two values are read from the activity through t3.e_2.c and t3.e_2.b.
                            // A null from either sets success to false before anything is
                            // registered. For example, on API 26 a null from c means the activity
                            // is recreated by the plain call further down.
                            Object mainThreadHandler = t3.e_2.c.get(activity);
                            if (mainThreadHandler == null) {
                                success = false;
                            } else {
                                Object activityThread = t3.e_2.b.get(activity);
                                if (activityThread == null) {
                                    success = false;
                                } else {
                                    Application application = activity.getApplication();
                                    t3.e_2.a_2 lifecycleCallbacks = new t3.e_2.a_2(activity);
                                    // The callbacks object is registered on the application before
                                    // the relaunch. A t3.b_2 holding it and the first value is
                                    // then posted to t3.e_2.g, so it runs after this code returns.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    t3.e_2.g.post(new t3.b_2(lifecycleCallbacks, mainThreadHandler));
                                    // Depending on t3.e_2.a(), one of two things happens. Either
                                    // t3.e_2.f is invoked with the second value, the first value
                                    // and fixed null, zero and false arguments, or recreate() is
                                    // called.
                                    try {
                                        if (t3.e_2.a()) {
                                            t3.e_2.f.invoke(activityThread, mainThreadHandler, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable error) {
                                        // The same t3.c_2 carrying the application and callbacks
                                        // is queued on failure as well as on success. The rethrown
                                        // error is then caught by the outer catch, which sets
                                        // success to false and so triggers the fallback
                                        // recreate().
                                        t3.e_2.g.post(new t3.c_2(application, lifecycleCallbacks));
                                        throw error;
                                    }
                                    t3.e_2.g.post(new t3.c_2(application, lifecycleCallbacks));
                                    success = true;
                                }
                            }
                        } catch (Throwable error) {
                            // Any failure in the reflective route, including the rethrow above, is
                            // absorbed here, and the activity is then recreated by the fallback.
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                    // Fall back to a plain recreate when the relaunch path could not be used
                    if (!success) {
                        activity.recreate();
                        return;
                    }
                    return;
                // Dispatches ON_PAUSE and then ON_STOP through h.f, each only when its own
                // condition on the owner's fields holds.
                case 20:
                    x_2 lifecycleOwner = (x_2) this.target;
                    x_2 processOwner = x_2.k;
                    g_2.k(lifecycleOwner, "this$0");
                    // When d is zero, e is set first so that the ON_STOP check below can see it in
                    // the same run.
                    if (lifecycleOwner.d == 0) {
                        lifecycleOwner.e = true;
                        lifecycleOwner.h.f(Lifecycle.Event.ON_PAUSE);
                    }
                    // ON_STOP needs c to be zero and e to be true. With d = 0 and c = 0, both
                    // events go out in order. With d = 1 and c = 0, ON_STOP is dispatched only if
                    // e was already true from an earlier run. f is set only after ON_STOP.
                    if (lifecycleOwner.c == 0 && lifecycleOwner.e) {
                        lifecycleOwner.h.f(Lifecycle.Event.ON_STOP);
                        lifecycleOwner.f = true;
                        return;
                    }
                    return;
                // Holds l for the whole branch and takes i_4's lock inside it, so the order is l
                // first, then i_4. Code that takes both locks in the other order could deadlock
                // with this branch.
                case 21:
                    x4.g_2 closeableOwner = (x4.g_2) this.target;
                    synchronized (closeableOwner.l) {
                        closeableOwner.g = false;
                        x4.g_2.a_2 imageInfo = closeableOwner.i_4;
                        // Every element of b is set to false and d is set to true while i_4's
                        // monitor is held. Readers that synchronize on i_4 therefore see both
                        // changes together.
                        synchronized (imageInfo) {
                            Arrays.fill(imageInfo.b, false);
                            imageInfo.d = true;
                        }
                        // h is closed only when non-null, and while l is still held. An
                        // IOException from close leaves run() through the outer catch as the same
                        // exception object.
                        Closeable closeable = closeableOwner.h;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                // Calls g.L(null) only when h.c is a y5.a_2.c_2; any other value leaves the worker
                // untouched.
                case 22:
                    CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                    g_2.k(coroutineWorker, "this$0");
                    if (coroutineWorker.h.c instanceof y5.a_2.c_2) {
                        coroutineWorker.g.L(null);
                        return;
                    }
                    return;
                // Looks up and starts the delegate worker named in the input data, completing the
                // future j early whenever a step cannot proceed. The steps run in a fixed order:
                // class name, delegate creation, work spec lookup, constraint check, then start.
                case 23:
                    ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.target;
                    g_2.k(trackingWorker, "this$0");
                    // Returns at once when j.c is already a y5.a_2.c_2, before any input is read
                    // or anything is created.
                    if (trackingWorker.j.c instanceof y5.a_2.c_2) {
                        return;
                    }
                    String delegateClassName = trackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    n5.j_2 logger = n5.j_2.c();
                    g_2.j(logger, "get()");
                    // A missing or empty class name is logged and j is passed to a6.a_2.a. The
                    // same call ends the branch for a null delegate and for a missing work spec
                    // below.
                    if (delegateClassName == null || delegateClassName.length() == 0) {
                        logger.a(a6.a_2.a, "No worker to delegate to.");
                        y5.c_2<androidx.work.e_2.a_2> future = trackingWorker.j;
                        g_2.j(future, "future");
                        a6.a_2.a(future);
                        return;
                    }
                    // The delegate is built from the stored class name with the worker factory and
                    // g. It is stored in k before the null check, and the start step below reads
                    // it back from that field.
                    androidx.work.e_2 delegate = trackingWorker.getWorkerFactory().a(trackingWorker.getApplicationContext(), delegateClassName, trackingWorker.g);
                    trackingWorker.k = delegate;
                    if (delegate == null) {
                        y5.c_2<androidx.work.e_2.a_2> future = trackingWorker.j;
                        g_2.j(future, "future");
                        a6.a_2.a(future);
                        return;
                    }
                    c0_2 workManagerImpl = c0_2.k(trackingWorker.getApplicationContext());
                    g_2.j(workManagerImpl, "getInstance(applicationContext)");
                    u_2 workSpecDao = workManagerImpl.f.w();
                    String workerId = trackingWorker.getId().toString();
                    g_2.j(workerId, "id.toString()");
                    // The work spec is fetched by this worker's own id as a string.
                    t_2 workSpec = workSpecDao.n(workerId);
                    if (workSpec == null) {
                        y5.c_2<androidx.work.e_2.a_2> future = trackingWorker.j;
                        g_2.j(future, "future");
                        a6.a_2.a(future);
                        return;
                    }
                    j3.c_2 trackers = workManagerImpl.m;
                    g_2.j(trackers, "workManagerImpl.trackers");
                    // The tracker is built from the work manager's trackers and this worker, then
                    // given m_2.v(workSpec) and asked about this worker's id. A false answer
                    // completes j with a new androidx.work.e_2.a_2.b_2 instead of starting the
                    // delegate.
                    s5.d_2 constraintsTracker = new s5.d_2(trackers, trackingWorker);
                    constraintsTracker.d(m_2.v(workSpec));
                    String workSpecId = trackingWorker.getId().toString();
                    g_2.j(workSpecId, "id.toString()");
                    if (!constraintsTracker.c(workSpecId)) {
                        y5.c_2<androidx.work.e_2.a_2> future = trackingWorker.j;
                        g_2.j(future, "future");
                        future.k(new androidx.work.e_2.a_2.b_2());
                        return;
                    }
                    try {
                        androidx.work.e_2 delegateWorker = trackingWorker.k;
                        g_2.h(delegateWorker);
                        ef.a_2<androidx.work.e_2.a_2> startWork = delegateWorker.startWork();
                        g_2.j(startWork, "delegate!!.startWork()");
                        // startWork returns a future. The i.e_2 listener, holding this worker and
                        // that future, is attached to run on the background executor when it
                        // completes, so this branch returns without waiting.
                        startWork.a(new i.e_2(trackingWorker, startWork), trackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable error) {
                        // If starting throws, the outcome depends on flag i read under lock h.
                        // True completes j with a new b_2; false passes j to a6.a_2.a, the same
                        // call used for the early exits.
                        Object lock = trackingWorker.h;
                        synchronized (lock) {
                            if (trackingWorker.i) {
                                y5.c_2<androidx.work.e_2.a_2> future = trackingWorker.j;
                                g_2.j(future, "future");
                                future.k(new androidx.work.e_2.a_2.b_2());
                            } else {
                                y5.c_2<androidx.work.e_2.a_2> future = trackingWorker.j;
                                g_2.j(future, "future");
                                a6.a_2.a(future);
                            }
                        }
                        return;
                    }
                case 24:
                    LifecycleViewBindingProperty bindingProperty = (LifecycleViewBindingProperty) this.target;
                    Handler mainHandler = LifecycleViewBindingProperty.d;
                    g_2.k(bindingProperty, "this$0");
                    bindingProperty.a();
                    return;
                case 25:
                    i_2 taskOwner = (i_2) this.target;
                    taskOwner.d.b(new e.b_2(taskOwner));
                    return;
                case 26:
                    yg.t_2 toggle = (yg.t_2) this.target;
                    // Clears d when e is true and otherwise keeps it. With d = true and e = true
                    // the result is false; with d = true and e = false it stays true; a false d
                    // stays false.
                    toggle.d = toggle.d && !toggle.e;
                    return;
                case 27:
                    com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.target;
                    Object installationsLock = com.google.firebase.installations.a_2.m;
                    installations.b(false);
                    return;
                // Handles kind 28, the only code without its own case label. It stores the entries
                // of d, joined into one string, under key b in the preferences a.
                default:
                    r_2 queue = (r_2) this.target;
                    // The lock on d keeps the loop and the write together, so code that changes d
                    // while holding the same lock cannot alter it mid-loop.
                    synchronized (queue.d) {
                        SharedPreferences.Editor editor = queue.a.edit();
                        String key = queue.b;
                        StringBuilder builder = new StringBuilder();
                        // Every entry is followed by the separator c, the last one included.
                        // Entries "x" and "y" with c = "," produce "x,y,", and an empty d stores
                        // an empty string.
                        for (String entry : queue.d) {
                            builder.append(entry);
                            builder.append(queue.c);
                        }
                        // commit() writes synchronously and returns a success flag, which is not
                        // read here. The write happens while the lock on d is still held.
                        editor.putString(key, builder.toString()).commit();
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns; the throw keyword here only tells the compiler that
            // control ends.
            throw rethrowUnchecked(undeclared);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased.
        // The original Throwable, checked or not, is thrown as is, without wrapping.
        throw (T) thrown;
    }
}
