/*
 * Shows a paged, refreshable list of notifications with skeleton placeholders, a progress footer,
 * an empty view and an error view with a retry action. The presenter drives it through the
 * NotificationEventsContract methods (showItems, setRefreshing, setLoadingMore,
 * setSkeletonVisible, the show*Error methods and hideError). onCreate builds the item and footer
 * adapters, joins them in one FastAdapter and creates the paging scroll listener on the footer.
 * onViewCreated attaches all of these to the RecyclerView, so onCreate must run first.
 * onDestroyView detaches the adapter, because the adapters are kept across view re-creation.
 */
package ai.treep.app.ui.fragment.notification;

import ai.treep.R;
import ai.treep.app.databinding.FragmentNotificationEventsBinding;
import ai.treep.app.presentation.notification.NotificationEventsPresenter;
import ai.treep.app.ui.view.ZeroView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.ui.items.ProgressItem;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;

import lib.core.app.presentation.notification.NotificationEventsContract;
import shared.core.app.screens.actions.notification.LoadingMoreRunnable;
import shared.core.app.screens.actions.notification.NotificationClickListener;
import shared.core.app.screens.actions.notification.NotificationRefreshListener;
import shared.core.app.screens.actions.notification.NotificationScrollListener;
import shared.core.app.screens.actions.notification.RefreshingRunnable;
import shared.core.app.screens.items.NotificationItem;
import app.util.ViewUtils;
import app.ui.widget.PagingScrollListener;
import app.ui.widget.SpacingItemDecoration;
import app.base.BaseFragment;
import ai.treep.domain.model.Notification;
import ai.treep.domain.model.type.ThemeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

public final class NotificationEventsFragment extends BaseFragment implements NotificationEventsContract {

