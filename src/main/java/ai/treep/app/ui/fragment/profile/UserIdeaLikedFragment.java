/*
 * Shows a paged two-column grid of the ideas a user has liked, driven by UserIdeaLikedPresenter
 * through the UserIdeaView callbacks. onCreate builds the item and footer adapters and the paging
 * scroll listener. onViewCreated attaches them to the RecyclerView, wires pull-to-refresh and the
 * error action, starts a shimmer skeleton and reads userId from the arguments. The presenter's
 * callbacks switch the skeleton, progress indicators, empty view and error view, and populateData
 * replaces the list. onResume hands the presenter's ideaSet back to likeIdeas, and onDestroyView
 * detaches the list from the adapter and listener, which outlive the view.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.R;
import ai.treep.app.core.presentation.PagerView;
import ai.treep.app.core.ui.AsymmetricalLayoutManager;
import ai.treep.app.presentation.profile.UserIdeaLikedPresenter;
import ai.treep.app.ui.view.ZeroView;
import ai.treep.databinding.FragmentUserIdeaLikedBinding;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ErrorZeroType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.cards.IdeaProfileItem;
import app.cards.ProgressItem;
import likes.IdeaPagingListener;
import likes.ItemClickListener;
import likes.ProgressRunnable;
import app.profile.ui.UserIdeaLikedRefresher;
import app.profile.view.UserIdeaView;
import app.ui.widget.PagingScrollListener;
import app.ui.widget.SpacingItemDecoration;
import app.util.DataHelpers;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItemAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import kotlin.UninitializedPropertyAccessException;

import moxy.presenter.InjectPresenter;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import style.ViewStyler;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import androidx.core.content.ContextCompat;

/**
 * Фрагмент для данных с лайками для карточек пользователя
 */
public final class UserIdeaLikedFragment extends BaseFragment implements UserIdeaView {

    /**
     * Moxy fills this through the binder's bind; getPresenter throws if it is still null.
     */
    @InjectPresenter
    public UserIdeaLikedPresenter presenter;
    /**
     * Stays 0 when the arguments are missing or have no "user" key, and showEmptyView reads 0 as
     * the current user's own likes.
     */
    public long userId;

    /**
     * The view binding is created by reflection with CreateMethod.BIND over the fragment's view,
     * and is read only through getBinding.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentUserIdeaLikedBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Holds the idea cards; populateData replaces its whole content.
     */
    public ItemAdapter<IItem<?>> itemAdapter;
    /**
     * Footer section of the same FastAdapter, given to the paging listener for the page progress
     * item.
     */
    public ItemAdapter<ProgressItem> footerAdapter;
    /**
     * Built in onViewCreated, so showEmptyProgress must not run before the view exists.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;

    /** Слушатель скроллинга для загрузки контента */
    public PagingScrollListener endlessRecyclerListener;

    /** Обработчкик выполнения в главном потоке */
    public Handler mainHandler = new Handler(Looper.getMainLooper());


    public UserIdeaLikedFragment() {
        super(R.layout.fragment_user_idea_liked);
    }

    //========================================================================================
    // region Overrides
    //========================================================================================

    @Override
    public void showEmptyView(boolean needShow, boolean needClear) {
        ViewStyler.setVisible(getBinding().emptyLayout, needShow);
        // A userId of 0 picks the generic likes text; any other id picks the text for another
        // user's likes.
        getBinding().emptyTextView.setText(getString(userId == 0 ? R.string.empty_description_likes : R.string.empty_description_user_likes));
    }

