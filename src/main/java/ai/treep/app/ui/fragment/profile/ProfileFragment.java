/*
 * Profile screen view with a username/avatar header, two tabs (ideas and likes) over a view pager,
 * a guest placeholder and a skeleton shimmer shown while loading. onViewCreated reads the
 * arguments, builds the tabs, pager and listeners, and keeps userId, which isAuth later uses to
 * choose between own-profile, other-profile and guest layouts. The presenter drives the screen
 * through the view callbacks (updateProfile, isAuth, populateDate, showProgress/hideProgress,
 * showErrorMessage/hideError). showProgress and hideProgress share the main-thread handler and the
 * shimmer, which lives from onViewCreated until onDestroyView.
 */
package ai.treep.app.ui.fragment.profile;

import ai.treep.R;
import ai.treep.app.core.presentation.PagerView;
import ai.treep.app.presentation.profile.ProfilePresenter;
import ai.treep.app.ui.view.ToolbarView;
import ai.treep.databinding.FragmentProfileBinding;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ErrorZeroType;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.base.BaseFragment;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import app.profile.view.LikedIdeasView;

import app.ui.action.ObservableFactory;

import ext.FragmentUtils;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import app.ideas.ui.IdeaPagerAdapter;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import kotlin.reflect.KProperty;

import com.ethanhua.skeleton.ViewSkeletonScreen;

import style.ViewStyler;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.util.ViewUtils;

import app.profile.ui.CarouselItemBinder;
import app.profile.ui.FavoritesDialogAction;
import app.profile.ui.ProfileClickListener;
import app.profile.ui.ProfileTabSelectedListener;

public final class ProfileFragment extends BaseFragment implements LikedIdeasView {

    /**
     * Property descriptor handed to the binding delegate; getBinding always passes element 0.
     */
    public static final KProperty[] bindingProperties = {ObservableFactory.create(ProfileFragment.class,
            "binding", "getBinding()Lai/treep/databinding/FragmentProfileBinding;", 0)};

    @InjectPresenter
    public ProfilePresenter presenter;

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the superclass
     * constructor, rather than inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate
            = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentProfileBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Created in onViewCreated and nulled in onDestroyView, which is why the progress methods
     * null-check it.
     */
    public ViewSkeletonScreen shimmer;

    public Boolean visibleState = true;

    public IdeaPagerAdapter pagerAdapter;

    public int tabIndex;

    /**
     * Runs the delayed shimmer start on the UI thread; hideProgress clears every pending callback
     * on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * null when the fragment has no arguments, otherwise the "user" argument with 0 when absent; 0
     * is treated as the user's own profile.
     */
    public Long userId;

    public boolean isEditable;

    /**
     * Last count passed to populateDate.
     */
    public int planedText;

    public Profile profile;

    /**
     * Layout that the binding delegate later binds to.
     */
    public ProfileFragment() {
        super(R.layout.fragment_profile);
    }

