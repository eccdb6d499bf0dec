/*
 * Shows a searchable, paged, swipe-refreshable list of tasks grouped under date headers, driven by
 * TasksPresenter through the TasksView methods. onCreate builds one FastAdapter from an item
 * adapter and a progress footer adapter and attaches the click, long-click, swipe, delete and
 * padding-tap hooks. onViewCreated wires the RecyclerView, skeleton, swipe refresh, search field
 * and error view, and hands the fragment to each listener. showTasks turns a Task list into
 * TaskItems plus padding and date header items, while the error, loading, empty and skeleton
 * methods toggle the matching views.
 */
package ai.treep.app.ui.fragment.tasks;

import ai.treep.R;
import ai.treep.app.databinding.FragmentTasksBinding;
import ai.treep.app.presentation.tasks.TasksPresenter;
import ai.treep.app.ui.view.ZeroView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.daimajia.swipe.SwipeLayout;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.google.android.material.button.MaterialButton;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.EventHook;

import ai.treep.app.core.extensions.ViewExtensionsKt;
import ai.treep.domain.model.type.ThemeType;
import app.util.ViewUtils;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import com.mikepenz.fastadapter.ui.items.ProgressItem;
import kotlin.collections.CollectionsKt;

import app.ui.widget.PagingScrollListener;
import app.ui.widget.SpacingItemDecoration;
import shared.core.app.common.ui.SwipeRecyclerHelper;
import app.base.BaseFragment;
import common.core.app.ui.tasks.TasksView;
import shared.core.app.screens.fragment.tasks.AdapterClickListener;
import shared.core.app.screens.fragment.tasks.CloseButtonListener;
import shared.core.app.screens.fragment.tasks.EndlessPagingListener;
import shared.core.app.screens.fragment.tasks.HeaderClickHook;
import shared.core.app.screens.fragment.tasks.RefreshListener;
import shared.core.app.screens.fragment.tasks.ScrollRefreshListener;
import shared.core.app.screens.fragment.tasks.SearchClearListener;
import shared.core.app.screens.fragment.tasks.SearchEditorActionListener;
import shared.core.app.screens.fragment.tasks.SearchTextWatcher;
import shared.core.app.screens.fragment.tasks.SetLoadingRunnable;
import shared.core.app.screens.fragment.tasks.ShowRefreshRunnable;
import shared.core.app.screens.fragment.tasks.TaskClickHook;
import shared.core.app.screens.fragment.tasks.TaskDeleteHook;
import shared.core.app.screens.fragment.tasks.TaskLongClickHook;
import shared.core.app.screens.fragment.tasks.TaskSwipeHook;
import shared.core.app.screens.fragment.tasks.ZeroViewRetryListener;
import shared.core.app.screens.items.DateHeaderItem;
import shared.core.app.screens.items.PaddingItem;
import shared.core.app.screens.items.TaskItem;
import app.core.domain.model.Task;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;


public final class TasksFragment extends BaseFragment implements TasksView {

    /**
     * Binds the fragment's existing view to FragmentTasksBinding by reflection; getBinding reads
     * it with delegatedProperties[0] as the property key.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentTasksBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public static final KProperty<Object>[] delegatedProperties;

    public static final Companion COMPANION;

    /**
     * Holds the task, padding and date header items; it is built in onCreate, so it lives as long
     * as the fragment, not just the view.
     */
    public ItemAdapter<IItem<?>> itemAdapter;

    /**
     * Footer section of the FastAdapter for ProgressItem rows; it is also handed to the paging
     * listener.
     */
    public ItemAdapter<ProgressItem> footerAdapter;

    public PagingScrollListener endlessRecyclerListener;

    public RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Records whether setSkeletonVisible last showed or hid the skeleton, so repeated calls with
     * the same value do nothing.
     */
    public boolean skeletonShowed;

    /**
     * Starts true; exposed through getRefreshEnabled and setRefreshEnabled.
     */
    public Boolean refreshEnabled;

    public SwipeRecyclerHelper swipeHelper;

    @InjectPresenter
    public TasksPresenter presenter;

