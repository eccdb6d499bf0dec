/*
 * Shows a searchable, paged list of skills driven by SkillsPresenter. onCreate builds a
 * FastAdapter over two ItemAdapters, skill rows first and a ProgressItem footer second, plus a
 * paging scroll listener. onViewCreated then attaches these to the RecyclerView, wires search,
 * retry, swipe refresh and the close button, and shows a skeleton placeholder at once. The
 * presenter then drives the screen through showSkills, showEmptyProgress, showRefreshProgress,
 * showPageProgress and the empty and error zero views. onCreate must run before onViewCreated and
 * onDestroyView, because both read the adapter and the listener it creates and throw if either is
 * missing.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.R;
import ai.treep.app.core.presentation.PagerView;
import ai.treep.app.presentation.skill.SkillsPresenter;
import ai.treep.app.ui.view.ZeroView;
import ai.treep.databinding.FragmentSkillsBinding;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ErrorZeroType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.DismissClickListener;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import app.ui.action.ObservableFactory;

import app.favorites.handlers.FavoritesEditorActionListener;

import app.cards.SkillBigItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import app.ui.widget.PagingScrollListener;
import app.ui.widget.SpacingItemDecoration;
import app.ui.widget.TypedDividerDecoration;


import app.ui.skills.SkillItemClickHandler2;
import androidx.core.content.ContextCompat;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.cards.ProgressItem;
import java.util.Arrays;
import app.ui.skills.SkillSearchWatcher;
import app.ui.skills.SkillsPostLayoutAction;
import app.ui.skills.SkillsRefreshRunnable;
import app.ui.skills.SkillsRetryAction;

import style.ViewStyler;

import app.util.ViewUtils;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.skill.presentation.SkillsView;

public final class SkillsFragment extends BaseFragment implements SkillsView {
    /**
     * Holds the skill rows; it is created in onCreate, and showSkills replaces its contents on
     * each call.
     */
    public ItemAdapter<IItem<?>> itemAdapter;

    /**
     * Second adapter in the FastAdapter, so its progress rows come after all skill rows; the same
     * adapter is also handed to the paging listener.
     */
    public ItemAdapter<ProgressItem> footerAdapter;

    /**
     * Created in onCreate, added to the RecyclerView in onViewCreated and removed in
     * onDestroyView, so each new view gets exactly one registration.
     */
    public PagingScrollListener endlessRecyclerListener;

    /**
     * Tracks whether skeletonScreen is currently shown so that showEmptyProgress acts only on a
     * change; it is set true in onViewCreated because the skeleton is shown there.
     */
    public boolean skeletonShowing;

    /**
     * Assigned in onViewCreated; showEmptyProgress throws if it runs before that.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;

    public Boolean backEnabled = true;

    @InjectPresenter()
    public SkillsPresenter presenter;

    @Override
    public void onThemeChanged(ThemeType themeType) {
        Intrinsics.checkNotNullParameter(themeType, "theme");
        super.onThemeChanged(themeType);
        getBinding().errorZeroView.setActionTextColorRes(themeType.getTxtBtn1());
        getBinding().rootLayout.setBackgroundResource(themeType.getBgMain2());
        getBinding().toolbar.setTitleColor(themeType.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(themeType.getBgMain2());
        getBinding().toolbar.setNavigateImageColor(themeType.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(themeType.getDivider());

        AppCompatEditText appCompatEditText = getBinding().searchEditText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.searchEditText");
        ViewStyler.setBackground(appCompatEditText, themeType.getCard());
        AppCompatEditText appCompatEditText2 = getBinding().searchEditText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.searchEditText");
        ViewStyler.setTextColorRes(appCompatEditText2, themeType.getTxtMainInverted1());
        getBinding().searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(), themeType.getTxtMainGrey2()));
        // If the search icon cannot be loaded, drawable stays null and the start slot of the edit
        // text is cleared instead of tinted.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search);
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(requireContext(), themeType.getIcMainGrey2()));
        } else {
            drawable = null;
        }
        getBinding().searchEditText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        getBinding().searchClearButton.setIconTintResource(themeType.getIcMainInverted());
        getBinding().errorZeroView.setActionTextColorRes(themeType.getTxtBtn1());
        getBinding().errorZeroView.setTitleColorRes(themeType.getTxtMainInverted1());
        getBinding().errorZeroView.setDescriptionColorRes(themeType.getTxtMainInverted1());
        getBinding().errorZeroView.setBackgroundColorRes(themeType.getBgMain2());
        getBinding().errorZeroView.setBackgroundRes(themeType.getBgMain2());
        getBinding().emptyZeroView.setActionTextColorRes(themeType.getTxtBtn1());
        getBinding().emptyZeroView.setTitleColorRes(themeType.getTxtMainInverted1());
        getBinding().emptyZeroView.setImageRes(themeType.getPlaceholderEmptySkill());
        getBinding().emptyZeroView.setDescriptionColorRes(themeType.getTxtMainInverted1());
        getBinding().emptyZeroView.setBackgroundColorRes(themeType.getBgMain2());
        getBinding().emptyZeroView.setBackgroundRes(themeType.getBgMain2());
    }

    public Boolean getBackEnabled() {
        return backEnabled;
    }

    /**
     * Property table indexed by getBinding; entry 0 describes the binding property that the
     * delegate's getValue receives.
     */
    public static final KProperty[] delegates = {ObservableFactory.create(SkillsFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentSkillsBinding;", 0)};
    /**
     * CreateMethod.BIND wraps the view inflated from fragment_skills, the layout passed to the
     * constructor.
     */
    public final ViewBindingProperty bindingDelegate$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentSkillsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public final FragmentSkillsBinding getBinding() {
        return (FragmentSkillsBinding) bindingDelegate$delegate.getValue(this, delegates[0]);
    }

    public final SkillsPresenter getPresenter() {
        SkillsPresenter skillsPresenter = this.presenter;
        if (skillsPresenter != null) {
            return skillsPresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public SkillsFragment() {
        super(R.layout.fragment_skills);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapters live with the fragment rather than with its view, so the list contents
        // survive a view being destroyed and recreated while the fragment stays alive.
        this.itemAdapter = new ItemAdapter<>();
        ItemAdapter<ProgressItem> itemAdapter2 = new ItemAdapter<>();
        this.footerAdapter = itemAdapter2;
        ItemAdapter<IItem<?>> itemAdapter3 = this.itemAdapter;
        if (itemAdapter3 != null) {
            ItemAdapter<ProgressItem> itemAdapter4 = itemAdapter2;

            // The order of this list sets the row order: every itemAdapter row comes first, then
            // the footer rows.
            FastAdapter buildGraph = FastAdapter.Companion.<IItem>with(Arrays.asList(itemAdapter3, itemAdapter4));
            // Stable ids let RecyclerView match rows by item identifier across updates, which
            // relies on each item having its own identifier.
            buildGraph.setHasStableIds(true);
            // The paging listener is given the fragment and the footer adapter; it is stored here
            // and attached to the RecyclerView only once a view exists.
            this.endlessRecyclerListener = new SkillsPostLayoutAction(this, itemAdapter4);
            // item click listener
            buildGraph.setOnClickListener(new SkillItemClickHandler2(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LinearLayout linearLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.container");
        // The first and last children of the root receive different inset flag sets; either call
        // is skipped when the root has no such child.
        View firstChild = ViewUtils.getFirstChild(linearLayout);
        if (firstChild != null) {
            ViewInsetsUtils.applyMargins(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }
        LinearLayout linearLayout2 = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.container");
        View lastChild = ViewUtils.getLastChild(linearLayout2);
        if (lastChild != null) {
            ViewInsetsUtils.applyMargins(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen.baseline_grid, true, 0, 8));
        // The divider color is read from getColorType() once, at view creation, and onColorChanged
        // does not update it.
        recyclerView.addItemDecoration(new TypedDividerDecoration(getColorType().getTextActive(), R.id.styleHeaderItem, R.id.buttonItem));
        ItemAdapter<IItem<?>> itemAdapter2 = this.itemAdapter;
        if (itemAdapter2 != null) {
            // Attaching the FastAdapter that itemAdapter belongs to shows both the skill rows and
            // the footer rows.
            recyclerView.setAdapter(itemAdapter2.getFastAdapter());
            PagingScrollListener pagingScrollListener = this.endlessRecyclerListener;
            if (pagingScrollListener != null) {
                recyclerView.addOnScrollListener(pagingScrollListener);
                // Clearing the text fires the text watchers like typing does, so
                // SkillSearchWatcher receives the empty query.
                getBinding().searchClearButton.setOnClickListener(v -> getBinding().searchEditText.setText(""));
                getBinding().searchEditText.addTextChangedListener(new SkillSearchWatcher(this));
                getBinding().searchEditText.setOnEditorActionListener(new FavoritesEditorActionListener(this));
                setupCloseButton(getBinding().toolbar.getNavButton(), true, false);
                getBinding().errorZeroView.actionCallback = new SkillsRetryAction(this);
                // Only ThemeType.LIGHT gets the light skeleton row; every other theme uses the
                // dark one.
                int skeletonLayout = getThemeType() == ThemeType.LIGHT ? R.layout.skeleton_item_skill_light : R.layout.skeleton_item_skill_dark;
                // skeleton placeholder: item layout, adapter, item count and shimmer
                RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(getBinding().recyclerView);
                skeletonBuilder.load(skeletonLayout);
                skeletonBuilder.adapter(itemAdapter2.getFastAdapter());
                skeletonBuilder.count(5);
                skeletonBuilder.shimmer(true);
                skeletonBuilder.color(getThemeType().getShimmer());
                // The skeleton is shown immediately, so skeletonShowing starts true and the first
                // showEmptyProgress(false) is what hides it.
                RecyclerViewSkeletonScreen show = skeletonBuilder.show();
                this.skeletonShowing = true;
                this.skeletonScreen = show;
                getBinding().swipeRefreshLayout.setOnRefreshListener(() -> presenter.refreshSkills());
                // The refresh spinner cycles through these four colors.
                getBinding().swipeRefreshLayout.setColorSchemeResources(R.color.btn_act_green_light, R.color.btn_act_pink_light, R.color.btn_act_violet_light, R.color.btn_act_orange_light);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerListener");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
            throw null;
        }
    }

    @Override
    public void onColorChanged(ColorType colorType) {
        Intrinsics.checkNotNullParameter(colorType, "color");
        // Only the error view's action button follows the color scheme here; skill rows keep the
        // color they were built with until showSkills rebuilds them.
        getBinding().errorZeroView.setActionBackgroundRes(colorType.getAccentButtonSelector());
    }

    @Override
    public void onDestroyView() {
        // The binding is read before super.onDestroyView, while the view still exists, and the
        // fragment-lifetime listener is detached from this view's RecyclerView so that
        // onViewCreated can attach it to the next one.
        RecyclerView recyclerView = getBinding().recyclerView;
        PagingScrollListener pagingScrollListener = this.endlessRecyclerListener;
        if (pagingScrollListener != null) {
            recyclerView.removeOnScrollListener(pagingScrollListener);
            super.onDestroyView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerListener");
            throw null;
        }
    }

    @Override
    public void hideErrorView() {
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.hide(false);
    }

    @Override
    @AddToEndSingle
    public void showErrorView(boolean visible, String errorMessage, String errorDescription) {
        // AddToEndSingle makes Moxy's view state keep only the latest call of this command and
        // replay it when a view attaches; the body delegates to the interface's default method.
        SkillsView.super.showErrorView(visible, errorMessage, errorDescription);
    }

    @Override
    public void showErrorMessage(String msg, String hint, ErrorZeroType type) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(type, "type");
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        // getIconRes is passed true only for ThemeType.LIGHT, so every other theme gets the
        // non-light icon.
        getBinding().errorZeroView.setImageRes(type.getIconRes(getThemeType() == ThemeType.LIGHT));
        ZeroView zeroView = getBinding().errorZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.errorZeroView");
        zeroView.show(true);
    }

    @Override
    public void showSkills(List<Skill> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Each Skill becomes one SkillBigItem built with the current color and theme, so three
        // skills give three rows; an empty list empties the adapter.
        ArrayList arrayList = new ArrayList(data.size());
        Iterator it = data.iterator();
        while (it.hasNext()) {
            arrayList.add(new SkillBigItem((Skill) it.next(), getColorType(), false, getThemeType()));
        }
        // replaces the adapter's items with the new list
        this.itemAdapter.set(arrayList);
    }

    @Override
    public void showEmptyProgress(boolean visible) {
        // Acts only on a change: shows the skeleton when asked visible while it is hidden, and
        // hides it when asked hidden while it is shown. For example, while it is shown, a call
        // with true does nothing, and a call with false hides it and clears the flag.
        if (visible && !this.skeletonShowing) {
            RecyclerViewSkeletonScreen skeletonScreen2 = this.skeletonScreen;
            if (skeletonScreen2 != null) {
                skeletonScreen2.show();
                this.skeletonShowing = true;
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonScreen");
                throw null;
            }
        } else if (!visible && this.skeletonShowing) {
            RecyclerViewSkeletonScreen skeletonScreen3 = this.skeletonScreen;
            if (skeletonScreen3 != null) {
                skeletonScreen3.hide();
                this.skeletonShowing = false;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skeletonScreen");
                throw null;
            }
        }
    }

    @Override
    public void showRefreshProgress(boolean visible) {
        // Posted to the layout's message queue, so the change runs on a later main-thread pass
        // rather than inside this call; the last argument, 0 here and 1 in showPageProgress, is
        // the only difference between the two posts.
        getBinding().swipeRefreshLayout.post(new SkillsRefreshRunnable(this, visible, 0));
    }

    @Override
    public void showPageProgress(boolean visible) {
        getBinding().recyclerView.post(new SkillsRefreshRunnable(this, visible, 1));
    }

    @Override
    public void showEmptyView(boolean visible, boolean isForSearch) {
        ZeroView zeroView = getBinding().emptyZeroView;
        Intrinsics.checkNotNullExpressionValue(zeroView, "binding.emptyZeroView");
        ZeroView.showOrHide(zeroView, visible, null, 2);
    }

    @Override
    public void showData(boolean visible) {
        // Only the true case acts; showData(false) leaves the list's visibility as it is.
        if (visible) {
            RecyclerView recyclerView = getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
