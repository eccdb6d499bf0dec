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

import e.j.e.v.f0.h;

import shared.core.app.mvp.notification.NotificationEventsContract;
import shared.core.app.screens.actions.notification.LoadingMoreRunnable;
import shared.core.app.screens.actions.notification.NotificationClickListener;
import shared.core.app.screens.actions.notification.NotificationRefreshListener;
import shared.core.app.screens.actions.notification.NotificationScrollListener;
import shared.core.app.screens.actions.notification.RefreshingRunnable;
import shared.core.app.screens.items.NotificationItem;
import shared.core.app.support.ext.view.util.ViewHelpers;
import shared.core.app.support.ui.EndlessScrollListener;
import shared.core.app.support.ui.SpacingItemDecoration;
import shared.core.app.support.ui.base.BaseFragment;
import shared.core.domain.model.Notification;
import shared.core.domain.model.theme.Theme;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

import o.c.h0.a;
import q.d;
import q.p.c.j_2;
import q.p.c.n_2;
import q.p.c.s_2;
import q.s.f;

/**
 * Paged notification list. It combines an item adapter with a footer adapter, a skeleton
 * placeholder, swipe-to-refresh, and separate empty and error zero views.
 */
public final class NotificationEventsFragment extends BaseFragment implements NotificationEventsContract {

    public static final f<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    public final m.a.a.k_2 binding$delegate = m.a.a.i_2.a(this, FragmentNotificationEventsBinding.class, m.a.a.b.BIND);
    /**
     * The initializer is ServiceLazy, which resolves InjectedService through this fragment's
     * component callbacks on first access.
     */
    public final q.c lazyService$delegate = a.Q(d.SYNCHRONIZED, new ServiceLazy(this, null, null));
    public e.m.a.u.a<e.m.a.l_2<?>> itemAdapter;
    public e.m.a.u.a<e.m.a.b0.a.a> footerAdapter;
    public e.g.a.a skeletonScreen;
    /**
     * This starts as TRUE. Because it is a nullable Boolean, setShimmerEnabled(null) makes the
     * getter return null.
     */
    public Boolean shimmerEnabled = Boolean.TRUE;
    public boolean skeletonShowed;
    public EndlessScrollListener endlessRecyclerListener;

    @InjectPresenter
    public NotificationEventsPresenter presenter;

