package ai.treep.app.ui.fragment.achievements;

import ai.treep.app.databinding.FragmentAchievementsBinding;
import ai.treep.app.presentation.achievement.AchievementsPresenter;
import ai.treep.app.ui.view.ZeroView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.button.MaterialButton;
import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import shared.core.app.common.ui.fragment.BaseFragment;
import shared.core.app.common.view.ViewHelpers;
import shared.core.app.mvp.achievement.AchievementsView;
import shared.core.app.screen.fragment.achievements.AwaitingAchievementClickListener;
import shared.core.app.screen.fragment.achievements.CurrentAchievementClickListener;
import shared.core.app.screen.fragment.achievements.ShowSkeletonRunnable;
import shared.core.app.screen.item.AchievementItem;
import shared.core.domain.model.Achievement;
import shared.core.domain.model.theme.Theme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;

/**
 * Screen with two three-column grids, current and awaiting achievements, plus a full-screen error
 * view and a skeleton placeholder that appears only after a delay. Each grid keeps its own adapter
 * and its own click listener.
 */
public final class AchievementsFragment extends BaseFragment implements AchievementsView {
    public static final Companion companion;
    public static final KProperty<Object>[] bindingProperties;
    public final ViewBindingProperty binding;
    /**
     * Starts as TRUE from the constructor and is read and written only through the view interface
     * accessors below.
     */
    public Boolean skeletonShown;
    @InjectPresenter
    public AchievementsPresenter presenter;
    public ItemAdapter<AchievementItem> currentAchievementsAdapter;
    public ItemAdapter<AchievementItem> awaitingAchievementsAdapter;
    public e.g.a.f skeletonLoader;
    public final Handler handler;
    /**
     * True only between onResume and onPause; close() depends on it.
     */
    public boolean resumed;

    @Override
    public void hideError() {
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        KProperty<Object>[] zeroViewProperties = ZeroView.$$delegatedProperties;
        zeroView.hide(false);
    }

    @Override
    public void showCustomError(String msg, String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setHint(hint);
        getBinding().errorZeroView.setImage(ai.treep.R.drawable.custom_error);
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.show(true);
    }

    @Override
    public void showNetworkError(String msg, String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setHint(hint);
        getBinding().errorZeroView.setImage(ai.treep.R.drawable.network_error);
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.show(true);
    }

    @Override
    public void showForbiddenError(String msg, String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setHint(hint);
        getBinding().errorZeroView.setImage(ai.treep.R.drawable.forbidden_error);
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.show(true);
    }