    /**
     * getBinding reads the binding property's reference from slot 0.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    public final ViewBindingProperty binding$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentNotificationEventsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Resolves InjectedService through Koin on first access, guarded by a lock so concurrent first
     * reads create it only once.
     */
    public final Lazy lazyService$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazy(this, null, null));
    /**
     * Notification rows; first in the FastAdapter, so they sit above the footer.
     */
    public ItemAdapter<IItem<?>> itemAdapter;
    /**
     * Holds ProgressItem rows shown while the next page loads; the scroll listener receives it in
     * onCreate.
     */
    public ItemAdapter<ProgressItem> footerAdapter;
    /**
     * Created in onViewCreated; setSkeletonVisible throws if that has not happened yet.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * Nullable flag that the contract reads and writes through getShimmerEnabled and
     * setShimmerEnabled; it starts as TRUE.
     */
    public Boolean shimmerEnabled = Boolean.TRUE;
    /**
     * Tracks whether the skeleton is up, so setSkeletonVisible calls show or hide only when the
     * requested state differs.
     */
    public boolean skeletonShowed;
    public PagingScrollListener endlessRecyclerListener;

    @InjectPresenter
    public NotificationEventsPresenter presenter;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(NotificationEventsFragment.class, "binding",
                "getBinding()Lai/treep/app/databinding/FragmentNotificationEventsBinding;", 0);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public NotificationEventsFragment() {
        super(R.layout.fragment_notification_events);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemAdapter = new ItemAdapter<>();
        ItemAdapter<ProgressItem> footer = new ItemAdapter<>();
        footerAdapter = footer;
        // The array order decides the list order: items at index 0 first, then footer progress
        // rows after them.
        IAdapter[] adapters = new IAdapter[2];
        final ItemAdapter<IItem<?>> items = itemAdapter;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
            throw null;
        }
        adapters[0] = items;
        adapters[1] = footer;
        FastAdapter viewAdapter = FastAdapter.with((List) Arrays.asList(adapters));
        // Stable ids depend on the identifiers that showItems assigns to each row.
        viewAdapter.setHasStableIds(true);

        final ItemAdapter<ProgressItem> adapter = footerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
            throw null;
        }
        // The paging listener gets the footer adapter so it can add or clear the progress row
        // while the next page loads.
        endlessRecyclerListener = new NotificationScrollListener(this, adapter);

        // Row clicks are handled by NotificationClickListener, which receives this fragment.
        viewAdapter.setOnClickListener(new NotificationClickListener(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        LinearLayout containerLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(containerLayout, "binding.container");
        // The first child of the root layout is padded for system insets with only the second side
        // flag set, and the last child further down with only the fourth. The null checks skip
        // padding when the layout has no children.
        final View topView = ViewUtils.getFirstChild(containerLayout);
        if (topView != null) {
            ViewInsetsUtils.applyPadding(topView, false, true, false, false, 0, 0, 0, 0, 0);
        }

        containerLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(containerLayout, "binding.container");
        final View bottomView = ViewUtils.getLastChild(containerLayout);
        if (bottomView != null) {
            ViewInsetsUtils.applyPadding(bottomView, false, false, false, true, 0, 0, 0, 0, 0);
        }

        MaterialButton closeButton = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.closeButton");
        // Shared close-button setup from BaseFragment, with its option turned on.
        setupCloseButton(closeButton, true);

        // Retry action for the error view. It restarts the presenter's paginator, so the list
        // loads again from the start, and it throws if the presenter has not been injected.
        final class ResetAdapterAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                NotificationEventsFragment.this.getPresenter().paginator.restart();
                return Unit.INSTANCE;
            }

            public ResetAdapterAction() {
                super(0);
            }
        }
        getBinding().errorZeroView.actionCallback = new ResetAdapterAction();

        RecyclerView recyclerView = getBinding().recyclerView;
        // Skeleton: three placeholder rows of skeleton_item_notification_event, drawn in the white
        // shimmer colour and left animating (not frozen), standing in for the real FastAdapter.
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        skeletonBuilder.load(R.layout.skeleton_item_notification_event);
        final ItemAdapter<IItem<?>> skeletonAdapter = this.itemAdapter;
        if (skeletonAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
            throw null;
        }
        skeletonBuilder.adapter(skeletonAdapter.getFastAdapter());
        skeletonBuilder.count(3);
        skeletonBuilder.frozen(false);
        skeletonBuilder.color(R.color.color_shimmer_white);
        SkeletonScreen skeletonScreen = skeletonBuilder.show();
        // show() has already put the placeholders up, yet the flag starts false. Until
        // setSkeletonVisible(true) is called, a setSkeletonVisible(false) therefore does nothing.
        skeletonShowed = false;
        Intrinsics.checkNotNullExpressionValue(skeletonScreen, "bind(binding.recyclerView)\n            .load(R.layout.skeleton_item_notification_event)\n            .adapter(itemAdapter.fastAdapter)\n            .count(3)\n            .frozen(false)\n            .color(R.color.color_shimmer_white)\n            .show().also { skeletonShowed = false }");
        this.skeletonScreen = skeletonScreen;

        // A pull gesture calls NotificationRefreshListener; the spinner cycles through the four
        // colours listed.
        getBinding().swipeRefreshLayout.setOnRefreshListener(new NotificationRefreshListener(this));
        getBinding().swipeRefreshLayout.setColorSchemeResources(R.color.color_green_default, R.color.color_pink_default, R.color.color_violet_default, R.color.color_orange_default);

        recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Puts baseline_grid_medium spacing between rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen.baseline_grid_medium, true));

        final ItemAdapter<IItem<?>> listAdapter = this.itemAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
            throw null;
        }
        // The list receives the FastAdapter that combines items and footer.
        recyclerView.setAdapter(listAdapter.getFastAdapter());
        PagingScrollListener endlessRecyclerListener = this.endlessRecyclerListener;
        if (endlessRecyclerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerListener");
            throw null;
        }
        // Scroll events reach the paging listener, which is expected to ask for the next page near
        // the end of the list.
        recyclerView.addOnScrollListener(endlessRecyclerListener);
    }

    @Override
    public void onDestroyView() {
        // The fragment's adapter outlives the view, so the list lets go of it.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void applyTheme(@NonNull ThemeType theme) {
        // Only the error view is re-themed here.
        Intrinsics.checkNotNullParameter(theme, "theme");

        getBinding().errorZeroView.setTheme(theme);
    }

    @Override
    public void setLoadingMore(boolean show) {
        // Posting defers the footer change to the main thread's queue after the current work,
        // rather than changing the adapters during a scroll or layout callback.
        getBinding().recyclerView.post(new LoadingMoreRunnable(this, show));
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        ZeroView emptyZeroView = getBinding().emptyZeroView;
        Intrinsics.checkNotNullExpressionValue(emptyZeroView, "binding.emptyZeroView");
        // Shows the empty placeholder when visible is true and hides it otherwise.
        ZeroView.showOrHide(emptyZeroView, visible, null, 2);
    }

    @Override
    public void showItems(@NonNull List<Notification> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        final ItemAdapter<IItem<?>> itemAdapter = this.itemAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
            throw null;
        }
        // The list is presized to the number of notifications, since the argument is a Collection.
        final List<IItem<?>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Notification notification : data) {
            final NotificationItem item = new NotificationItem(notification);
            // The identifier is the index of the first element equal to this notification. If a
            // and b are equal in [a, b, c], the ids are 0, 0, 2, and equal notifications share a
            // stable id. Each lookup scans the list from the start.
            item.setIdentifier(data.indexOf(notification));
            items.add(item);
        }
        // Replaces every row at once, without re-applying a filter; the footer adapter is left
        // unchanged.
        itemAdapter.setNewList(items, false);
    }

    @Override
    public void scrollToTopIf(boolean condition) {
        if (condition) {
            // When condition is true, the list jumps straight to the first row without smooth
            // scrolling.
            getBinding().recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showNetworkError(@NonNull String msg, @NonNull String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");

        // The three error methods differ only in the image; each fills title and description from
        // the arguments and then shows the error view.
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        getBinding().errorZeroView.setImageRes(R.drawable.network_error_gray);

        ZeroView errorZeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(errorZeroView, "binding.errorZeroView");
        errorZeroView.show(true);
    }

    @Override
    public void showForbiddenError(@NonNull String msg, @NonNull String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");

        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        getBinding().errorZeroView.setImageRes(R.drawable.forbidden_error_gray);

        ZeroView errorZeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(errorZeroView, "binding.errorZeroView");
        errorZeroView.show(true);
    }

    @Override
    public void showCustomError(@NonNull String msg, @NonNull String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");

        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        getBinding().errorZeroView.setImageRes(R.drawable.custom_error_gray);

        ZeroView errorZeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(errorZeroView, "binding.errorZeroView");
        errorZeroView.show(true);
    }

    @Override
    public void hideError() {
        ZeroView errorZeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(errorZeroView, "binding.errorZeroView");
        // Hides the error view; the false argument is passed through to ZeroView.hide.
        errorZeroView.hide(false);
    }

    public final FragmentNotificationEventsBinding getBinding() {
        return (FragmentNotificationEventsBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Throws UninitializedPropertyAccessException when Moxy has not yet bound the presenter.
     */
    public final NotificationEventsPresenter getPresenter() {
        NotificationEventsPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void setRefreshing(boolean show) {
        // Posted like setLoadingMore, so the spinner state changes after pending work on the main
        // thread.
        getBinding().swipeRefreshLayout.post(new RefreshingRunnable(this, show));
    }

    @Override
    public void setSkeletonVisible(boolean show) {
        // Acts only on a change of state. show=true while already shown, or show=false while
        // already hidden, does nothing, so repeated calls do not restart the skeleton.
        if (show && !skeletonShowed) {
            final SkeletonScreen skeletonScreen = this.skeletonScreen;
            if (skeletonScreen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonScreen");
                throw null;
            }
            skeletonScreen.show();
            skeletonShowed = true;
        } else if (!show && skeletonShowed) {
            final SkeletonScreen skeletonScreen2 = this.skeletonScreen;
            if (skeletonScreen2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonScreen");
                throw null;
            }
            skeletonScreen2.hide();
            skeletonShowed = false;
        }
    }

    @Nullable
    @Override
    public Boolean getShimmerEnabled() {
        return shimmerEnabled;
    }

    @Override
    public void setShimmerEnabled(@Nullable Boolean value) {
        shimmerEnabled = value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
