/*
 * Shows a fixed list of text entries, taken from the what_news string array resource, as NewsItem
 * rows in a RecyclerView. onCreate wraps an ItemAdapter in a FastAdapter and fills it.
 * onViewCreated refills it with the current theme, attaches it to the list, and wires the close
 * button and the root container to close the screen. The adapter field is set only in onCreate, so
 * onCreate must run before onViewCreated. Back presses leave through the flow router instead of
 * the default back handling.
 */
package ai.treep.app.ui.fragment.news;

import ai.treep.R;
import ai.treep.app.databinding.FragmentWhatNewsBinding;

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
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import shared.core.app.screens.actions.news.CloseClickListener;
import shared.core.app.screens.items.NewsItem;
import shared.core.app.support.navigation.BackPressedListener;
import app.ui.widget.SpacingItemDecoration;
import app.base.BaseFragment;
import ai.treep.domain.model.type.ThemeType;
import ai.treep.app.core.extensions.ViewExtensionsKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import moxy.MvpView;
import ai.treep.app.core.presentation.NavigationMvpViewKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WhatNewsFragment extends BaseFragment implements BackPressedListener, MvpView {

    /**
     * Property references used as keys for the delegated "binding" property; getBinding reads slot
     * 0.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    /**
     * CreateMethod.BIND binds FragmentWhatNewsBinding to the view already inflated from the layout
     * passed to the constructor, rather than inflating a new one.
     */
    public final ViewBindingProperty binding$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentWhatNewsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Null until onCreate runs; every read below throws UninitializedPropertyAccessException in
     * that case.
     */
    public ItemAdapter<NewsItem> newsAdapter;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WhatNewsFragment.class), "binding",
                "getBinding()Lai/treep/app/databinding/FragmentWhatNewsBinding;");
        Objects.requireNonNull(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public WhatNewsFragment() {
        // The superclass inflates this layout, which the binding delegate then binds.
        super(R.layout.fragment_what_news);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ItemAdapter is registered at index 0 of a new FastAdapter and given a back-link to
        // it, so adapter.getFastAdapter() later returns this same FastAdapter.
        ItemAdapter adapter = new ItemAdapter<>();
        newsAdapter = adapter;
        FastAdapter fastAdapter = new FastAdapter<>();
        fastAdapter.addAdapter(0, adapter);
        adapter.setFastAdapter(fastAdapter);
        // Numbers each registered adapter by its position; with the one adapter here it gets order
        // 0. The negative check trips only if the counter wraps past Integer.MAX_VALUE.
        Iterator iterator = List.of(fastAdapter.adapter(0)).iterator();
        int order = 0;
        while (iterator.hasNext()) {
            Object registered = iterator.next();
            int nextOrder = order + 1;
            if (order < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((IAdapter) registered).setOrder(order);
            order = nextOrder;
        }
        fastAdapter.notifyAdapterDataSetChanged();
        // Stable ids let the RecyclerView match rows by identifier across updates.
        fastAdapter.setHasStableIds(true);

        final String[] strings = getResources().getStringArray(R.array.what_news);
        Intrinsics.checkNotNullExpressionValue(strings, "resources.getStringArray(R.array.what_news)");
        final Iterable<String> newsStrings = ArraysKt.asIterable(strings);

        final ItemAdapter<NewsItem> itemAdapter = newsAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
            throw null;
        }
        // Presizes the list with the iterable's size when it is a Collection, otherwise with 10;
        // this affects only the initial capacity.
        List<NewsItem> itemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newsStrings, 10));
        for (String newsString : newsStrings) {
            Intrinsics.checkNotNullExpressionValue(newsString, "it");
            // The theme is read again for every row while the list is built.
            ThemeType theme = getThemeType();
            itemList.add(new NewsItem(newsString, theme));
        }
        // Replaces the adapter's whole contents; the false argument means no current filter is
        // re-applied to the new list.
        itemAdapter.setNewList(itemList, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Read once, so every row built below shares the same theme.
        final ThemeType theme = getThemeType();
        final MaterialButton closeButton = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.closeButton");
        // The close button takes the active-button colour of the current colour type, resolved
        // through the fragment's context.
        closeButton.setBackgroundColor(requireContext().getColor(getColorType().getButtonActive()));

        // The list is built again here from the same resource with the theme current when the view
        // is created. It replaces whatever onCreate put in the adapter.
        final String[] strings = getResources().getStringArray(R.array.what_news);
        Intrinsics.checkNotNullExpressionValue(strings, "resources.getStringArray(R.array.what_news)");
        final Iterable<String> newsStrings = ArraysKt.asIterable(strings);

        final ItemAdapter<NewsItem> itemAdapter = newsAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
            throw null;
        }
        final List<NewsItem> itemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newsStrings, 10));
        for (String newsString : newsStrings) {
            Intrinsics.checkNotNullExpressionValue(newsString, "it");
            itemList.add(new NewsItem(newsString, theme));
        }
        itemAdapter.setNewList(itemList, false);

        RecyclerView recyclerView = getBinding().recyclerView;
        // A plain vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Puts baseline_grid spacing between rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen.baseline_grid, true));
        // Without an item animator, list updates show no change animations.
        recyclerView.setItemAnimator(null);
        final ItemAdapter<NewsItem> adapter = newsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
            throw null;
        }
        // The RecyclerView receives the FastAdapter that wraps newsAdapter, not the ItemAdapter
        // itself.
        recyclerView.setAdapter(adapter.getFastAdapter());

        LinearLayout cardLayout = getBinding().cardLayout;
        Intrinsics.checkNotNullExpressionValue(cardLayout, "binding.cardLayout");
        // Pads the card layout for the system insets, with only the last of the four side flags
        // set.
        ViewExtensionsKt.applySystemInsetsPadding(cardLayout, false, false, false, true);

        MaterialButton closeBtn = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(closeBtn, "binding.closeButton");
        // Shared close-button setup from BaseFragment, with both options off.
        setupCloseButton(closeBtn, false, false);

        // A tap anywhere on the root container goes to CloseClickListener, which receives this
        // fragment.
        getBinding().rootContainer.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Leaves the current navigation flow through the fragment's flow router.
        NavigationMvpViewKt.flowRouter(this).exit();
    }

    /**
     * Goes through the view-binding delegate, keyed by the property reference in slot 0. It is
     * meant for use between onViewCreated and onDestroyView, while the view exists.
     */
    public final FragmentWhatNewsBinding getBinding() {
        return (FragmentWhatNewsBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