    @Override
    public void applyTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(theme, "theme");
        getBinding().errorZeroView.setAccentColor(theme.accentColor);
        getBinding().errorZeroView.setBackgroundColorRes(ai.treep.R.color.color_background);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters are built here, not in onViewCreated, and are never cleared in onDestroyView.
        // They outlive a recreated view and are simply attached to the new RecyclerViews.
        ItemAdapter currentAdapter = new ItemAdapter<>();
        this.currentAchievementsAdapter = currentAdapter;
        FastAdapter currentFastAdapter = e.c.b.a.a.M(currentAdapter, "adapter", currentAdapter, "adapter");
        ArrayList currentAdapters = currentFastAdapter.adapters;
        int i = 0;
        // The item adapter is inserted at the front; the loop below then renumbers every
        // registered adapter by its list position, so with one adapter its order is 0.
        currentAdapters.add(0, currentAdapter);
        currentAdapter.setFastAdapter(currentFastAdapter);
        // Every registered adapter gets its position as order
        Iterator iterator = currentFastAdapter.adapters.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // A negative index only happens after int overflow; it throws rather than assign a
            // negative order.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((IAdapter) next).setOrder(index);
            index = nextIndex;
        }
        // Run only after every order is assigned.
        currentFastAdapter.cacheSizes();
        currentFastAdapter.m(true);
        currentFastAdapter.k = new CurrentAchievementClickListener(this);
        // Same setup as above for the awaiting grid, reusing i, which is still 0.
        ItemAdapter awaitingAdapter = new ItemAdapter<>();
        this.awaitingAchievementsAdapter = awaitingAdapter;
        FastAdapter awaitingFastAdapter = e.c.b.a.a.M(awaitingAdapter, "adapter", awaitingAdapter, "adapter");
        awaitingFastAdapter.adapters.add(0, awaitingAdapter);
        awaitingAdapter.setFastAdapter(awaitingFastAdapter);
        for (Object next : awaitingFastAdapter.adapters) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((IAdapter) next).setOrder(i);
            i = nextIndex;
        }
        awaitingFastAdapter.cacheSizes();
        awaitingFastAdapter.m(true);
        awaitingFastAdapter.k = new AwaitingAchievementClickListener(this);
    }

    public AchievementsFragment() {
        super(ai.treep.R.layout.fragment_achievements);
        this.binding = m.a.a.i_2.a(this, FragmentAchievementsBinding.class, CreateMethod.BIND);
        this.skeletonShown = Boolean.TRUE;
        // Bound to the main looper so the delayed skeleton runnable runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final FragmentAchievementsBinding getBinding() {
        // Index 0 must stay the binding property built in the static initializer.
        return (FragmentAchievementsBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public void showAchievements(List<Achievement> currentAchievements, List<Achievement> awaitingAchievements) {
        Intrinsics.checkNotNullParameter(currentAchievements, "currentAchievements");
        Intrinsics.checkNotNullParameter(awaitingAchievements, "awaitingAchievements");
        ItemAdapter<AchievementItem> currentAdapter = this.currentAchievementsAdapter;
        // Null only if this runs before onCreate; it throws instead of dropping the data.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAchievementsAdapter");
            throw null;
        }
        Iterable sortedCurrent = CollectionsKt.sortedWith(currentAchievements, new CurrentAchievementComparator<>());
        ArrayList currentItems = new ArrayList<>(o.c.h0.a.q(sortedCurrent, 10));
        for (Achievement achievement : (Iterable<Achievement>) sortedCurrent) {
            currentItems.add(new AchievementItem(achievement, getCurrentTheme()));
        }
        e.j.e.v.f0.h.R(currentAdapter, currentItems, false, 2, null);
        ItemAdapter<AchievementItem> awaitingAdapter = this.awaitingAchievementsAdapter;
        if (awaitingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("awaitingAchievementsAdapter");
            throw null;
        }
        Iterable sortedAwaiting = CollectionsKt.sortedWith(awaitingAchievements, new AwaitingAchievementComparator<>());
        ArrayList awaitingItems = new ArrayList<>(o.c.h0.a.q(sortedAwaiting, 10));
        for (Achievement achievement : (Iterable<Achievement>) sortedAwaiting) {
            awaitingItems.add(new AchievementItem(achievement, getCurrentTheme()));
        }
        e.j.e.v.f0.h.R(awaitingAdapter, awaitingItems, false, 2, null);
        // The check holds the list as passed, not the sorted copy; both have the same size.
        ViewHelpers.Companion.INSTANCE.show(getBinding().currentAchievementsContainer, 0, new CurrentNotEmptyCheck(currentAchievements), 1);
        ViewHelpers.Companion.INSTANCE.show(getBinding().awaitingAchievementsContainer, 0, new AwaitingNotEmptyCheck(awaitingAchievements), 1);
    }

    @Override
    public void close() {
        // A close request while paused is dropped, not deferred until resume.
        if (this.resumed) {
            navigateBack();
        }
    }

    @Override
    public Boolean getSkeletonShown() {
        return this.skeletonShown;
    }

    @Override
    public void setSkeletonShown(Boolean skeletonShown) {
        this.skeletonShown = skeletonShown;
    }

    @Override
    public void showProgress() {
        // The skeleton shows only if loading lasts 500 ms. Each call posts another runnable.
        this.handler.postDelayed(new ShowSkeletonRunnable(this), 500L);
    }

    @Override
    public void hideProgress() {
        // Cancels every pending runnable on this handler, including several queued skeleton posts,
        // so a load under 500 ms never shows the skeleton.
        this.handler.removeCallbacksAndMessages(null);
        e.g.a.f skeleton = this.skeletonLoader;
        // The loader is null before onViewCreated and after onDestroyView; hiding is then skipped.
        if (skeleton != null) {
            skeleton.a();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearLayout = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.container");
        View firstChild = ViewHelpers.Companion.INSTANCE.firstChild(linearLayout);
        // Null when the container has no children.
        if (firstChild != null) {
            o.c.h0.a.d(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }
        LinearLayout linearLayout2 = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.container");
        View lastChild = ViewHelpers.Companion.INSTANCE.lastChild(linearLayout2);
        if (lastChild != null) {
            o.c.h0.a.d(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }
        MaterialButton materialButton = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.closeButton");
        setupCloseButton(materialButton, true);
        getBinding().errorZeroView.setActionText(ai.treep.R.string.refresh);
        // The error view's action button asks the presenter to reload.
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AchievementsPresenter presenter = AchievementsFragment.this.presenter;
                // Throws if the presenter has not been injected yet.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.reload();
                return Unit.INSTANCE;
            }

            public RefreshAction() {
                super(0);
            }
        }
        getBinding().errorZeroView.onActionClick = new RefreshAction();
        RecyclerView recyclerView = getBinding().currentAchievementsRecyclerView;
        // Three columns per row in both grids.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        AbstractAdapter currentAdapter = this.currentAchievementsAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAchievementsAdapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter.fastAdapter);
        RecyclerView recyclerView2 = getBinding().awaitingAchievementsRecyclerView;
        recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 3));
        AbstractAdapter awaitingAdapter = this.awaitingAchievementsAdapter;
        if (awaitingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("awaitingAchievementsAdapter");
            throw null;
        }
        recyclerView2.setAdapter(awaitingAdapter.fastAdapter);
        FrameLayout frameLayout = getBinding().skeletonContainer;
        // Rebuilt for every new view over skeletonContainer, using the skeleton_achievements
        // layout.
        e.g.a.f.a skeletonBuilder = new e.g.a.f.a(frameLayout);
        skeletonBuilder.b = ai.treep.R.layout.skeleton_achievements;
        skeletonBuilder.a(ai.treep.R.color.color_shimmer_background);
        this.skeletonLoader = skeletonBuilder.b();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause and set after super.onResume, so resumed is never true
        // outside the resumed window.
        this.resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public void onDestroyView() {
        // Ties the loader to the view's lifetime; hideProgress after this only cancels pending
        // posts.
        this.skeletonLoader = null;
        super.onDestroyView();
    }

    static {
        // One-element array; getBinding passes element 0 to the delegate as the property being
        // read.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AchievementsFragment.class), "binding", "getBinding()Lai/treep/app/databinding/FragmentAchievementsBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
        companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