    public TasksFragment() {
        super(R.layout.fragment_tasks);
        this.refreshEnabled = true;
    }

    public final FragmentTasksBinding getBinding() {
        return (FragmentTasksBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final TasksPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showTasks(List<Task> data, boolean append) {
        // One Calendar is reused to normalise every task date. Distinct normalised dates go into a
        // LinkedHashSet in first-seen order, and headers are added in that order.
        Calendar calendar = Calendar.getInstance();
        Set<Long> arrayList = new LinkedHashSet<Long>();
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));

        for(Task task : data) {
            Long dateItem;

            if(task.date == null) {
                dateItem = null;
            } else {
                // Tasks of the same day share one timestamp (noon of that day)
                Number number = (Number) task.date;
                calendar.setTimeInMillis(number.longValue());
                calendar.set(Calendar.HOUR_OF_DAY, 12);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // Example: tasks at 09:00 and 18:30 on the same local day both become that day's
                // 12:00:00.000, so they share one header. A task without a date gets a null date
                // and adds no header.
                dateItem = calendar.getTimeInMillis();
                arrayList.add(dateItem);
            }

            TaskItem taskItem = new TaskItem(task, dateItem);
            items.add(taskItem);
        }

        List<IItem<?>> itemList = CollectionsKt.toMutableList(items);

        // On a fresh list the scan stops at the first task with a null date and leaves the
        // iterator non-null. If every task has a date, the iterator is set to null and no padding
        // is added. When append is true, a padding item flagged false is always put first.
        if(!append) {
            Iterator<Task> iterator = data.iterator();

            while(true) {
                if(!iterator.hasNext()) {
                    iterator = null;
                    break;
                }

                Task task = iterator.next();

                if(task.date == null) {
                    break;
                } else {
                    continue;
                }
            }

            // Only shown on a fresh list when some task has no date
            if(iterator != null) {
                itemList.add(0, new PaddingItem(-10L, true));
            }
        } else {
            itemList.add(0, new PaddingItem(-10L, false));
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
        final Context context = requireContext();
        // 16 dp converted to pixels for the headers; for example, a density of 2.0 gives 32 px,
        // and the cast drops any fraction.
        int shift = (int) (16f * context.getResources().getDisplayMetrics().density);
        int index = 0;

        // Insert a date header before the first task of each day
        for(long itemDate : arrayList) {
            // position counts the headers 0, 1, 2 and gives each a distinct id, -20 minus position
            // (-20, -21, and so on), which also never equals the padding id -10.
            int position = index;
            index = position + 1;

            // position becomes negative only after int overflow, which leads to the Kotlin
            // index-overflow exception below.
            if(position >= 0) {
                Iterator listIterator = itemList.iterator();
                Object itemItem;

                // Finds the first TaskItem whose normalised date equals this day. Other item types
                // count as having no date and are passed over, and the comparison unboxes the
                // Long, so it is by value.
                do {
                    if(!listIterator.hasNext()) {
                        itemItem = null;
                        break;
                    }

                    itemItem = listIterator.next();
                    IItem<?> candidate = (IItem) itemItem;
                    TaskItem taskItem = candidate instanceof TaskItem ? (TaskItem) candidate : null;
                    Long testTime;

                    if(taskItem == null) {
                        testTime = null;
                    } else {
                        testTime = taskItem.date;
                    }

                    if(testTime != null) {
                        if(testTime == itemDate) {
                            break;
                        }
                    }
                } while(true);

                IItem<?> item = (IItem) itemItem;

                if(item != null) {
                    final String dateStr;
                    // The header goes at that item's current index, just before it. Because each
                    // day's item is found by value rather than by a stored index, earlier
                    // insertions cannot send a header to the wrong place.
                    int itemIndex = itemList.indexOf(item);
                    // The header text is the day number, the full month name and the four-digit
                    // year, in the default locale.
                    dateStr = simpleDateFormat.format(Long.valueOf(itemDate));
                    itemList.add(itemIndex, new DateHeaderItem(-20L - position, dateStr, shift));
                }

                continue;
            }

            CollectionsKt.throwIndexOverflow();
            throw null;
        }

        // In both the fresh and the append case, the adapter's items are replaced with the list
        // built here.
        itemAdapter.setNewList(itemList, false);
    }

    @Override
    public void hideError() {
        final ZeroView zeroView = getBinding().errorZeroView;
        zeroView.hide(false);
    }

    @Override
    public void showErrorState(String msg, String hint) {
        // The three error methods differ only in the image they set: custom_error_gray,
        // network_error_gray or forbidden_error_gray; the caller supplies the title and hint.
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        getBinding().errorZeroView.setImageRes(R.drawable.custom_error_gray);
        final ZeroView zeroView = getBinding().errorZeroView;
        zeroView.show(true);
    }

    @Override
    public void showNetworkError(String msg, String hint) {
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        getBinding().errorZeroView.setImageRes(R.drawable.network_error_gray);
        final ZeroView zeroView = getBinding().errorZeroView;
        zeroView.show(true);
    }

    @Override
    public void showForbiddenError(String msg, String hint) {
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        getBinding().errorZeroView.setImageRes(R.drawable.forbidden_error_gray);
        final ZeroView zeroView = getBinding().errorZeroView;
        zeroView.show(true);
    }

    @Override
    public void applyTheme(ThemeType theme) {
        getBinding().errorZeroView.setTheme(theme);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        itemAdapter = new ItemAdapter<IItem<?>>();
        // Both adapters are created once per fragment instance, so their items are kept when the
        // view is recreated.
        ItemAdapter<ProgressItem> footer = this.footerAdapter = new ItemAdapter<ProgressItem>();

        // FastAdapter joins the two adapters in order, task items first and the progress footer
        // after them. With stable ids turned on, headers and padding need ids distinct from the
        // other items.
        FastAdapter fastAdapter = FastAdapter.with((Collection) java.util.Arrays.asList(new IAdapter[]{this.itemAdapter, footer}));
        fastAdapter.setHasStableIds(true);
        fastAdapter.setOnClickListener(new AdapterClickListener(this));
        // The paging scroll listener is built here with the footer adapter, and onViewCreated
        // attaches it to the RecyclerView.
        this.endlessRecyclerListener = new EndlessPagingListener(this, footerAdapter);
        // Task taps, long presses, swipes and delete actions go to the TaskItem hooks, and taps on
        // the padding item go to HeaderClickHook; each handler is given the fragment.
        List hooks = CollectionsKt.listOf(new EventHook[]{
            new TaskItem.ClickHook(new TaskClickHook(this)),
            new TaskItem.LongClickHook(new TaskLongClickHook(this)),
            new TaskItem.SwipeHook(new TaskSwipeHook(this)),
            new TaskItem.DeleteHook(new TaskDeleteHook(this)),
            new PaddingItem.ClickHook(new HeaderClickHook(this))
        });

        fastAdapter.addEventHooks(hooks);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first child of rootLayout gets system-inset padding with only the second flag set,
        // and the last child with only the fourth; each step is skipped when there is no such
        // child.
        LinearLayout linearLayout = getBinding().rootLayout;
        View firstChild = ViewUtils.getFirstChild(linearLayout);
        if(firstChild != null) {
            ViewExtensionsKt.applySystemInsetsPadding(firstChild, false, true, false, false);
        }
        LinearLayout linearLayout2 = getBinding().rootLayout;
        View lastChild = ViewUtils.getLastChild(linearLayout2);
        if(lastChild != null) {
            ViewExtensionsKt.applySystemInsetsPadding(lastChild, false, false, false, true);
        }
        MaterialButton materialButton = getBinding().buttonClose;
        setupCloseButton(materialButton, true, false);
        getBinding().buttonArchive.setOnClickListener(new CloseButtonListener(this));
        getBinding().errorZeroView.actionCallback = new ZeroViewRetryListener(this);

        RecyclerView recyclerView = getBinding().recyclerView;
        // The skeleton shows three placeholder rows in the task item layout over the RecyclerView,
        // with the FastAdapter as its adapter.
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(recyclerView);
        builder.load(R.layout.skeleton_item_activity_task);
        builder.adapter(itemAdapter.getFastAdapter());
        builder.count(3);
        builder.frozen(false);
        builder.color(R.color.color_shimmer_white);
        skeletonScreen = builder.show();
        skeletonShowed = false;
        getBinding().swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        getBinding().swipeRefreshLayout.setColorSchemeResources(R.color.color_green_default, R.color.color_pink_default,
                R.color.color_violet_default, R.color.color_orange_default);
        RecyclerView rv1 = getBinding().recyclerView;
        // The swipe helper works on views with the id swipeLayout, the same id that closeSwipeAt
        // looks up.
        swipeHelper = new SwipeRecyclerHelper(rv1, R.id.swipeLayout);
        RecyclerView rv2 = getBinding().recyclerView;

        // The list gets a vertical linear layout, baseline_grid_medium spacing, the FastAdapter
        // and two scroll listeners: the paging one from onCreate and one for refresh.
        rv2.setLayoutManager(new LinearLayoutManager(rv2.getContext()));
        Context context = rv2.getContext();
        rv2.addItemDecoration(new SpacingItemDecoration(context, R.dimen.baseline_grid_medium, true));
        rv2.setAdapter(itemAdapter.getFastAdapter());
        rv2.addOnScrollListener(endlessRecyclerListener);
        rv2.addOnScrollListener(new ScrollRefreshListener(this));
        // The clear button, text changes and editor actions of the search field each get their own
        // listener, built with the fragment.
        getBinding().searchClearButton.setOnClickListener(new SearchClearListener(this));
        getBinding().searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        getBinding().searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    public void onDestroyView() {
        // The fragment's adapter outlives the view, so the list lets go of it.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Posted to the view's queue, so the refresh state changes later on the main thread rather
        // than during this call.
        getBinding().swipeRefreshLayout.post(new ShowRefreshRunnable(this, isRefreshing));
    }

    @Override
    public void setRecyclerVisible(boolean isVisible) {
        // Only ever makes the list visible; a false argument leaves its visibility as it is.
        if(isVisible) {
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Boolean getRefreshEnabled() {
        return refreshEnabled;
    }

    @Override
    public void setRefreshEnabled(Boolean enabled) {
        refreshEnabled = enabled;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Posted to the RecyclerView's queue, so the loading change runs later on the main thread
        // rather than during this call.
        getBinding().recyclerView.post(new SetLoadingRunnable(this, isLoading));
    }

    @Override
    public void showEmptyState(boolean show) {
        ZeroView emptyZeroView = getBinding().emptyZeroView;
        ZeroView.showOrHide(emptyZeroView, show, null, 2);
    }

    @Override
    public void setSkeletonVisible(boolean isVisible) {
        // Only a change of state acts: the skeleton is shown when the flag says it is hidden and
        // hidden when the flag says it is shown. For example, calling with true twice shows it
        // once.
        if(isVisible && !skeletonShowed) {
            RecyclerViewSkeletonScreen screen = skeletonScreen;
            screen.show();
            skeletonShowed = true;
        } else if(!isVisible && skeletonShowed) {
            RecyclerViewSkeletonScreen screen = skeletonScreen;
            screen.hide();
            skeletonShowed = false;
        }
    }

    /**
     * Closes the swipe of one row. A row that has no holder at that adapter position, or whose
     * holder is not a TaskItem holder, is left alone.
     */
    public static final void closeSwipeAt(TasksFragment fragment, int position) {
        RecyclerView.ViewHolder viewHolder = fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
        if(viewHolder instanceof TaskItem.ViewHolder) {
            TaskItem.ViewHolder holder = (TaskItem.ViewHolder) viewHolder;
            ((SwipeLayout) holder.containerView.findViewById(R.id.swipeLayout)).close(true, true);
        }
    }

    static {
        // Property reference used as the key that getBinding passes to bindingDelegate.getValue.
        delegatedProperties = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TasksFragment.class), "binding", "getBinding()Lai/treep/app/databinding/FragmentTasksBinding;")};
        COMPANION = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