    @Override
    public void showData(boolean needShow) {
        // Only a true value changes visibility; false leaves the list as it is.
        if (needShow) {
            RecyclerView recyclerView = getBinding().recycleIdeaView;
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With Moxy's AddToEndSingle strategy, only the latest call of this command stays in the view
     * state and is replayed to a re-attached view.
     */
    @AddToEndSingle
    // Статус показа ошибки
    @Override
    public void showErrorView(boolean needShow, String errorMessageKey, String title) {
        UserIdeaView.super.showErrorView(needShow, errorMessageKey, title);
    }

    @Override
    public void showErrorMessage(String errorTitle, String errorDescription, ErrorZeroType errorType) {
        ZeroView errorView = getBinding().errorZeroView;

        // Данные для показа
        errorView.setTitle(errorTitle);
        errorView.setDescription(errorDescription);
        // The light-theme variant of the error icon is used only when the current theme is LIGHT.
        errorView.setImageRes(errorType.getIconRes(getThemeType() == ThemeType.LIGHT));

        errorView.show(true);

        // Clears pending main-thread work so nothing queued earlier runs after the error screen
        // appears.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void hideError() {
        // Pending main-thread callbacks are dropped before the error view is hidden, matching
        // showErrorMessage.
        mainHandler.removeCallbacksAndMessages(null);

        // Скрываем экран ошибки
        ZeroView errorView = getBinding().errorZeroView;
        errorView.hide(false);
    }

    @Override
    public void populateData(List<Idea> data) {
        // Попытка подгрузить изображение для отображения
        Collection<IdeaProfileItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        // Each Idea becomes one card, so an empty list clears the grid.
        for (Idea idea : data) {
            // Декодирование изображения
            Drawable image = DataHelpers.decodeBase64Drawable(idea.getPreview(), requireContext());

            // When the preview can't be decoded, the theme's placeholder drawable is shown
            // instead.
            if (image == null) {
                image = ContextCompat.getDrawable(requireContext(), getThemeType().getPlaceholderIdea());
            }
            collection.add(new IdeaProfileItem(idea, image, false, getThemeType()));
        }
        List<IdeaProfileItem> items = CollectionsKt.toList(collection);
        // The list is swapped in one call on itemAdapter, so earlier pages are replaced by the
        // full data list from the presenter.
        itemAdapter.setNewList(items, false);
    }

    @Override
    public void showPageProgress(boolean needShow) {
        // Posting to the RecyclerView defers the change until the view's queue runs. The third
        // argument 0 tells it apart from showRefreshProgress, which passes 1.
        getBinding().recycleIdeaView.post(new ProgressRunnable(this, needShow, 0));
    }

    /**
     * Tracks the skeleton's visibility so show and hide run only on a real change. onViewCreated
     * sets it to true because the skeleton starts out visible.
     */
    public boolean skeletonShown;

    @Override
    public void showEmptyProgress(boolean needShow) {
        // For example, show(true) called twice shows the skeleton once, and show(false) while it
        // is hidden does nothing.
        if (needShow && !skeletonShown) {
            skeletonScreen.show();
            skeletonShown = true;
        } else if (!needShow && skeletonShown) {
            skeletonScreen.hide();
            skeletonShown = false;
        }
    }

    @Override
    public void showRefreshProgress(boolean needShow) {
        // Posted to the swipe layout so the refresh spinner changes after that view's pending
        // work.
        getBinding().swipeRefreshLayout.post(new ProgressRunnable(this, needShow, 1));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Инициализация адаптеров
        itemAdapter = new ItemAdapter<>();
        footerAdapter = new ItemAdapter<>();

        // Установка адаптера для отображения
        FastAdapter graphAdapter = FastAdapter.with((List) Arrays.asList(new IAdapter[]{itemAdapter, footerAdapter}));
        graphAdapter.setHasStableIds(true);
        graphAdapter.setOnClickListener(new ItemClickListener(this));

        // Created here, before any view exists, so onViewCreated can add it and onDestroyView can
        // remove the same instance.
        endlessRecyclerListener = new IdeaPagingListener(this, footerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserIdeaLikedPresenter presenter = getPresenter();
        // On every resume, a snapshot list of the presenter's ideaSet is passed to likeIdeas.
        // getPresenter throws if Moxy has not injected the presenter yet.
        presenter.likeIdeas(CollectionsKt.toList(presenter.ideaSet));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Обработчик для действий при ошибках
        getBinding().errorZeroView.actionCallback = new UserIdeaLikedRefresher(this);

        // Обработчик обновления
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
        // Цвета индикатора обновления
        getBinding().swipeRefreshLayout.setColorSchemeResources(
                R.color.btn_act_green_light,
                R.color.btn_act_pink_light,
                R.color.btn_act_violet_light,
                R.color.btn_act_orange_light
        );

        // Настраиваем список для отображения
        RecyclerView recyclerView = getBinding().recycleIdeaView;
        Context context = recyclerView.getContext();
        // Two columns laid out by the app's AsymmetricalLayoutManager.
        recyclerView.setLayoutManager(new AsymmetricalLayoutManager(context, 2, recyclerView, 0, 8));
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), R.dimen.baseline_grid_smaller, true, 0, 8));

        // The list uses the FastAdapter that owns itemAdapter, which is also the adapter the
        // skeleton screen restores.
        recyclerView.setAdapter(itemAdapter.getFastAdapter());
        recyclerView.addOnScrollListener(endlessRecyclerListener);

        // Настраиваем загрузчик
        final int itemLayoutId = getThemeType() == ThemeType.LIGHT ?
                R.layout.skeleton_item_profile_idea_light : R.layout.skeleton_item_profile_idea_dark;
        // The skeleton layout depends on the theme: light themes use the light placeholder item,
        // and all others use the dark one.
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(getBinding().recycleIdeaView);

        skeletonBuilder.load(itemLayoutId);
        skeletonBuilder.adapter(itemAdapter.getFastAdapter());
        // Количество элементов
        skeletonBuilder.count(6);
        skeletonBuilder.shimmer(true);
        // Эффект
        skeletonBuilder.color(getThemeType().getShimmer());

        // show() returns the live skeleton screen, which is already visible, so skeletonShown is
        // set to match.
        skeletonScreen = skeletonBuilder.show();
        skeletonShown = true;

        final Bundle arguments = getArguments();
        // The same "user" key the binder reads. Without arguments, userId keeps its default of 0.
        if (arguments != null) {
            long id = Long.valueOf(arguments.getLong("user", 0L));
            this.userId = id;
        }
    }

