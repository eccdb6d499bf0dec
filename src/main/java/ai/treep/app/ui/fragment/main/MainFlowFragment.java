/*
 * Hosts the app's main tabbed screen. It wires the bottom navigation bar to child screens, applies
 * window insets, and shows the plan and favorites onboarding overlays and an animated share-idea
 * popup. It also restyles views when the presenter reports a theme or accent colour change and
 * runs the Play in-app review flow. The presenter drives it through the MainFlowView methods. Tab
 * switches made through navigateTo share currentTag to spot repeated taps. mainHandler is shared
 * by the share popup code and onDestroyView, which clear its pending callbacks.
 */
package ai.treep.app.ui.fragment.main;

import ai.treep.R;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;
import ai.treep.app.presentation.main.MainFlowPresenter;
import ai.treep.app.ui.view.BottomButtonView;
import ai.treep.app.ui.view.BottomNavigationView;
import ai.treep.app.ui.view.ShareIdeaView;
import ai.treep.databinding.LayoutFlowContainerBinding;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ActionType;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;



import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.main.flow.MainFlowView;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.BackTo;
import navigation.NavigationRouter;

import androidx.core.view.ViewGroupKt;

import com.github.terrakok.cicerone.androidx.ActivityScreen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import navigation.MainMenu;
import navigation.Navigation;
import navigation.NavigationRouter;

import moxy.presenter.InjectPresenter;

import app.ui.widget.DragTouchListener;

import app.ui.action.ObservableFactory;

import style.ViewStyler;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.ideas.actions.IdeasPresenterProvider;

import app.metrics.AnalyticsEvent;
import app.metrics.CompositeTracker;

import mainflow.FocusableRunnable;
import mainflow.MainFlowClickListener;
import mainflow.MainFlowResultHandler;
import mainflow.PositionChangedHandler;
import app.main.callbacks.ReviewResultListener;
import mainflow.ShareIdeaShowListener;
import mainflow.ViewClickListener;

import kotlin.jvm.functions.Function0;

import app.base.BaseFragment;
import app.base.BaseRouterFragment;
import ai.treep.app.base.BaseContainerFragment;

import app.util.AnimationFactory;
import app.util.DynamicLinks;
import app.util.ViewUtils;

import app.action.ShareTextIntentCreator;

import bottomnav.BottomItemClickListener;


import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import kotlin.reflect.KProperty;

public final class MainFlowFragment extends BaseRouterFragment implements MainFlowView {

    /**
     * Property descriptor that getBinding passes to binding.getValue; entry 0, the only one,
     * describes the binding property.
     */
    public static final KProperty[] $$delegatedProperties = {
            ObservableFactory.create(MainFlowFragment.class, "binding", "getBinding()Lai/treep/databinding/LayoutFlowContainerBinding;", 0)
    };

    @InjectPresenter
    public MainFlowPresenter presenter;

    /**
     * The factory lambda calls requireView, which throws when the fragment has no view, so
     * getBinding is only usable while the view exists.
     */
    public final ViewBindingProperty<MainFlowFragment, LayoutFlowContainerBinding> binding =
            FragmentViewBindings.viewBindingFragment(this, (MainFlowFragment fragment) -> LayoutFlowContainerBinding.bind(fragment.requireView()));
    /**
     * Handler on the main looper. Its pending callbacks are all dropped, using a null token, when
     * a share popup starts, when sharing, and in onDestroyView.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both flags start TRUE, and in this class they are only read through getBackEnabled and
     * getBackEnabledDefault.
     */
    public Boolean backEnabled = Boolean.TRUE;
    public Boolean backEnabledDefault = Boolean.TRUE;

    /**
     * Saved under "PARAM_POSITION", the same key onViewCreated reads from the arguments to pick
     * the starting tab.
     */
    public int selectedPosition;

    public ReviewManager reviewManager;
    /**
     * Stays null until set; while it is null, showRateApp does nothing.
     */
    public ReviewInfo reviewInfo;

    /**
     * Screen key of the last screen passed to navigateTo. When the same key arrives again, the tap
     * counts as a repeat and the tab is reset instead of reopened.
     */
    public String currentTag;

