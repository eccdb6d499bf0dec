/*
 * Shows a refreshable, paged grid of a user's ideas. The adapters and the paging listener are
 * built once in onCreate so they outlive any single view, while onViewCreated attaches them, wires
 * pull-to-refresh and the error retry, and starts with a shimmering skeleton. The presenter then
 * drives the screen through populateData and the show and hide methods. userId 0 marks the current
 * user's own ideas, which shows the add-idea button in the empty state. onResume asks the
 * presenter to like the ideas in its ideaSet.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.R;
import ai.treep.app.core.presentation.PagerView;
import ai.treep.app.core.ui.AsymmetricalLayoutManager;
import ai.treep.app.presentation.profile.UserIdeaPresenter;
import ai.treep.app.ui.view.ZeroView;
import ai.treep.databinding.FragmentUserIdeaBinding;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ErrorZeroType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItemAdapter;
import com.mikepenz.fastadapter.IItem;

import app.base.BaseFragment;
import app.base.DismissClickListener;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import callbacks.UserIdeaItemListener;
import callbacks.UserIdeaPagingListener;
import app.profile.ui.UserIdeaRefresher;
import app.profile.ui.UserIdeaRunnable;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import extensions.ViewStyler;


import com.mikepenz.fastadapter.adapters.ItemAdapter;

import app.cards.IdeaProfileItem;
import app.cards.ProgressItem;

import moxy.presenter.InjectPresenter;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import app.util.DataHelpers;

import app.profile.view.PagerScreen;

import app.ui.widget.PagingScrollListener;
import app.ui.widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class UserIdeaFragment extends BaseFragment implements PagerScreen {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(UserIdeaFragment.class, "binding",
            "getBinding()Lai/treep/databinding/FragmentUserIdeaBinding;", 0))};

    @InjectPresenter
    public UserIdeaPresenter presenter;

    /**
     * The skeleton wraps the recycler until showEmptyProgress(false) hides it; skeletonShown keeps
     * repeated show and hide calls from being applied twice.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    public boolean skeletonShown;
    public PagingScrollListener endlessRecyclerListener;
    public ItemAdapter<IItem<?>> itemAdapter;
    /**
     * Holds only progress items, shown after the ideas while a page loads.
     */
    public ItemAdapter<ProgressItem> footerAdapter;
    public long userId;

    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentUserIdeaBinding.class,
            CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public UserIdeaFragment() {
        super(R.layout.fragment_user_idea);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, not per view, so loaded items survive when the view is recreated.
        itemAdapter = new ItemAdapter<>();
        ItemAdapter<ProgressItem> footer = this.footerAdapter = new ItemAdapter<>();
        IAdapter[] adapters = new IAdapter[2];
        adapters[0] = itemAdapter;
        adapters[1] = footer;
        // Order matters: the items come first and the progress footer after them in the combined
        // list.
        FastAdapter adapter = FastAdapter.with((List) Arrays.asList(adapters));
        adapter.setHasStableIds(true);
        adapter.setOnClickListener(new UserIdeaItemListener(this));
        // The paging listener gets the footer adapter, which it can use for the page progress
        // item.
        endlessRecyclerListener = new UserIdeaPagingListener(this, footerAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().emptyAddIdeaButton.setOnClickListener(new DismissClickListener(this));
        getBinding().errorZeroView.actionCallback = new UserIdeaRefresher(this);
        // Pull-to-refresh goes straight to the presenter; showRefreshProgress later controls the
        // spinner.
        getBinding().refreshLayout.setOnRefreshListener(() -> presenter.refresh());
        getBinding().refreshLayout.setColorSchemeResources(
                R.color.btn_act_green_light,
                R.color.btn_act_pink_light,
                R.color.btn_act_violet_light,
                R.color.btn_act_orange_light
        );
        RecyclerView recycleIdeaView = getBinding().recycleIdeaView;
        Context context = recycleIdeaView.getContext();
        recycleIdeaView.setLayoutManager(new AsymmetricalLayoutManager(context, 2, recycleIdeaView, 0, 8));
        Context decorationContext = recycleIdeaView.getContext();
        recycleIdeaView.addItemDecoration(
                new SpacingItemDecoration(decorationContext, R.dimen.baseline_grid_smaller, true, 0, 8));
        AbstractAdapter items = itemAdapter;
        // The item adapter's FastAdapter is the combined adapter from onCreate, footer included.
        recycleIdeaView.setAdapter(items.getFastAdapter());
        recycleIdeaView.addOnScrollListener(endlessRecyclerListener);

        // The skeleton row layout follows the current theme, light or dark.
        int layoutRes = getThemeType() == ThemeType.LIGHT
                ? R.layout.skeleton_item_profile_idea_light
                : R.layout.skeleton_item_profile_idea_dark;
        RecyclerViewSkeletonScreen.Builder builder = new RecyclerViewSkeletonScreen.Builder(getBinding().recycleIdeaView);
        builder.load(layoutRes);
        AbstractAdapter skeletonItems = itemAdapter;
        builder.adapter(skeletonItems.getFastAdapter());
        // Six placeholder rows shimmer in the theme's shimmer color.
        builder.count(6);
        builder.shimmer(true);
        builder.color(getThemeType().getShimmer());
        // Shown at once, so the flag is set to match.
        RecyclerViewSkeletonScreen screen = builder.show();
        skeletonShown = true;
        skeletonScreen = screen;

        // Read after the view is set up; with no arguments, userId keeps its previous value, 0 at
        // first.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getLong("user", 0L);
        }
    }

    @Override
    public void applyTheme(ThemeType theme) {
        super.applyTheme(theme);
        ViewStyler.setTextColorRes(getBinding().emptyAddIdeaButton, theme.getTxtBtn1());
        ViewStyler.setTextColorRes(getBinding().emptyTextView, theme.getTxtMainGrey1());
        getBinding().emptyView.setBackgroundResource(theme.getBgMain1());
        getBinding().errorZeroView.setBackgroundResource(theme.getBgMain1());
        getBinding().errorZeroView.setBackgroundColorRes(theme.getBgMain1());
        getBinding().errorZeroView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().errorZeroView.setDescriptionColorRes(theme.getTxtMainInverted1());
        getBinding().errorZeroView.setActionTextColorRes(theme.getTxtBtn1());
    }

    @Override
    public void applyColor(ColorType color) {
        ViewStyler.setBackgroundRes(getBinding().emptyAddIdeaButton, color.getAccentButtonSelector());
        getBinding().errorZeroView.setActionBackgroundColorRes(color.getAccentButtonSelector());
    }

    @Override
    public void populateData(List<Idea> data) {
        // The initial capacity is the list size when data is a Collection, and 10 otherwise.
        Collection<IdeaProfileItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (Idea idea : data) {
            String preview = idea.getPreview();
            Context context = requireContext();
            // The preview is decoded from Base64; when that gives null, the theme's idea
            // placeholder drawable is used.
            Drawable drawable = DataHelpers.decodeBase64Drawable(preview, context);
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(requireContext(), getThemeType().getPlaceholderIdea());
            }
            collection.add(new IdeaProfileItem(idea, drawable, true, getThemeType()));
        }
        List list = CollectionsKt.toList(collection);
        // Replaces the whole list rather than appending, so each call must carry every loaded
        // idea.
        itemAdapter.setNewList(list, false);
    }

    @Override
    public void showData(boolean visible) {
        // Only ever makes the list visible; false leaves it as it is.
        if (visible) {
            getBinding().recycleIdeaView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyProgress(boolean visible) {
        // Acts only when the requested state differs from skeletonShown, so repeated calls do
        // nothing.
        if (visible && !skeletonShown) {
            skeletonScreen.show();
            skeletonShown = true;
        } else if (!visible && skeletonShown) {
            skeletonScreen.hide();
            skeletonShown = false;
        }
    }

    @Override
    public void showPageProgress(boolean visible) {
        // UserIdeaRunnable mode 0 is posted to the recycler so the change runs after the current
        // layout pass.
        getBinding().recycleIdeaView.post(new UserIdeaRunnable(this, visible, 0));
    }

    @Override
    public void showRefreshProgress(boolean visible) {
        // Same runnable with mode 1, posted to the refresh layout.
        getBinding().refreshLayout.post(new UserIdeaRunnable(this, visible, 1));
    }

    @Override
    public void showEmptyView(boolean visible, boolean refresh) {
        ViewStyler.setVisible(getBinding().emptyView, visible);
        // The add button depends only on userId and not on visible, and the text switches between
        // the own-ideas and other-user wording.
        ViewStyler.setVisible(getBinding().emptyAddIdeaButton, userId == 0L);
        getBinding().emptyTextView.setText(getString(
                userId == 0L ? R.string.empty_description_my_idea
                        : R.string.empty_description_ideas_user
        ));
    }

    @Override
    public void showError(String msg, String hint, ErrorZeroType type) {
        ZeroView errorZeroView = getBinding().errorZeroView;
        errorZeroView.setTitle(msg);
        errorZeroView.setDescription(hint);
        // The error icon depends on whether the theme is light.
        getBinding().errorZeroView.setImageRes(type.getIconRes(ThemeType.LIGHT == getThemeType()));
        errorZeroView.show(true);
    }

    @Override
    @AddToEndSingle
    public void showErrorView(boolean visible, String message, String hint) {
        PagerScreen.super.showErrorView(visible, message, hint);
    }

    @Override
    public void hideError() {
        // The false argument is passed straight to ZeroView.hide.
        getBinding().errorZeroView.hide(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserIdeaPresenter presenter = getPresenter();
        // Passes the presenter a new list built from its ideaSet each time the screen resumes.
        presenter.likeIdeas(CollectionsKt.toList(presenter.ideaSet));
    }

    public final FragmentUserIdeaBinding getBinding() {
        return (FragmentUserIdeaBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final UserIdeaPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        // The listener was created in onCreate and would otherwise stay attached to the old
        // recycler.
        getBinding().recycleIdeaView.removeOnScrollListener(endlessRecyclerListener);
        // The fragment's adapter outlives the view, so the list lets go of it.
        getBinding().recycleIdeaView.setAdapter(null);
        super.onDestroyView();
    }
}