    public final FragmentUserIdeaLikedBinding getBinding() {
        // The binding delegate resolves the value lazily for this fragment through the KProperty
        // in bindingProperties.
        return (FragmentUserIdeaLikedBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final UserIdeaLikedPresenter getPresenter() {
        UserIdeaLikedPresenter userIdeaLikedPresenter = presenter;
        if (userIdeaLikedPresenter == null) {
            throw new UninitializedPropertyAccessException("lateinit property presenter has not been initialized");
        }
        return userIdeaLikedPresenter;
    }

    @Override
    public void onDestroyView() {
        RecyclerView recyclerView = getBinding().recycleIdeaView;
        // The listener is removed explicitly because the same instance is added again in the next
        // onViewCreated.
        recyclerView.removeOnScrollListener(endlessRecyclerListener);
        // The fragment's adapter outlives the view, so the list lets go of it.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void applyTheme(ThemeType theme) {
        // The base theme is applied first, then this screen's empty and error views are recolored.
        super.applyTheme(theme);

        AppCompatTextView emptyTextView = getBinding().emptyTextView;
        ViewStyler.setTextColor(emptyTextView, theme.getTxtMainGrey1());

        getBinding().emptyLayout.setBackgroundResource(theme.getBgMain1());

        getBinding().errorZeroView.setBackgroundResource(theme.getBgMain1());
        // The error view gets the background color both as a view background resource and through
        // its own color setter.
        getBinding().errorZeroView.setBackgroundColorRes(theme.getBgMain1());
        getBinding().errorZeroView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().errorZeroView.setDescriptionColorRes(theme.getTxtMainInverted1());
        getBinding().errorZeroView.setActionTextColorRes(theme.getTxtBtn1());
    }

    @Override
    public void applyColor(ColorType color) {
        // The accent color affects only the error view's action button.
        getBinding().errorZeroView.setActionBackgroundColorRes(color.getAccentButtonSelector());
    }

    /**
     * Describes the binding property to the view-binding delegate in getBinding.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(
            UserIdeaLikedFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentUserIdeaLikedBinding;", 0))};
}