    public MainFlowFragment() {
        super(R.layout.layout_flow_container, R.id.mContainer, null, 4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        Context applicationContext = context.getApplicationContext();
        // Uses the application context when there is one so the review manager does not hold on to
        // the activity, and falls back to the fragment's context otherwise.
        Context reviewContext = applicationContext != null ? applicationContext : context;
        reviewManager = ReviewManagerFactory.create(reviewContext);

        // Request the in-app review info ahead of time
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        // The listener is built with mode 0 for this request; showRateApp uses mode 1 for the
        // launch result.
        task.addOnCompleteListener(new ReviewResultListener(this, 0));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        {
            WindowInsetsFrameLayout flowContainer = getBinding().root;
            View firstChild = ViewUtils.getFirstChild(flowContainer);
            // The root may have no children, so the inset call is skipped rather than given a null
            // view.
            if (firstChild != null) {
                ViewInsetsUtils.applyInsets(firstChild, false, false, false, true, 0, 0, 0, 0, 247);
            }
        }

        {
            final LinearLayout root = getBinding().contentLayout;
            ViewInsetsUtils.applyInsets(root, false, false, false, true, 0, 0, 0, 0, 247);
        }

        {
            BottomNavigationView root = getBinding().bottomNavigate;
            ViewInsetsUtils.applyInsets(root, false, false, false, true, 0, 0, 0, 0, 247);
        }

        {
            BottomButtonView root = getBinding().favorites;
            ViewInsetsUtils.applyInsets(root, false, false, false, true, 0, 0, 0, 0, 247);
        }

        {
            final AppCompatImageView root = getBinding().buttonPlanClose;
            ViewInsetsUtils.applyInsets(root, false, true, false, false, 0, 0, 0, 0, 253);
        }

        {
            ShareIdeaView root = getBinding().shareIdeaView;
            ViewInsetsUtils.applyInsets(root, false, true, false, false, 0, 0, 0, 0, 253);
        }

        {
            final AppCompatImageView root = getBinding().buttonFavoriteClose;
            ViewInsetsUtils.applyInsets(root, false, true, false, false, 0, 0, 0, 0, 253);
        }

        // One listener class serves four views, told apart by the integer (0, 1, 2 and 3 further
        // down), so these indices must stay in step with MainFlowClickListener.
        getBinding().buttonPlanClose.setOnClickListener(new MainFlowClickListener(this, 0));
        getBinding().planContainer.setOnClickListener(new MainFlowClickListener(this, 1));
        getBinding().favorites.setOnClickListener(new MainFlowClickListener(this, 2));

        {
            BottomNavigationView bottomNavigationView = getBinding().bottomNavigate;
            MainFlowResultHandler callback = new MainFlowResultHandler(this);
            // Each bottom button reports its own index to the callback
            Iterator<View> iterator = ViewGroupKt.getChildren(bottomNavigationView.binding.containerBottom).iterator();
            // index counts every child in order, so it matches the getChildAt positions used
            // elsewhere. For example, child 1 is the button whose badge shows the favourites
            // count.
            int index = 0;
            while (iterator.hasNext()) {
                View child = iterator.next();
                child.setOnClickListener(new BottomItemClickListener(bottomNavigationView, index, callback));
                index++;
            }
        }

        getBinding().bottomNavigate.setOnItemSelectedListener(new PositionChangedHandler(this));
        getBinding().buttonFavoriteClose.setOnClickListener(new MainFlowClickListener(this, 3));

        getBinding().favoriteContainer.setOnClickListener(ViewClickListener.primaryInstance);

        // Bundle.getInt returns 0 for a missing key. The ADD_IDEA position opens nothing and
        // selects nothing here. Example: PARAM_POSITION 2 opens the MainMenu screen at position 2
        // and highlights item 2. These direct openScreen calls bypass navigateTo, so currentTag is
        // not set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int position = bundle.getInt("PARAM_POSITION");
            if (position != MainMenu.ADD_IDEA.position) {
                getNavigator().openScreen(MainMenu.FINDER.byPosition(position).screen);
                getBinding().bottomNavigate.selectItem(position);
            }
        } else {
            getNavigator().openScreen(MainMenu.FINDER.byPosition(0).screen);
            getBinding().bottomNavigate.selectItem(0);
        }
    }

    @Override
    public void updateActiveFavoritesNumber(int count) {
        View view = getBinding().bottomNavigate.binding.containerBottom.getChildAt(1);
        if (view instanceof BottomButtonView) {
            ((BottomButtonView) view).setBadgeText(count);
        }
        if (count > 0) {
            ViewStyler.show(getBinding().favorites);
            getBinding().favorites.setBadgeText(count);
        }
    }

