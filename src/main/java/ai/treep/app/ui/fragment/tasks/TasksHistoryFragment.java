/*
 * Shows a task history list, grouped under date headers, that loads more pages as it scrolls and
 * is driven by the presenter through TasksHistoryView callbacks. onCreate builds one FastAdapter
 * from a task adapter and a progress footer adapter, and creates the click listeners, event hook
 * and pagination listener. onViewCreated then wires that adapter into the RecyclerView together
 * with a skeleton screen, swipe refresh, spacing and scroll listeners, so onCreate must run first.
 * The presenter calls showHistory to rebuild the whole list and the other methods to toggle the
 * skeleton, empty, error and refresh states. Retry on the error view resets the presenter's
 * paginator.
 */
package ai.treep.app.ui.fragment.tasks;

import ai.treep.app.databinding.FragmentTasksHistoryBinding;
import ai.treep.app.presentation.tasks.TasksHistoryPresenter;
import ai.treep.app.ui.view.ZeroView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.ui.items.ProgressItem;

import helpers.adapter.AdapterHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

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

import paging.core.api.ext.PaginatorHelpers;

import shared.core.app.presentation.tasks.TasksHistoryView;
import shared.core.app.screens.fragments.tasks.ItemClickListener;
import shared.core.app.screens.fragments.tasks.ItemPreClickListener;
import shared.core.app.screens.fragments.tasks.ListVisibilityRunnable;
import shared.core.app.screens.fragments.tasks.PaginationListener;
import shared.core.app.screens.fragments.tasks.RecyclerScrollListener;
import shared.core.app.screens.fragments.tasks.RefreshListener;
import shared.core.app.screens.fragments.tasks.RefreshingRunnable;
import shared.core.app.screens.fragments.tasks.TaskEventHook;
import shared.core.app.screens.items.DateHeaderItem;
import shared.core.app.screens.items.TaskItem;
import shared.core.app.ui.ext.view.adapter.ViewHelpers;
import shared.core.app.ui.list.EndlessScrollListener;
import shared.core.app.ui.list.SpacingItemDecoration;
import shared.core.app.ui.list.SwipeRecyclerHelper;
import shared.core.app.ui.list.base.BaseFragment;
import shared.core.domain.model.Task;
import shared.core.domain.model.theme.Theme;

import util.common.ext.UiUtils;

public final class TasksHistoryFragment extends BaseFragment implements TasksHistoryView {
    /**
     * Holds the reference to the binding property, filled by the static block. getBinding reads
     * element 0 of it.
     */
    public static final KProperty<Object>[] properties;
    public static final Companion Companion;
    /**
     * Binds FragmentTasksHistoryBinding to the fragment's existing view, so getBinding only works
     * while the view exists.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBinding(this, FragmentTasksHistoryBinding.class, CreateMethod.BIND);
    /**
     * Holds task items and date headers. It comes first in the FastAdapter built in onCreate, so
     * the footer's progress item sits below it.
     */
    public ItemAdapter<IItem<?>> itemAdapter;
    public ItemAdapter<ProgressItem> footerAdapter;
    /**
     * Created in onCreate with the footer adapter and kept until onViewCreated adds it to the
     * RecyclerView.
     */
    public EndlessScrollListener endlessRecyclerListener;
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Tracks whether the skeleton is on screen, so setSkeletonVisible calls show or hide only when
     * the state changes.
     */
    public boolean skeletonShowed;
    public SwipeRecyclerHelper swipeLayoutHelper;

    @InjectPresenter
    public TasksHistoryPresenter presenter;
    /**
     * Starts as true and is read and written only through getSwipeEnabled and setSwipeEnabled.
     */
    public Boolean swipeEnabled = true;