    @Override
    public void applyAccentColor(ColorType color) {
        final FragmentProfileBinding binding = getBinding();
        MaterialButton materialButton = binding.refreshButton;
        ViewStyler.setBackgroundTint(materialButton, color.getAccentButtonSelector());
        materialButton = binding.authPlaceHolderButton;
        ViewStyler.setBackgroundTint(materialButton, color.getAccentButtonSelector());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The root layout may have no children, hence the null check before applying inset margins
        // to its first child.
        LinearLayout constraintLayout = getBinding().rootLayout;
        View firstView = ViewUtils.getFirstChild(constraintLayout);
        if (firstView != null) {
            ViewInsetsUtils.applyMargins(firstView, false, true, false, false, 0, 0, 0, 0, 253);
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            // INSETS_PARAM true gives zero bottom padding; false or absent gives the medium-high
            // grid size, e.g. padding (0,0,0,medium-high) for a plain open.
            final boolean from = arguments.getBoolean("INSETS_PARAM", false);
            final int padding = (int) getResources().getDimension(R.dimen.baseline_grid_zero);
            final int paddingBottom = !from ?
                    (int) getResources().getDimension(R.dimen.baseline_grid_medium_high) : padding;
            getBinding().rootLayout.setPadding(padding, padding, padding, paddingBottom);
        }

        final Bundle arguments1 = getArguments();
        userId = arguments1 != null ? arguments1.getLong("user", 0) : null;

        // Tabs are added in order, so index 0 is ideas and index 1 is likes; POSITION_GLOBAL below
        // indexes into this order.
        TabLayout ideaTab = getBinding().tabs;
        TabLayout.Tab tabItem = getBinding().tabs.newTab();
        tabItem.setIcon(R.drawable.ic_user_idea);
        ideaTab.addTab(tabItem);

        TabLayout likesTab = getBinding().tabs;
        tabItem = getBinding().tabs.newTab();
        tabItem.setIcon(R.drawable.ic_user_likes);
        likesTab.addTab(tabItem);

        // Five placeholder strings fill the carousel shown in the guest placeholder area.
        List texts = CollectionsKt.listOf(new String[]{getString(R.string.placeholder_text0),
                getString(R.string.placeholder_text1),
                getString(R.string.placeholder_text2),
                getString(R.string.placeholder_text3),
                getString(R.string.placeholder_text4)});

        CarouselItemBinder adapter = new CarouselItemBinder(texts);
        getBinding().carousel.setAdapter(adapter);

        Bundle usersBundle = getArguments();
        if (usersBundle != null) {
            // The close button is configured only when arguments exist; hideCloseButton defaults
            // to false.
            boolean isSub = usersBundle.getBoolean("hideCloseButton");
            setupCloseButton(getBinding().toolbar.getNavButton(), true, isSub);
        }
        // The integer tells the shared listener which control fired: 0 toolbar action, 1 edit
        // profile, 2 refresh, 3 auth placeholder.
        getBinding().toolbar.getActionButton().setOnClickListener(
                new ProfileClickListener(this, 0));

        getBinding().usernameContainer.getEditProfileView()
                .setOnClickListener(new ProfileClickListener(this, 1));
        getBinding().refreshButton.setOnClickListener(new ProfileClickListener(this, 2));
        getBinding().authPlaceHolderButton.setOnClickListener(new ProfileClickListener(this, 3));
        getBinding().usernameContainer.setOnClickListener(new FavoritesDialogAction(this));

        TabLayout tabs = getBinding().tabs;
        ProfileTabSelectedListener tabListener = new ProfileTabSelectedListener(this);
        tabs.addOnTabSelectedListener(tabListener);

        // The null check comes first because comparing a null Long with 0 would unbox and throw.
        // For example, userId 42 gives the "profile" title with edit hidden, while userId 0 gives
        // "my profile" with edit shown; null counts as another user's profile.
        if (this.userId == null || this.userId != 0) {
            getBinding().toolbar.setTitle(R.string.profile);
            ViewStyler.hide(getBinding().usernameContainer.getEditProfileView());
        } else {
            getBinding().toolbar.setTitle(R.string.my_profile);
            ViewStyler.show(getBinding().usernameContainer.getEditProfileView());
        }
        FragmentManager manager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The pager receives the same userId, so its pages load content for the profile being
        // shown.
        this.pagerAdapter = new IdeaPagerAdapter(manager, lifecycle, this.userId);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so the page changes only from code, for example in response to tab
        // selection.
        getBinding().viewPager.setUserInputEnabled(false);
        getBinding().viewPager.setCurrentItem(0);
        final Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            final int featureIndex = arguments2.getInt("POSITION_GLOBAL", 0);
            // POSITION_GLOBAL defaults to 0 (ideas); true also moves the selected-tab indicator.
            getBinding().tabs.selectTab(getBinding().tabs.getTabAt(featureIndex), true);
        }

        // Shimmer initialization
        final int layoutId = getThemeType() == ThemeType.LIGHT ?
                R.layout.skeleton_profile_light : R.layout.skeleton_profile_dark;
        ViewSkeletonScreen.Builder builder = new ViewSkeletonScreen.Builder(getBinding().skeletonContainer);
        builder.load(layoutId);
        builder.color(getThemeType().getShimmer());
        shimmer = builder.show();

        ToolbarView toolbar = getBinding().toolbar;
        toolbar.binding.actionButton.setIconSize(
                (int) toolbar.getContext().getResources().getDimension(R.dimen.baseline_grid_big));