    @Override
    public void onColorChanged(ColorType colorType) {
        getBinding().shareIdeaView.setColorButtonBackground(colorType.getButtonActive());

        BottomNavigationView bottomNavigationView = getBinding().bottomNavigate;

        @ColorRes int activeColor = colorType.getButtonActive();
        @ColorRes int inactiveColor = getThemeType().getIcMainGrey2();

        // Selected buttons get the active tint, the others the inactive one
        Iterator<View> iconIterator = ViewGroupKt.getChildren(bottomNavigationView.binding.containerBottom).iterator();
        while (iconIterator.hasNext()) {
            View view = iconIterator.next();
            if (view instanceof BottomButtonView) {
                BottomButtonView button = (BottomButtonView) view;
                if (button.isSelected()) {
                    button.setImageColorRes(activeColor);
                } else {
                    button.setImageColorRes(inactiveColor);
                }
            }
        }

        BottomNavigationView bottomNavigationView2 = getBinding().bottomNavigate;

        @ColorRes int activeTextColor = colorType.getTextActive();
        @ColorRes int inactiveTextColor = getThemeType().getTxtMainGrey3();

        // A second pass over the same children sets label colours with the same
        // selected/unselected rule the icon pass used.
        Iterator<View> textIterator = ViewGroupKt.getChildren(bottomNavigationView2.binding.containerBottom).iterator();
        while (textIterator.hasNext()) {
            View view = textIterator.next();
            if (view instanceof BottomButtonView) {
                BottomButtonView button = (BottomButtonView) view;
                if (button.isSelected()) {
                    button.setTextColorRes(activeTextColor);
                } else {
                    button.setTextColorRes(inactiveTextColor);
                }
            }
        }

        getBinding().bottomNavigate.setAddIdeaButtonColor(colorType.getButtonActive());
    }

    @Override
    public Screen getRouter() {
        return Navigation.routerFor(Reflection.getOrCreateKotlinClass(IdeasPresenterProvider.class));
    }

    @Override
    public void loadPlanOnboarding() {
        getAnalytics().logEvent(AnalyticsEvent.SHOW_PLANNED_ONBOARDING);

        getPresenter().markOnboardingPlanShown();

        ConstraintLayout constraintLayout = getBinding().planContainer;
        ViewStyler.show(constraintLayout);
        constraintLayout.postDelayed(new FocusableRunnable(constraintLayout, 0), 1000L);

        getBinding().favorites.setX(getFavoriteButtonPosition().getFirst().floatValue());
        getBinding().favorites.setY(getFavoriteButtonPosition().getSecond().floatValue());

        ConstraintLayout constraintLayout2 = getBinding().favorites;
        View view = getBinding().bottomNavigate.binding.containerBottom.getChildAt(1);
        constraintLayout2.setMinWidth(view.getWidth());

        getBinding().favoritesActiveDescriptionTextView.setY(
                getFavoriteButtonPosition().getSecond().floatValue() -
                        getBinding().favoritesActiveDescriptionTextView.getHeight()
        );
    }

    @Override
    public void showMenuBottom(MainMenu mainMenu) {
        MainMenu addIdea = MainMenu.ADD_IDEA;
        if (mainMenu != addIdea) {
            navigateTo(mainMenu.screen);
            getBinding().bottomNavigate.selectItem(mainMenu.position);
            return;
        }

        NavigationRouter navigator = getNavigator();
        Screen screen = addIdea.screen;

        navigator.execute(screen);
    }

    /**
     * Returns the favourites tab button's position relative to the root's parent, found by adding
     * x and y of the root, the bottom bar, its container layout and child 1. Example: root at (0,
     * 0), bar y 1700, container y 10, child at (270, 5) gives (270, 1715).
     */
    public final Pair<Float, Float> getFavoriteButtonPosition() {
        // Sum the offsets of every parent down to the favorites button
        FrameLayout flowContainer = getBinding().root;
        float flowX = flowContainer.getX() + 0.0F;
        float flowY = flowContainer.getY() + 0.0F;
        ViewGroup bottomNavigation = getBinding().bottomNavigate;
        float navigationX = bottomNavigation.getX() + flowX;
        float navigationY = bottomNavigation.getY() + flowY;
        View containerLayout = getBinding().bottomNavigate.getContainerLayout();
        float containerX = containerLayout.getX() + navigationX;
        float containerY = containerLayout.getY() + navigationY;
        View container = getBinding().bottomNavigate.binding.containerBottom.getChildAt(1);

        float xLocation = container.getX() + containerX;
        float yLocation = container.getY() + containerY;

        return new Pair<>(xLocation, yLocation);
    }