    static {
        // The array has two slots but only slot 0 is filled. getBinding() reads that slot.
        f[] properties = new f[2];
        n_2 bindingProperty = new n_2(s_2.a(NotificationEventsFragment.class), "binding",
                "getBinding()Lai/treep/app/databinding/FragmentNotificationEventsBinding;");
        Objects.requireNonNull(s_2.a);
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

        itemAdapter = new e.m.a.u.a<>();
        e.m.a.u.a<e.m.a.b0.a.a> footer = new e.m.a.u.a<>();
        footerAdapter = footer;
        e.m.a.c[] adapters = new e.m.a.c[2];
        final e.m.a.u.a<e.m.a.l_2<?>> items = itemAdapter;
        if (items == null) {
            j_2.l("itemAdapter");
            throw null;
        }
        // Order matters: the items are at index 0 and the footer is at index 1 of the combined
        // adapter.
        adapters[0] = items;
        adapters[1] = footer;
        e.m.a.b viewAdapter = ViewHelpers.fastAdapterOf(adapters);
        viewAdapter.m(true);

        final e.m.a.u.a<e.m.a.b0.a.a> adapter = footerAdapter;
        if (adapter == null) {
            j_2.l("footerAdapter");
            throw null;
        }
        // This must be assigned here, before onViewCreated. Otherwise the null check there throws
        // when the listener is added to the RecyclerView.
        endlessRecyclerListener = new NotificationScrollListener(this, adapter);

        viewAdapter.k = new NotificationClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        LinearLayout containerLayout = getBinding().container;
        j_2.d(containerLayout, "binding.container");
        // firstChild and lastChild return null for an empty container, and in that case the inset
        // call is skipped.
        final View topView = ViewHelpers.firstChild(containerLayout);
        if (topView != null) {
            a.d(topView, false, true, false, false, 0, 0, 0, 0, 253);
        }

        containerLayout = getBinding().container;
        j_2.d(containerLayout, "binding.container");
        final View bottomView = ViewHelpers.lastChild(containerLayout);
        if (bottomView != null) {
            a.d(bottomView, false, false, false, true, 0, 0, 0, 0, 247);
        }

        MaterialButton closeButton = getBinding().closeButton;
        j_2.d(closeButton, "binding.closeButton");
        setupCloseButton(closeButton, true);

        // Retry on the error view runs a paginator call on the presenter. getPresenter() throws if
        // Moxy has not bound the presenter yet.
        final class ResetAdapterAction extends q.p.c.k_2 implements q.p.b.a {
            @Override
            public Object b() {
                y.a.a.b.a.e(NotificationEventsFragment.this.getPresenter().paginator, false, 1, null);
                return q.j_2.a;
            }

            public ResetAdapterAction() {
                super(0);
            }
        }
        getBinding().errorZeroView.onRetry = new ResetAdapterAction();

        RecyclerView recyclerView = getBinding().recyclerView;
        e.g.a.a.b skeletonBuilder = new e.g.a.a.b(recyclerView);
        skeletonBuilder.d = R.layout.skeleton_item_notification_event;
        final e.m.a.u.a<e.m.a.l_2<?>> skeletonAdapter = this.itemAdapter;
        if (skeletonAdapter == null) {
            j_2.l("itemAdapter");
            throw null;
        }
        // The skeleton wraps the item adapter's a_4 and shows three placeholder rows.
        skeletonBuilder.a_4 = skeletonAdapter.a_4;
        skeletonBuilder.c = 3;
        skeletonBuilder.f = false;
        skeletonBuilder.a(R.color.color_shimmer_white);
        e.g.a.a skeletonScreen = skeletonBuilder.b();
        // This is reset to false right after building, so the first setSkeletonVisible(true) still
        // calls b().
        skeletonShowed = false;
        j_2.d(skeletonScreen, "bind(binding.recyclerView)\n            .load(R.layout.skeleton_item_notification_event)\n            .adapter(itemAdapter.fastAdapter)\n            .count(3)\n            .frozen(false)\n            .color(R.color.color_shimmer_white)\n            .show().also { skeletonShowed = false }");
        this.skeletonScreen = skeletonScreen;

        getBinding().swipeRefreshLayout.setOnRefreshListener(new NotificationRefreshListener(this));
        // The refresh indicator cycles through these four colours in order.
        getBinding().swipeRefreshLayout.setColorSchemeResources(R.color.color_green_default, R.color.color_pink_default, R.color.color_violet_default, R.color.color_orange_default);

        recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        j_2.d(context, "context");
        recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen.baseline_grid_medium, true));

        final e.m.a.u.a<e.m.a.l_2<?>> listAdapter = this.itemAdapter;
        if (listAdapter == null) {
            j_2.l("itemAdapter");
            throw null;
        }
        recyclerView.setAdapter(listAdapter.a_4);
        EndlessScrollListener endlessRecyclerListener = this.endlessRecyclerListener;
        if (endlessRecyclerListener == null) {
            j_2.l("endlessRecyclerListener");
            throw null;
        }
        recyclerView.addOnScrollListener(endlessRecyclerListener);
    }

    @Override
    public void applyTheme(@NonNull Theme theme) {
        j_2.e(theme, "theme");

        getBinding().errorZeroView.setAccentColor(theme.accentColor);
    }

    @Override
    public void setLoadingMore(boolean show) {
        // This is posted to the view's message queue so the footer change runs after the current
        // scroll or layout pass, not inside it.
        getBinding().recyclerView.post(new LoadingMoreRunnable(this, show));
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        ZeroView emptyZeroView = getBinding().emptyZeroView;
        j_2.d(emptyZeroView, "binding.emptyZeroView");
        ZeroView.setVisible$default(emptyZeroView, visible, null, 2);
    }

    @Override
    public void showItems(@NonNull List<Notification> data) {
        j_2.e(data, "data");

        final e.m.a.u.a<e.m.a.l_2<?>> itemAdapter = this.itemAdapter;
        if (itemAdapter == null) {
            j_2.l("itemAdapter");
            throw null;
        }
        // indexOf returns the first equal element, so duplicates share an index. For example, [A,
        // B, A'] with A' equal to A gives 0, 1, 0. Each lookup also scans the list, making this
        // loop quadratic in data size.
        final List<NotificationItem> items = new ArrayList<>(a.q(data, 10));
        for (Notification notification : data) {
            final NotificationItem item = new NotificationItem(notification);
            item.a_4 = data.indexOf(notification);
            items.add(item);
        }
        h.R(itemAdapter, items, false, 2, null);
    }

    @Override
    public void scrollToTopIf(boolean condition) {
        if (condition) {
            // Scrolls to the top only when asked. When false, the current position is kept.
            a.h0(getBinding().recyclerView);
        }
    }

    @Override
    public void showNetworkError(@NonNull String msg, @NonNull String hint) {
        j_2.e(msg, "msg");
        j_2.e(hint, "hint");

        getBinding().errorZeroView.setMessage(msg);
        getBinding().errorZeroView.setHint(hint);
        // The three error methods differ only in this drawable. Each one sets the message, hint
        // and image before making the view visible.
        getBinding().errorZeroView.setImage(R.drawable.network_error_gray);

        ZeroView errorZeroView = getBinding().errorZeroView;
        j_2.d(errorZeroView, "binding.errorZeroView");
        errorZeroView.show(true);
    }

    @Override
    public void showForbiddenError(@NonNull String msg, @NonNull String hint) {
        j_2.e(msg, "msg");
        j_2.e(hint, "hint");

        getBinding().errorZeroView.setMessage(msg);
        getBinding().errorZeroView.setHint(hint);
        getBinding().errorZeroView.setImage(R.drawable.forbidden_error_gray);

        ZeroView errorZeroView = getBinding().errorZeroView;
        j_2.d(errorZeroView, "binding.errorZeroView");
        errorZeroView.show(true);
    }

    @Override
    public void showCustomError(@NonNull String msg, @NonNull String hint) {
        j_2.e(msg, "msg");
        j_2.e(hint, "hint");

        getBinding().errorZeroView.setMessage(msg);
        getBinding().errorZeroView.setHint(hint);
        getBinding().errorZeroView.setImage(R.drawable.custom_error_gray);

        ZeroView errorZeroView = getBinding().errorZeroView;
        j_2.d(errorZeroView, "binding.errorZeroView");
        errorZeroView.show(true);
    }

    @Override
    public void hideError() {
        ZeroView errorZeroView = getBinding().errorZeroView;
        j_2.d(errorZeroView, "binding.errorZeroView");
        // The error view is hidden here. The empty view is controlled separately by
        // setEmptyVisible.
        errorZeroView.hide(false);
    }

    public final FragmentNotificationEventsBinding getBinding() {
        return (FragmentNotificationEventsBinding) binding$delegate.a(this, $$delegatedProperties[0]);
    }

    public final NotificationEventsPresenter getPresenter() {
        NotificationEventsPresenter presenter = this.presenter;
        if (presenter == null) {
            j_2.l("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void setRefreshing(boolean show) {
        getBinding().swipeRefreshLayout.post(new RefreshingRunnable(this, show));
    }

    @Override
    public void setSkeletonVisible(boolean show) {
        // skeletonShowed makes repeated calls with the same value do nothing, so b() and a() run
        // only on a real change. This relies on onViewCreated having built skeletonScreen.
        if (show && !skeletonShowed) {
            final e.g.a.a skeletonScreen = this.skeletonScreen;
            if (skeletonScreen == null) {
                j_2.l("skeletonScreen");
                throw null;
            }
            skeletonScreen.b();
            skeletonShowed = true;
        } else if (!show && skeletonShowed) {
            final e.g.a.a skeletonScreen2 = this.skeletonScreen;
            if (skeletonScreen2 == null) {
                j_2.l("skeletonScreen");
                throw null;
            }
            skeletonScreen2.a();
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
        public Companion(q.p.c.f marker) {
        }
    }
}