    /**
     * Reads the binding through the delegate, passing the property reference that the static block
     * created.
     */
    public final FragmentTasksHistoryBinding getBinding() {
        KProperty<?> property = properties[0];
        return (FragmentTasksHistoryBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * Throws if moxy has not injected the presenter yet, so callers never get null.
     */
    public final TasksHistoryPresenter getPresenter() {
        TasksHistoryPresenter tasksHistoryPresenter = this.presenter;
        if (tasksHistoryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return tasksHistoryPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters must exist before fastAdapterOf, which wraps them in array order: items
        // first, then the footer.
        itemAdapter = new ItemAdapter<>();
        footerAdapter = new ItemAdapter<>();
        AbstractAdapter mainAdapter = itemAdapter;
        if (mainAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
        }
        AbstractAdapter footer = footerAdapter;
        FastAdapter builderAdapter = ViewHelpers.fastAdapterOf(new IAdapter[]{mainAdapter, footer});
        builderAdapter.setHasStableIds(true);
        builderAdapter.setOnPreClickListener(new ItemPreClickListener(this));
        ItemAdapter adapter = footerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
        }
        // The pagination listener is built here, before any view exists, and attached to the list
        // in onViewCreated.
        endlessRecyclerListener = new PaginationListener(this, adapter);
        builderAdapter.setOnClickListener(new ItemClickListener(this));
        builderAdapter.addEventHook(new TaskEventHook(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pads the header and footer views found in the container. A view that is not found is
        // skipped.
        View headerView = ViewHelpers.findHeaderView(getBinding().container);
        if (headerView != null) {
            UiUtils.applyPadding$default(headerView, false, true, false, false, 0, 0, 0, 0, 253);
        }
        View footerView = ViewHelpers.findFooterView(getBinding().container);
        if (footerView != null) {
            UiUtils.applyPadding$default(footerView, false, false, false, true, 0, 0, 0, 0, 247);
        }
        setupButton(getBinding().closeButton, true);
        // Pressing retry on the error view resets the presenter's paginator through ResetOnRetry.
        getBinding().errorZeroView.onRetry = new ResetOnRetry();
        RecyclerView recyclerView = getBinding().recyclerView;
        // The skeleton shows 3 placeholder rows over the FastAdapter from onCreate. show() puts it
        // on screen at once, and the screen is kept so setSkeletonVisible can toggle it later.
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        skeletonBuilder.load(ai.treep.R.layout.skeleton_item_activity_task_history);
        skeletonBuilder.adapter(itemAdapter.getFastAdapter());
        skeletonBuilder.count(3);
        skeletonBuilder.frozen(false);
        skeletonBuilder.color(ai.treep.R.color.color_shimmer_white);
        RecyclerViewSkeletonScreen screen = skeletonBuilder.show();
        // The flag is set to false even though show() just ran. A following
        // setSkeletonVisible(true) therefore calls show() again, and setSkeletonVisible(false)
        // does nothing until then.
        skeletonShowed = false;
        skeletonScreen = screen;
        getBinding().swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        getBinding().swipeRefreshLayout.setColorSchemeResources(ai.treep.R.color.color_green_default, ai.treep.R.color.color_pink_default, ai.treep.R.color.color_violet_default, ai.treep.R.color.color_orange_default);
        RecyclerView swipeRecyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(swipeRecyclerView, "binding.recyclerView");
        swipeLayoutHelper = new SwipeRecyclerHelper(swipeRecyclerView, ai.treep.R.id.swipeLayout);
        RecyclerView list = getBinding().recyclerView;
        // Lays the list out as a vertical linear list with medium grid spacing between items,
        // using the FastAdapter built in onCreate.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        Context context = list.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        list.addItemDecoration(new SpacingItemDecoration(context, ai.treep.R.dimen.baseline_grid_medium, true));
        list.setAdapter(itemAdapter.getFastAdapter());
        EndlessScrollListener paginationListener = endlessRecyclerListener;
        if (paginationListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerListener");
        }
        // Attaches two scroll listeners: the pagination listener from onCreate and a
        // RecyclerScrollListener bound to this fragment.
        list.addOnScrollListener(paginationListener);
        list.addOnScrollListener(new RecyclerScrollListener(this));
    }

    @Override
    public void scrollToTop(boolean withAnimation) {
        // Only the animated case acts; withAnimation false leaves the scroll position unchanged.
        if (withAnimation) {
            UiUtils.scrollToTop(getBinding().recyclerView);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Posted to the view so the change runs later on the UI thread rather than inside the
        // caller.
        getBinding().swipeRefreshLayout.post(new RefreshingRunnable(this, isRefreshing));
    }

    @Override
    public Boolean getSwipeEnabled() {
        return this.swipeEnabled;
    }

    @Override
    public void setSwipeEnabled(Boolean value) {
        this.swipeEnabled = value;
    }

    @Override
    public void setListVisible(final boolean visible) {
        // Posted like setRefreshing, so the visibility change runs after the caller returns.
        getBinding().recyclerView.post(new ListVisibilityRunnable(this, visible));
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        ZeroView zeroView = getBinding().emptyZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.emptyZeroView");
        ZeroView.setVisibleAnimated$default(zeroView, visible, null, 2);
    }

    @Override
    public void setSkeletonVisible(boolean visible) {
        // Acts only on a change of state. true while hidden shows the skeleton, false while shown
        // hides it, and any other call does nothing.
        if (visible && !skeletonShowed) {
            RecyclerViewSkeletonScreen screen = skeletonScreen;
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonScreen");
            }
            screen.show();
            skeletonShowed = true;
        } else if (!visible && skeletonShowed) {
            RecyclerViewSkeletonScreen screen = skeletonScreen;
            if (screen == null) {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonScreen");
            }
            screen.hide();
            skeletonShowed = false;
        }
    }

    @Override
    public void showHistory(List<Task> data) {
        Object found = null;
        Intrinsics.checkNotNullParameter(data, "data");
        // One Calendar is reused for every task to move its creation time to noon of the same day
        // in the default time zone.
        Calendar calendar = Calendar.getInstance();
        // The set is insertion-ordered, so each distinct day appears once, in the order its first
        // task appears in data.
        LinkedHashSet<Long> linkedHashSet = new LinkedHashSet<>();
        List<IItem<?>> arrayList = new ArrayList<>(UiUtils.collectionSizeOrDefault(data, 10));
        for (Task task : data) {
            Long createdAt = task.createdAt;
            if (createdAt != null) {
                calendar.setTimeInMillis(createdAt.longValue());
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. For example, a
                // task at 18:42:07.315 becomes 12:00:00.000 on the same day, so every task of that
                // day ends up with the same key.
                calendar.set(11, 12);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                createdAt = Long.valueOf(calendar.getTimeInMillis());
                linkedHashSet.add(Long.valueOf(createdAt));
            }
            // A task without createdAt keeps a null date. It still appears in the list but never
            // gets a header of its own.
            arrayList.add(new TaskItem(task, createdAt));
        }
        // Makes a mutable copy so that headers can be inserted while the loop walks through the
        // days.
        List<IItem<?>> list = CollectionsKt.toMutableList(arrayList);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Converts 16 dp to pixels for the padding passed to each header.
        int padding = (int) UiUtils.dpToPx(context, 16.0f);
        int index = 0;
        // For each day in first-seen order, inserts a header before the first task item that has
        // that date. For example, tasks on days A, A, B give [A1, A2, B1], which becomes [hA, A1,
        // A2, hB, B1]; the search for B runs on the list that already contains hA.
        for (Long day : linkedHashSet) {
            int nextIndex = index + 1;
            // The index counts days and is never negative unless the int overflows, which is the
            // only way into the else branch.
            if (index >= 0) {
                long longValue = day.longValue();
                Iterator it = list.iterator();
                // find the first task of this day to put the date header before it
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    IItem item = (IItem) found;
                    Long itemDate;
                    // Items that are not TaskItems, such as headers inserted earlier, count as
                    // having no date and are passed over.
                    if ((!(item instanceof TaskItem) ? null : item) == null) {
                        itemDate = null;
                    } else {
                        itemDate = ((TaskItem) found).date;
                    }
                    if (!(itemDate == null || itemDate.longValue() != longValue)) {
                        break;
                    }
                }
                IItem item2 = (IItem) found;
                // Every day in the set came from a TaskItem in the list, so a match is found for
                // each one.
                if (item2 != null) {
                    int indexOf = list.indexOf(item2);
                    String format = simpleDateFormat.format(Long.valueOf(longValue));
                    Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(value)");
                    // The first argument is -20 - index, so the first day gets -20, the second
                    // -21, and so on. The title is the day number, the full month name and the
                    // year in the default locale.
                    list.add(indexOf, new DateHeaderItem(-20 - index, format, padding));
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        ItemAdapter adapter = itemAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
        }
        // Replaces all of the adapter's content with the rebuilt list, so items from an earlier
        // call are kept only if data contains them again.
        AdapterHelpers.setNewList$default(adapter, list, false, 2, null);
    }

    @Override
    public void hideError() {
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        // Hides the error view; the three show…Error methods are the ones that reveal it.
        zeroView.hide(false);
    }

    @Override
    public void showCustomError(String msg, String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        // All three error methods follow the same steps and differ only in the icon they set.
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setSubtitle(hint);
        getBinding().errorZeroView.setIcon(ai.treep.R.drawable.custom_error_gray);
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.show(true);
    }

    @Override
    public void showNetworkError(String msg, String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setSubtitle(hint);
        getBinding().errorZeroView.setIcon(ai.treep.R.drawable.network_error_gray);
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.show(true);
    }

    @Override
    public void showForbiddenError(String msg, String hint) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setSubtitle(hint);
        getBinding().errorZeroView.setIcon(ai.treep.R.drawable.forbidden_error_gray);
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.show(true);
    }

    @Override
    public void applyTheme(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Only the error view takes the theme color here.
        getBinding().errorZeroView.setColor(theme.color);
    }

    static {
        // Creates the reference to the binding property that getBinding hands to the delegate.
        // Class initialisation runs this before any instance can read the binding.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TasksHistoryFragment.class), "binding", "getBinding()Lai/treep/app/databinding/FragmentTasksHistoryBinding;");
        properties = new KProperty[]{bindingProperty};
        Companion = new Companion(null);
    }

    /**
     * Retry callback for the error view: resets the presenter's tasksPaginator with its default
     * arguments and returns Unit.
     */
    private final class ResetOnRetry extends Lambda implements Function0 {
        public ResetOnRetry() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // getPresenter throws if the presenter has not been injected when retry is pressed.
            PaginatorHelpers.reset$default(TasksHistoryFragment.this.getPresenter().tasksPaginator, false, 1, null);
            return Unit.INSTANCE;
        }
    }

    public TasksHistoryFragment() {
        super(ai.treep.R.layout.fragment_tasks_history);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