    @Override
    public void showShareIdeaNotification(Idea idea) {
        String image = idea.getImage();
        if (image != null) {
            ShareIdeaView root = getBinding().shareIdeaView;
            int placeholderIdea = getThemeType().getPlaceholderIdea();
            RequestCreator requestCreator = Picasso.get().load(image);
            requestCreator.placeholder(placeholderIdea);
            requestCreator.error(placeholderIdea);
            requestCreator.into(root.binding.imageView, null);
        }

        getBinding().shareIdeaView.setClickListener(new ShareIdeaAction(idea));
        getBinding().shareIdeaView.setOnTouchListener(new DragTouchListener());

        // Drops callbacks pending from an earlier popup before starting a new 750 ms slide that
        // starts from the content layout's top offset. ShareIdeaShowListener receives the
        // animation's events.
        mainHandler.removeCallbacksAndMessages(null);
        getBinding().shareIdeaView.startAnimation(AnimationFactory.createTranslateAnimation(
                750L, 0L, 0.0F, 0, getBinding().contentLayout.getTop(), 0, 0.0F, 0, 0.0F, 0,
                new ShareIdeaShowListener(this), 974));
    }

    /**
     * Kotlin Function0, so it can be handed to ShareIdeaView.setClickListener as a no-argument
     * callback bound to one idea.
     */
    final class ShareIdeaAction extends Lambda implements Function0 {
        final Idea idea;

        ShareIdeaAction(Idea idea) {
            super(0);
            this.idea = idea;
        }

        @Override
        public Object invoke() {
            BaseFragment fragment = MainFlowFragment.this;
            fragment.getAnalytics().logEvent(AnalyticsEvent.IDEA_SHARE, new Pair<>("ideaId", idea.getId()));
            mainHandler.removeCallbacksAndMessages(null);
            ViewStyler.hide(getBinding().shareIdeaView);
            NavigationRouter navigator = getNavigator();
            String shareLink = idea.getShareLink();

            if (shareLink == null) {
                Context requireContext = requireContext();
                shareLink = DynamicLinks.createDynamicLink(requireContext, ActionType.IDEAS, String.valueOf(idea.getId()));
            }
            ShareTextIntentCreator intentCreator = new ShareTextIntentCreator((String) null, shareLink);
            navigator.execute(ActivityScreen.Companion.invoke("actionShareText", null, intentCreator));
            return Unit.INSTANCE;
        }
    }

    public final void navigateTo(Screen screen) {
        // Depth is the number of back stack entries in the target tab's own child manager plus
        // one. A tab not yet added counts 0, so its depth is "1"; a tab with 2 entries logs "3".
        Fragment fragment = getChildFragmentManager().findFragmentByTag(screen.getScreenKey());
        FragmentManager childFragmentManager;
        int backStackCount;
        if (fragment != null && (childFragmentManager = fragment.getChildFragmentManager()) != null) {
            backStackCount = childFragmentManager.getBackStackEntryCount();
        } else {
            backStackCount = 0;
        }
        CompositeTracker compositeTracker = getAnalytics();
        // Throws ClassCastException if the screen is not a FragmentScreen.
        FragmentScreen screenKey = (FragmentScreen) screen;
        MainMenu menuItem = null;
        for (MainMenu menu : MainMenu.values()) {
            if (Objects.equals(menu.screen, screenKey)) {
                menuItem = menu;
                break;
            }
        }
        // "from" is the analytics name of the menu item whose screen equals this one; when none
        // matches, IDEAS's name is used.
        String fromName = (menuItem == null ? MainMenu.IDEAS : menuItem).analyticsName;
        final String depth = String.valueOf(backStackCount + 1);

        Boolean doubleProp = Objects.equals(screen.getScreenKey(), this.currentTag);
        compositeTracker.logEvent(AnalyticsEvent.MAIN_NAVIGATION,
                new Pair<>("from", fromName),
                new Pair<>("deep", depth),
                new Pair<>("double", doubleProp));

        if (Objects.equals(screen.getScreenKey(), this.currentTag)) {
            // Selecting the current tab again returns it to its root screen
            BaseFragment hostFragment = getHostFragment();
            // Only BaseRouterFragment and BaseContainerFragment hosts can reset the tab; any other
            // host leaves the repeat tap with no effect beyond the analytics event.
            if (hostFragment instanceof BaseRouterFragment) {
                NavigationRouter commandRouter2 = ((BaseRouterFragment) hostFragment).getNavigator();
                commandRouter2.executeCommand(new BackTo(null));
            } else {
                if (hostFragment instanceof BaseContainerFragment) {
                    BaseContainerFragment routedFragment = ((BaseContainerFragment) hostFragment);
                    routedFragment.routerBackTo(null);
                }
            }
        } else {
            getNavigator().openScreen(screen);
        }
        // Updated in both branches, so a third tap on the same tab is again treated as a repeat.
        this.currentTag = screen.getScreenKey();
    }

