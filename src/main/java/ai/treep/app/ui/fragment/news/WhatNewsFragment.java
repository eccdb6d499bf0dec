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

import e.j.e.v.f0.h;
import e.m.a.c;

import shared.core.app.screens.actions.news.CloseClickListener;
import shared.core.app.screens.items.NewsItem;
import shared.core.app.support.navigation.BackPressedListener;
import shared.core.app.support.ui.SpacingItemDecoration;
import shared.core.app.support.ui.base.BaseFragment;
import shared.core.domain.model.theme.Theme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import o.c.h0.a;
import q.l.e_2;
import q.p.c.j_2;
import q.p.c.n_2;
import q.p.c.s_2;
import q.s.f;

/**
 * Shows one themed card per entry of R.array.what_news. Back press goes to W(), and a tap on the
 * root container goes to CloseClickListener.
 */
public final class WhatNewsFragment extends BaseFragment implements BackPressedListener {

    public static final f<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    /**
     * The view binding is created by this delegate and read only through getBinding(), with the
     * descriptor in $$delegatedProperties[0].
     */
    public final m.a.a.k_2 binding$delegate = m.a.a.i_2.a(this, FragmentWhatNewsBinding.class, m.a.a.b.BIND);
    public e.m.a.u.a<NewsItem> newsAdapter;

    static {
        // This holds one property descriptor. Slot 0 must stay the binding property because
        // getBinding() reads that index.
        f[] properties = new f[1];
        n_2 bindingProperty = new n_2(s_2.a(WhatNewsFragment.class), "binding",
                "getBinding()Lai/treep/app/databinding/FragmentWhatNewsBinding;");
        Objects.requireNonNull(s_2.a);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public WhatNewsFragment() {
        super(R.layout.fragment_what_news);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The item adapter is kept in newsAdapter. The RecyclerView is later given its a_4, not
        // the item adapter itself.
        e.m.a.u.a adapter = new e.m.a.u.a<>();
        newsAdapter = adapter;
        e.m.a.b fastAdapter = e.c.b.a.a.M(adapter, "adapter", adapter, "adapter");
        // The item adapter is inserted at index 0. The loop below then hands every registered
        // adapter its position as its order: 0, 1, 2 and so on.
        fastAdapter.c.add(0, adapter);
        adapter.b(fastAdapter);
        Iterator iterator = fastAdapter.c.iterator();
        int order = 0;
        while (iterator.hasNext()) {
            Object registered = iterator.next();
            int nextOrder = order + 1;
            // A negative order can only come from the counter wrapping past Integer.MAX_VALUE.
            // This branch always ends in a throw.
            if (order < 0) {
                e_2.u();
                throw null;
            }
            ((c) registered).d(order);
            order = nextOrder;
        }
        fastAdapter.o();
        fastAdapter.m(true);

        // Each string in the array becomes one NewsItem. An empty array produces an empty list.
        final String[] strings = getResources().getStringArray(R.array.what_news);
        j_2.d(strings, "resources.getStringArray(R.array.what_news)");
        final Iterable<String> newsStrings = e_2.b(strings);

        final e.m.a.u.a<NewsItem> itemAdapter = newsAdapter;
        if (itemAdapter == null) {
            j_2.l("newsAdapter");
            throw null;
        }
        List<NewsItem> itemList = new ArrayList<>(a.q(newsStrings, 10));
        for (String newsString : newsStrings) {
            j_2.d(newsString, "it");
            // The theme is read again for every item here, while onViewCreated reads it once for
            // all items.
            Theme theme = getAppTheme();
            itemList.add(new NewsItem(newsString, theme));
        }
        h.R(itemAdapter, itemList, false, 2, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The same theme object is used for the close button's accent colour and for every item
        // built below, so the button and the list cannot disagree.
        final Theme theme = getAppTheme();
        final MaterialButton closeButton = getBinding().closeButton;
        j_2.d(closeButton, "binding.closeButton");
        a.c0(closeButton, theme.accentColor);

        final String[] strings = getResources().getStringArray(R.array.what_news);
        j_2.d(strings, "resources.getStringArray(R.array.what_news)");
        final Iterable<String> newsStrings = e_2.b(strings);

        final e.m.a.u.a<NewsItem> itemAdapter = newsAdapter;
        if (itemAdapter == null) {
            j_2.l("newsAdapter");
            throw null;
        }
        // The list is rebuilt each time the view is created, so a recreated view shows items with
        // the theme current at that moment.
        final List<NewsItem> itemList = new ArrayList<>(a.q(newsStrings, 10));
        for (String newsString : newsStrings) {
            j_2.d(newsString, "it");
            itemList.add(new NewsItem(newsString, theme));
        }
        h.R(itemAdapter, itemList, false, 2, null);

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        j_2.d(context, "context");
        recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen.baseline_grid, true));
        // With no item animator, replacing the items swaps rows without change animations.
        recyclerView.setItemAnimator(null);
        final e.m.a.u.a<NewsItem> adapter = newsAdapter;
        if (adapter == null) {
            j_2.l("newsAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter.a_4);

        LinearLayout cardLayout = getBinding().cardLayout;
        j_2.d(cardLayout, "binding.cardLayout");
        a.d(cardLayout, false, false, false, true, 0, 0, 0, 0, 247);

        MaterialButton closeBtn = getBinding().closeButton;
        j_2.d(closeBtn, "binding.closeButton");
        BaseFragment.setupCloseButton$default(this, closeBtn, false, 2, null);

        // Taps on the root container are handed to CloseClickListener with this fragment.
        getBinding().rootContainer.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onBackPressed() {
        W();
    }

    public final FragmentWhatNewsBinding getBinding() {
        return (FragmentWhatNewsBinding) binding$delegate.a(this, $$delegatedProperties[0]);
    }

    public static final class Companion {
        public Companion(q.p.c.f marker) {
        }
    }
}
