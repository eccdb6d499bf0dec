/*
 * Shows two three-column grids of achievements, current and awaiting, on a fragment that a Moxy
 * presenter drives through AchievementsContract. onCreate builds one ItemAdapter inside its own
 * FastAdapter for each grid, with click listeners that hold the fragment; onViewCreated, which
 * relies on those adapters already existing, attaches them to the RecyclerViews, pads the edge
 * children for insets, wires the close button and the error view's refresh action, and shows a
 * skeleton placeholder. The presenter then calls showProgress and hideProgress, showAchievements
 * and the error methods. A main-thread Handler is shared by showProgress and hideProgress, and a
 * resumed flag set by onResume and onPause decides whether close navigates.
 */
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

import app.base.BaseFragment;
import app.util.ViewUtils;
import ai.treep.app.core.extensions.ViewExtensionsKt;
import ai.treep.domain.model.type.ColorType;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import pro.obnenor.lib.utils.common.ViewInsetsUtils;
import core.main.app.presentation.achievement.AchievementsContract;
import shared.core.app.screen.fragment.achievements.AwaitingAchievementClickListener;
import shared.core.app.screen.fragment.achievements.CurrentAchievementClickListener;
import shared.core.app.screen.fragment.achievements.ShowSkeletonRunnable;
import shared.core.app.screen.item.AchievementItem;
import app.core.domain.model.Achievement;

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

public final class AchievementsFragment extends BaseFragment implements AchievementsContract {
    public static final Companion companion;
    /**
     * Holds the reference to the binding property in slot 0; the static block fills it, and
     * getBinding passes it to the view-binding delegate.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final ViewBindingProperty binding;
    /**
     * Starts as TRUE in the constructor and is only read or written here through getSkeletonShown
     * and setSkeletonShown.
     */
    public Boolean skeletonShown;
    @InjectPresenter
    public AchievementsPresenter presenter;
    /**
     * Set once in onCreate and never cleared, so the adapter and its items outlive view
     * recreation; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    public ItemAdapter<AchievementItem> currentAchievementsAdapter;
    public ItemAdapter<AchievementItem> awaitingAchievementsAdapter;
    /**
     * Null before onViewCreated and again after onDestroyView; hideProgress checks for null before
     * hiding.
     */
    public ViewSkeletonScreen skeletonLoader;
    /**
     * Bound to the main looper, so the delayed skeleton runnable runs on the UI thread;
     * hideProgress empties its whole queue.
     */
    public final Handler handler;
    /**
     * True only between onResume and onPause; close reads it.
     */
    public boolean resumed;