    @Override
    public void loadFavoriteOnboarding(float position, float yPosition, long idea) {
        getAnalytics().logEvent(AnalyticsEvent.SHOW_PLAN_ONBOARDING);

        ConstraintLayout constraintLayout = getBinding().favoriteContainer;
        ViewStyler.show(constraintLayout);
        constraintLayout.postDelayed(new FocusableRunnable(constraintLayout, 1), 1000L);

        getBinding().favoriteValueTextView.setText(String.valueOf(idea));

        getBinding().favoriteButtonContainer.setX(position);
        getBinding().favoriteButtonContainer.setY(yPosition);

        getBinding().favoriteDescriptionTextView.setX(
                position - getBinding().favoriteDescriptionTextView.getWidth()
        );
        getBinding().favoriteDescriptionTextView.setY(
                yPosition - getBinding().favoriteDescriptionTextView.getHeight()
        );
    }

    @Override
    public void onThemeChanged(ThemeType themeType) {
        // Base class theming runs first, then this fragment's own views are restyled.
        super.onThemeChanged(themeType);

        getBinding().bottomNavigate.setBackground(themeType.getBgMain1());
        getBinding().bottomNavigate.setColorDivider(themeType.getStroke());

        ShareIdeaView shareIdeaView = getBinding().shareIdeaView;
        shareIdeaView.setBackgroundRes(themeType.getPopUp());
        shareIdeaView.setButtonIconColor(themeType.getIcBtn1());
        shareIdeaView.setTitleColorRes(themeType.getTxtMainInverted1());
        shareIdeaView.setDescriptionColorRes(themeType.getTxtMainInverted1());

        {
            BottomButtonView root = getBinding().favorites;

            // The floating favourites button takes the same grey icon and text tints that
            // onColorChanged gives unselected tab buttons.
            ViewStyler.setBackgroundRes(root, themeType.getBgMain1());

            root.setImageColorRes(themeType.getIcMainGrey2());
            root.setTextColorRes(themeType.getTxtMainGrey3());
        }

        getBinding().root.setBackgroundResource(themeType.getBgMain1());

        {
            final LinearLayout root = getBinding().favoriteButtonContainer;

            ViewStyler.setBackgroundRes(root, themeType.getCard());
        }

        {
            final AppCompatImageView root = getBinding().favoriteIconImageView;

            ViewStyler.setImageColorRes(root, themeType.getIcMainAdditional());
        }

        {
            final AppCompatTextView root = getBinding().favoriteValueTextView;

            ViewStyler.setTextColorRes(root, themeType.getTxtMainGrey1());
        }

        {
            final AppCompatTextView root = getBinding().favoriteDescriptionTextView;

            ViewStyler.setBackgroundRes(root, themeType.getPopUp());
        }

        {
            final AppCompatTextView root = getBinding().favoriteDescriptionTextView;

            ViewStyler.setTextColorRes(root, themeType.getTxtMainInverted1());
        }

        {
            final AppCompatTextView root = getBinding().favoritesActiveDescriptionTextView;

            ViewStyler.setBackgroundRes(root, themeType.getPopUp());
        }

        {
            final AppCompatTextView root = getBinding().favoritesActiveDescriptionTextView;

            ViewStyler.setTextColorRes(root, themeType.getTxtMainInverted1());
        }
    }

    public Boolean getBackEnabledDefault() {
        return this.backEnabledDefault;
    }

    public Boolean getBackEnabled() {
        return this.backEnabled;
    }

    public void setProgressVisible(boolean value) {
        // Progress is shown by toggling the visibility of the bottom space view.
        ViewStyler.setVisible(getBinding().spaceBottom, value);
    }

    public final LayoutFlowContainerBinding getBinding() {
        // Reads the view binding through the delegate using descriptor 0 from
        // $$delegatedProperties.
        return (LayoutFlowContainerBinding) binding.getValue(this, $$delegatedProperties[0]);
    }

    public final MainFlowPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void showRateApp() {
        ReviewInfo info = reviewInfo;
        if (info != null) {
            ReviewManager manager = reviewManager;
            FragmentActivity fragmentActivity = requireActivity();
            manager.launchReviewFlow(fragmentActivity, info).addOnCompleteListener(new ReviewResultListener(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops handler callbacks after the view is gone so nothing queued can reach the destroyed
        // binding.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onViewCreated reads from the arguments.
        outState.putInt("PARAM_POSITION", this.selectedPosition);
    }

}