        getBinding().usernameContainerPlaceholder.setImagePlaceholder(getColorType().getPlaceholderAvatarMini());
    }

    /**
     * AddToEndSingle keeps only the latest call of each of these commands in Moxy's view state, so
     * a re-attached view gets the most recent state replayed.
     */
    @Override
    @AddToEndSingle
    public void showData(boolean visible) {
        LikedIdeasView.super.showData(visible);
    }

    @Override
    @AddToEndSingle
    public void showEmptyProgress(boolean visible) {
        LikedIdeasView.super.showEmptyProgress(visible);
    }

    @Override
    @AddToEndSingle
    public void showEmptyView(boolean visible, boolean fromStatusPage) {
        LikedIdeasView.super.showEmptyView(visible, fromStatusPage);
    }

    @Override
    @AddToEndSingle
    public void showErrorView(boolean visible, String message, String description) {
        LikedIdeasView.super.showErrorView(visible, message, description);
    }

    @Override
    @AddToEndSingle
    public void showPageProgress(boolean visible) {
        LikedIdeasView.super.showPageProgress(visible);
    }

    @Override
    @AddToEndSingle
    public void showRefreshProgress(boolean visible) {
        LikedIdeasView.super.showRefreshProgress(visible);
    }

    @Override
    public void clearAvatar(String url) {
        // Drops Picasso's cached image for url so the next load of that avatar fetches it anew.
        Picasso picasso = Picasso.get();
        picasso.invalidate(url);
        picasso = Picasso.get();
        picasso.invalidate(url);
    }

    @Override
    public void isAuth(boolean isEditable) {
        // Three outcomes: another user's profile hides the guest placeholder and edit button; own
        // profile (userId 0) with isEditable true hides the placeholder and shows edit; own
        // profile with isEditable false shows the guest placeholder with a small avatar.
        this.isEditable = isEditable;
        if (this.userId == null || this.userId != 0 || isEditable) {
            if (this.userId == null || this.userId != 0) {
                ViewStyler.hide(getBinding().containerPlaceholder);
                ViewStyler.hide(getBinding().usernameContainer.getEditProfileView());
            } else {
                ViewStyler.hide(getBinding().containerPlaceholder);
                ViewStyler.show(getBinding().usernameContainer.getEditProfileView());
            }
        } else {
            ViewStyler.show(getBinding().containerPlaceholder);
            getBinding().usernameContainerPlaceholder.setImageSize(R.dimen.avatar_small);
        }
    }

    @Override
    public void applyTheme(ThemeType theme) {
        // The superclass theme is applied first, then every themed view on this screen is
        // recoloured.
        super.applyTheme(theme);

        getBinding().rootLayout.setBackgroundResource(theme.getBgMain1());
        getBinding().containerPlaceholder.setBackgroundResource(theme.getBgMain1());
        getBinding().toolbar.setTitleColor(theme.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(theme.getBgMain1());
        getBinding().toolbar.setNavigateImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(theme.getDivider());

        getBinding().toolbar.setActionButtonBackgroundRes(theme.getBgMain1());
        getBinding().toolbar.setActionImageColor(theme.getIcMainInverted());
        // The action button border stays transparent whatever the theme.
        getBinding().toolbar.setActionBoardColor(R.color.transparent);

        getBinding().usernameContainer.setEditProfileTextColor(theme.getTxtBtn3());
        getBinding().usernameContainer
                .setEditProfileBackgroundColor(theme.getBtnAdditionalMain());
        getBinding().usernameContainer.setLoginColorTextRes(theme.getTxtMainInverted1());
        getBinding().usernameContainer.setPlannedUserColorTextRes(theme.getTxtMainInverted1());
        getBinding().usernameContainer.setPlanedDescriptionColorTextRes(theme.getTxtMainGrey2());

        getBinding().usernameContainerPlaceholder.setLoginColorTextRes(theme.getTxtMainInverted1());
        getBinding().usernameContainerPlaceholder.setPlannedUserColorTextRes(theme.getTxtMainInverted1());
        getBinding().usernameContainerPlaceholder
                .setPlanedDescriptionColorTextRes(theme.getTxtMainGrey2());

        getBinding().divider.setBackgroundResource(theme.getStroke());
        getBinding().dividerTab.setBackgroundResource(theme.getStroke());

        AppCompatTextView appCompatTextView = getBinding().textView0;
        ViewStyler.setTextColor(appCompatTextView, theme.getTxtMainInverted1());
        AppCompatTextView textView = getBinding().textView1;
        ViewStyler.setTextColor(textView, theme.getTxtMainInverted1());

        appCompatTextView = getBinding().textView2;
        ViewStyler.setTextColor(appCompatTextView, theme.getTxtMainInverted1());
        AppCompatTextView tv3 = getBinding().textView3;
        ViewStyler.setTextColor(tv3, theme.getTxtMainInverted1());
        final AppCompatTextView tv4 = getBinding().textView4;
        ViewStyler.setTextColor(tv4, theme.getTxtMainInverted1());

        final MaterialButton btnAuth = getBinding().authPlaceHolderButton;
        ViewStyler.setTextColor(btnAuth, theme.getTxtBtn1());

        final MaterialButton btnRefresh = getBinding().refreshButton;
        ViewStyler.setTextColor(btnRefresh, theme.getTxtBtn1());

        final TabLayout tabs = getBinding().tabs;
        ViewStyler.setBackgroundTint(tabs, theme.getBgMain1());
        getBinding().tabs.setTabIconTintResource(theme.getTabsIcon());
        getBinding().tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), theme.getIcMainInverted()));

        final View motionShadow = getBinding().motionShadow;
        ViewStyler.setBackgroundTint(motionShadow, theme.getBgMain1());
    }

    @Override
    public void populateDate(int count) {
        // The count goes to both the header and the placeholder so they stay in sync, and is kept
        // in planedText.
        getBinding().usernameContainer.setPlanedText(count);
        getBinding().usernameContainerPlaceholder.setPlanedText(count);
        planedText = count;
    }

    public Boolean getVisibleState() {
        return visibleState;
    }

    @Override
    public void onStopFragment() {
        // FragmentUtils.beforeClose runs before the superclass stop handling.
        FragmentUtils.beforeClose(this);
        super.onStopFragment();
    }

    @Override
    public void hideError() {
        // The error state is shown by making actionBarLayout visible; hideError hides it again
        // with GONE.
        View actionBarLayout = getBinding().actionBarLayout;
        actionBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage(String msg, String hint, ErrorZeroType type) {
        View actionBarLayout = getBinding().actionBarLayout;
        actionBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // The shimmer starts only after 500 ms. If hideProgress runs first, the pending start is
        // removed, so short loads never flash the skeleton animation. Content is swapped for the
        // skeleton container at once.
        handler.postDelayed(() -> {
            if (shimmer != null) {
                shimmer.show();
            }
        }, 500);
        ViewStyler.hide(getBinding().content);
        ViewStyler.show(getBinding().skeletonContainer);
    }

    @Override
    public void hideProgress() {
        // Passing null removes every pending callback and message on this handler, including a
        // shimmer start not yet run.
        handler.removeCallbacksAndMessages(null);
        if (shimmer != null) {
            shimmer.hide();
        }
        ViewStyler.show(getBinding().content);
        ViewStyler.hide(getBinding().skeletonContainer);
    }

    public final FragmentProfileBinding getBinding() {
        // Valid only while the fragment's view exists, because the delegate binds to that view.
        return (FragmentProfileBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onDestroyView() {
        // Nulling the shimmer makes a delayed start still queued on the handler do nothing once
        // the view is gone.
        shimmer = null;
        super.onDestroyView();
    }

    @Override
    public void updateProfile(Profile profile) {
        this.profile = profile;

        // The header gets a medium avatar with the theme's placeholder, while the guest
        // placeholder header reuses the colour type's mini placeholder.
        getBinding().usernameContainer.setImageSize(R.dimen.avatar_medium);
        getBinding().usernameContainer.setLoginText(profile.getUsername());
        getBinding().usernameContainerPlaceholder.setLoginText(profile.getUsername());
        getBinding().usernameContainer
                .loadImage(profile.getAvatar(), getThemeType().getPlaceholderAvatar());
        getBinding().usernameContainerPlaceholder
                .loadImage(profile.getAvatar(), getColorType().getPlaceholderAvatarMini());
    }
}