    @Override
    public void hideError() {
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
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
    public void applyColor(ColorType theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(theme, "theme");
        getBinding().errorZeroView.setColor(theme);
        getBinding().errorZeroView.setBackgroundColorRes(ai.treep.R.color.color_background);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemAdapter currentAdapter = new ItemAdapter<>();
        this.currentAchievementsAdapter = currentAdapter;
        FastAdapter currentFastAdapter = new FastAdapter<>();
        // Counter for the second order loop below; it starts at 0 again because each FastAdapter
        // holds only its own ItemAdapter.
        int i = 0;
        currentFastAdapter.addAdapter(0, currentAdapter);
        currentAdapter.setFastAdapter(currentFastAdapter);
        // Every registered adapter gets its position as order
        Iterator iterator = java.util.Collections.singletonList(currentAdapter).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((IAdapter) next).setOrder(index);
            index = nextIndex;
        }
        // The listener keeps a reference to this fragment, so taps on current items are handled
        // through it.
        currentFastAdapter.setOnClickListener(new CurrentAchievementClickListener(this));
        ItemAdapter awaitingAdapter = new ItemAdapter<>();
        this.awaitingAchievementsAdapter = awaitingAdapter;
        FastAdapter awaitingFastAdapter = new FastAdapter<>();
        awaitingFastAdapter.addAdapter(0, awaitingAdapter);
        awaitingAdapter.setFastAdapter(awaitingFastAdapter);
        // Same step for the awaiting chain: its single adapter also gets order 0.
        for (Object next : java.util.Collections.singletonList(awaitingAdapter)) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((IAdapter) next).setOrder(i);
            i = nextIndex;
        }
        awaitingFastAdapter.setOnClickListener(new AwaitingAchievementClickListener(this));
    }

    /**
     * The layout id goes to BaseFragment to inflate; the delegate uses CreateMethod.BIND, so it
     * binds that inflated view rather than inflating its own.
     */
    public AchievementsFragment() {
        super(ai.treep.R.layout.fragment_achievements);
        this.binding = by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentAchievementsBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        this.skeletonShown = Boolean.TRUE;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final FragmentAchievementsBinding getBinding() {
        // Reads the binding through the delegate, keyed by the property reference stored in
        // bindingProperties[0].
        return (FragmentAchievementsBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public void showAchievements(List<Achievement> currentAchievements, List<Achievement> awaitingAchievements) {
        Intrinsics.checkNotNullParameter(currentAchievements, "currentAchievements");
        Intrinsics.checkNotNullParameter(awaitingAchievements, "awaitingAchievements");
        ItemAdapter<AchievementItem> currentAdapter = this.currentAchievementsAdapter;
        // Reached only if showAchievements is called before onCreate.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAchievementsAdapter");
            throw null;
        }
        Iterable sortedCurrent = CollectionsKt.sortedWith(currentAchievements, new CurrentAchievementComparator<>());
        // Because sortedWith returns a list, the capacity is that list's size; the default of 10
        // applies only to non-collection iterables.
        ArrayList currentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedCurrent, 10));
        for (Achievement achievement : (Iterable<Achievement>) sortedCurrent) {
            // The theme is read again for every item, so all items in one call use whatever theme
            // is current at that call.
            currentItems.add(new AchievementItem(achievement, getCurrentTheme()));
        }
        currentAdapter.setNewList(currentItems, false);
        ItemAdapter<AchievementItem> awaitingAdapter = this.awaitingAchievementsAdapter;
        if (awaitingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("awaitingAchievementsAdapter");
            throw null;
        }
        Iterable sortedAwaiting = CollectionsKt.sortedWith(awaitingAchievements, new AwaitingAchievementComparator<>());
        ArrayList awaitingItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedAwaiting, 10));
        for (Achievement achievement : (Iterable<Achievement>) sortedAwaiting) {
            awaitingItems.add(new AchievementItem(achievement, getCurrentTheme()));
        }
        awaitingAdapter.setNewList(awaitingItems, false);
        // Checks the unsorted input lists, which have the same sizes as the sorted ones. An empty
        // awaiting list, for example, hides the whole awaiting container while its adapter holds
        // zero items.
        ViewExtensionsKt.setVisible(getBinding().currentAchievementsContainer, (Boolean) new CurrentNotEmptyCheck(currentAchievements).invoke());
        ViewExtensionsKt.setVisible(getBinding().awaitingAchievementsContainer, (Boolean) new AwaitingNotEmptyCheck(awaitingAchievements).invoke());
    }

    @Override
    public void close() {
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
        this.handler.postDelayed(new ShowSkeletonRunnable(this), 500L);
    }

    @Override
    public void hideProgress() {
        // A null token removes every pending callback and message on this handler, including all
        // queued skeleton runnables.
        this.handler.removeCallbacksAndMessages(null);
        ViewSkeletonScreen skeleton = this.skeletonLoader;
        if (skeleton != null) {
            skeleton.hide();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.container");
        View firstChild = ViewUtils.getFirstChild(linearLayout);
        // Inset padding goes only to the container's first child here and its last child below;
        // either step is skipped when the container has no children.
        if (firstChild != null) {
            ViewInsetsUtils.applyPadding(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }
        LinearLayout linearLayout2 = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.container");
        View lastChild = ViewUtils.getLastChild(linearLayout2);
        if (lastChild != null) {
            ViewInsetsUtils.applyPadding(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }
        MaterialButton materialButton = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.closeButton");
        // The close button uses BaseFragment's setup with the flags true and false; the fragment
        // adds no click handling of its own.
        setupCloseButton(materialButton, true, false);
        getBinding().errorZeroView.setActionTextRes(ai.treep.R.string.refresh);
        // The error view's action button runs this refresh, which asks the presenter to load the
        // achievements again.
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AchievementsPresenter presenter = AchievementsFragment.this.presenter;
                // The presenter is injected before the view exists, so this branch only throws if
                // that injection did not happen.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.loadAchievements();
                return Unit.INSTANCE;
            }

            public RefreshAction() {
                super(0);
            }
        }
        getBinding().errorZeroView.actionCallback = new RefreshAction();
        RecyclerView recyclerView = getBinding().currentAchievementsRecyclerView;
        // Both grids use three columns; each RecyclerView gets the FastAdapter that wraps the
        // matching ItemAdapter from onCreate.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        AbstractAdapter currentAdapter = this.currentAchievementsAdapter;
        // Throws if the view is created before onCreate has built the adapter.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentAchievementsAdapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter.getFastAdapter());
        RecyclerView recyclerView2 = getBinding().awaitingAchievementsRecyclerView;
        recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 3));
        AbstractAdapter awaitingAdapter = this.awaitingAchievementsAdapter;
        if (awaitingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("awaitingAchievementsAdapter");
            throw null;
        }
        recyclerView2.setAdapter(awaitingAdapter.getFastAdapter());
        FrameLayout frameLayout = getBinding().skeletonContainer;
        // The skeleton is built over skeletonContainer and shown at once, so the placeholder is
        // visible from view creation, independent of showProgress's 500 ms delay.
        ViewSkeletonScreen.Builder skeletonBuilder = new ViewSkeletonScreen.Builder(frameLayout);
        skeletonBuilder.load(ai.treep.R.layout.skeleton_achievements);
        skeletonBuilder.color(ai.treep.R.color.color_shimmer_background);
        this.skeletonLoader = skeletonBuilder.show();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so a close arriving during the pause does not navigate.
        this.resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after super.onResume, once the base fragment has finished resuming.
        this.resumed = true;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference to the destroyed view's skeleton makes a later hideProgress skip
        // the hide call.
        this.skeletonLoader = null;
        super.onDestroyView();
    }

    static {
        // Builds the property reference for "binding" that getBinding uses as the delegate key,
        // then creates the companion instance.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AchievementsFragment.class), "binding", "getBinding()Lai/treep/app/databinding/FragmentAchievementsBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
        companion = new Companion(null);
    }

    /**
     * The companion has no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
