/*
 * Shows the user's skills as a grouped card list. It acts as the SkillView that MySkillsPresenter
 * drives through calls such as populateData, showError and the various show* progress and
 * empty-state methods. onCreate builds the adapters and scroll and click listeners once per
 * fragment instance. onViewCreated attaches them to the RecyclerView, shows a shimmering skeleton
 * and applies insets and padding taken from the arguments. onDestroyView detaches the scroll
 * listeners again. populateData turns skills into small or big cards and slots level headers in
 * front of them, while theme and color callbacks restyle the views, and showSkillOnboardDialog
 * builds a styled info dialog.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.R;
import ai.treep.app.core.presentation.PagerView;
import ai.treep.app.core.ui.AsymmetricalLayoutManager;
import ai.treep.app.presentation.skill.MySkillsPresenter;
import ai.treep.app.ui.view.ZeroView;
import ai.treep.databinding.FragmentMySkillsBinding;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.SkillLevel;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ErrorZeroType;
import ai.treep.domain.model.type.SkillLevelType;
import ai.treep.domain.model.type.ThemeType;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import app.cards.GroupLabelItem;
import app.cards.SkillBigItem;
import app.cards.SkillSmallItem;

import com.google.android.material.button.MaterialButton;

import dialogs.SkillInfoCloseListener;
import dialogs.SkillInfoRootClickListener;

import com.mikepenz.fastadapter.FastAdapter;
import ext.FragmentUtils;
import app.util.ViewUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.cards.ProgressItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import app.ui.skills.MySkillsClickListener;
import app.ui.skills.MySkillsEndlessListener;
import app.ui.skills.MySkillsItemClickHandler;
import app.ui.skills.MySkillsRefreshRunnable;
import app.ui.skills.MySkillsRetryAction;
import app.ui.skills.MySkillsScrollListener;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import app.ui.widget.PagingScrollListener;
import app.ui.widget.SpacingItemDecoration;

import refresh.SwipeRefreshListener;

import app.skill.presentation.SkillView;

import style.ViewStyler;

public final class MySkillsFragment extends BaseFragment implements SkillView {
    /**
     * Kotlin property reference for "binding"; getBinding passes entry 0, the only entry, to
     * bindingDelegate.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            MySkillsFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentMySkillsBinding;", 0))};

    @InjectPresenter
    public MySkillsPresenter presenter;

    /**
     * Binds FragmentMySkillsBinding by reflection to the view already inflated from the layout
     * given in the constructor (CreateMethod.BIND) rather than inflating a new one.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentMySkillsBinding.class,
            by.kirich1409.viewbindingdelegate.CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * Skill cards and group headers; populateData replaces its whole content, while footerAdapter,
     * combined after it in onCreate, holds paging progress items.
     */
    public ItemAdapter<IItem<?>> itemAdapter;
    public ItemAdapter<ProgressItem> footerAdapter;
    public PagingScrollListener endlessRecyclerListener;
    public RecyclerView.OnScrollListener onScrollListener;
    public RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Mirrors whether skeletonScreen is visible so showEmptyProgress only calls show or hide on a
     * real change; starts true because onViewCreated shows the skeleton immediately.
     */
    public boolean skeletonShown;

    /**
     * Starts as TRUE and is only read through getFullscreenFlag.
     */
    public Boolean fullscreenFlag = Boolean.TRUE;

    public MySkillsFragment() {
        // BaseFragment inflates this layout, and bindingDelegate then binds to it.
        super(R.layout.fragment_my_skills);
    }

    public Boolean getFullscreenFlag() {
        return fullscreenFlag;
    }

    @Override
    public void clearError() {
        getBinding().errorZeroView.hide(false);
    }

    @Override
    public void showError(String msg, String hint, ErrorZeroType errorType) {
        getBinding().errorZeroView.setTitle(msg);
        getBinding().errorZeroView.setDescription(hint);
        // The icon variant depends on the theme: getIconRes receives true only when the current
        // theme is LIGHT.
        getBinding().errorZeroView.setImageRes(errorType.getIconRes(ThemeType.LIGHT == getThemeType()));
        getBinding().errorZeroView.show(true);
    }

    @Override
    public void populateData(List<Skill> data) {
        // Keeps the order of data; one card per skill, so an empty list yields no cards and no
        // headers.
        Collection skillItems = new ArrayList<>(data.size());
        for (Skill skill : data) {
            SkillLevel activeLevel = skill.getActiveLevel();
            SkillLevel.State state = activeLevel != null ? activeLevel.getState() : null;
            IItem<?> item;
            // A skill whose active level is COMPLETED gets a small card; anything else, including
            // a skill with no active level (state null), gets a big card.
            if (state == SkillLevel.State.COMPLETED) {
                item = new SkillSmallItem(skill, getThemeType());
            } else {
                item = new SkillBigItem(skill, getColorType(), true, getThemeType());
            }
            skillItems.add(item);
        }
        // Mutable copy so the header insertions below can shift items by index.
        List<IItem<?>> skills = new ArrayList<>(skillItems);

        // Each insertHeader call scans only big cards by current level type, so earlier headers
        // never affect later searches; the header ids -10, -20, -30, -40 stay distinct because the
        // adapter uses stable ids. Cards are not regrouped: a header lands before the first match
        // only. For example, [Big(MEDIUM), Big(BASIC), Small] becomes [H-medium, Big(MEDIUM),
        // H-basic, Big(BASIC), H-finished, Small].
        SkillLevelType basicLevel = SkillLevelType.BASIC;
        String basicTitle = getString(basicLevel.getFullNameResId());
        insertHeader(
                skills,
                new GroupLabelItem(-10L, basicTitle, 0, getThemeType(), 4),
                // skills without a level are listed in the BASIC section
                Arrays.asList(SkillLevelType.NONE, basicLevel)
        );

        SkillLevelType mediumLevel = SkillLevelType.MEDIUM;
        String mediumTitle = getString(mediumLevel.getFullNameResId());
        insertHeader(
                skills,
                new GroupLabelItem(-20L, mediumTitle, 0, getThemeType(), 4),
                Collections.singletonList(mediumLevel)
        );

        SkillLevelType hardLevel = SkillLevelType.HARD;
        String hardTitle = getString(hardLevel.getFullNameResId());
        insertHeader(
                skills,
                new GroupLabelItem(-30L, hardTitle, 0, getThemeType(), 4),
                Collections.singletonList(hardLevel)
        );

        // the finished header goes before the first completed skill
        String finishedTitle = getString(R.string.finished_skills);
        // Every SkillSmallItem built above already has a COMPLETED active level, so this search in
        // practice picks the first small card; no small cards means no finished header.
        GroupLabelItem finishedHeader = new GroupLabelItem(-40L, finishedTitle, 0, getThemeType(), 4);
        List<SkillLevel.State> finishedStates = Collections.singletonList(SkillLevel.State.COMPLETED);
        List<SkillSmallItem> smallItems = new ArrayList<>();
        for (IItem<?> item : skills) {
            if (item instanceof SkillSmallItem) {
                smallItems.add((SkillSmallItem) item);
            }
        }
        SkillSmallItem firstFinished = null;
        for (SkillSmallItem item : smallItems) {
            SkillLevel activeLevel = item.skill.getActiveLevel();
            if (finishedStates.contains(activeLevel != null ? activeLevel.getState() : null)) {
                firstFinished = item;
                break;
            }
        }
        if (firstFinished != null) {
            skills.add(skills.indexOf(firstFinished), finishedHeader);
        }

        // Replaces only the skill content; the progress footer in footerAdapter is left as is.
        itemAdapter.set(skills);
    }

    /**
     * Mutates list in place and returns that same list. The header goes directly before the first
     * SkillBigItem whose skill's current level type is in levels. If no big card matches, the list
     * is unchanged. Matching uses getCurrentLevelType, not the active level state that
     * populateData uses to pick card size.
     */
    public final List<IItem<?>> insertHeader(
            List<IItem<?>> list,
            GroupLabelItem headerItem,
            List<? extends SkillLevelType> levels
    ) {
        List<SkillBigItem> bigItems = new ArrayList<>();
        for (IItem<?> item : list) {
            if (item instanceof SkillBigItem) {
                bigItems.add((SkillBigItem) item);
            }
        }
        SkillBigItem card = null;
        for (SkillBigItem item : bigItems) {
            if (levels.contains(item.skill.getCurrentLevelType())) {
                card = item;
                break;
            }
        }
        if (card != null) {
            int index = list.indexOf(card);
            list.add(index, headerItem);
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skills come at position 0 and the footer at 1, so paging progress always renders after
        // the last skill card.
        itemAdapter = new ItemAdapter<>();
        ItemAdapter<ProgressItem> footer = footerAdapter = new ItemAdapter<>();
        IAdapter[] adapters = new IAdapter[2];
        adapters[0] = itemAdapter;
        adapters[1] = footer;
        FastAdapter fastAdapter = FastAdapter.Companion.with((Collection) Arrays.asList(adapters));
        // Stable ids let the RecyclerView keep item identity across itemAdapter.set calls.
        fastAdapter.setHasStableIds(true);

        // Created once per fragment instance and reused for each new view; onViewCreated adds them
        // and onDestroyView removes them, so a recreated view never carries duplicate scroll
        // listeners.
        endlessRecyclerListener = new MySkillsEndlessListener(this, footerAdapter);
        onScrollListener = new MySkillsScrollListener(this);
        fastAdapter.setOnClickListener(new MySkillsItemClickHandler(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // System insets become margins on the first and last children of rootLayout, each with its
        // own flag set; either step is skipped when rootLayout has no such child.
        View firstChild = ViewUtils.getFirstChild(getBinding().rootLayout);
        if (firstChild != null) {
            ViewInsetsUtils.applyMargins(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }
        View lastChild = ViewUtils.getLastChild(getBinding().rootLayout);
        if (lastChild != null) {
            ViewInsetsUtils.applyMargins(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(
                new AsymmetricalLayoutManager(recyclerView.getContext(), 2, getBinding().recyclerView, 2));
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        recyclerView.getContext(), R.dimen.baseline_grid_tiny,
                        true, 0, 8
                )
        );
        // This is the combined FastAdapter built in onCreate, so header, skill and footer items
        // all feed one list.
        recyclerView.setAdapter(itemAdapter.getFastAdapter());
        recyclerView.addOnScrollListener(endlessRecyclerListener);
        recyclerView.addOnScrollListener(onScrollListener);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read with the default false when the key is absent; without any arguments the close
            // button setup is skipped entirely.
            boolean fromWhere = arguments.getBoolean(ARG_HIDE_CLOSE_BUT);
            setupCloseButton(getBinding().toolbar.getNavButton(), true, fromWhere);
        }
        // The same listener class serves both the toolbar action and the select-skill button, told
        // apart by its second argument (0 here, 1 below).
        getBinding().toolbar.getActionButton().setOnClickListener(new MySkillsClickListener(this, 0));

        // The error view's retry action goes through MySkillsRetryAction.
        getBinding().errorZeroView.actionCallback = new MySkillsRetryAction(this);
        getBinding().buttonSelectSkill.setOnClickListener(new MySkillsClickListener(this, 1));

        // The skeleton shows five shimmering placeholder rows in a theme-matched layout over the
        // real adapter until showEmptyProgress(false) hides it.
        int skeletonLayout = getThemeType() == ThemeType.LIGHT
                ? R.layout.skeleton_item_skill_light
                : R.layout.skeleton_item_skill_dark;
        RecyclerViewSkeletonScreen.Builder skeletonBuilder = new RecyclerViewSkeletonScreen.Builder(getBinding().recyclerView);
        skeletonBuilder.load(skeletonLayout);
        skeletonBuilder.adapter(itemAdapter.getFastAdapter());
        skeletonBuilder.count(5);
        skeletonBuilder.shimmer(true);
        skeletonBuilder.color(getThemeType().getShimmer());
        RecyclerViewSkeletonScreen screen = skeletonBuilder.show();
        // Kept in step with the show() call above so the first showEmptyProgress(true) does not
        // show the skeleton a second time.
        skeletonShown = true;
        skeletonScreen = screen;

        getBinding().swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        getBinding().swipeRefreshLayout.setColorSchemeResources(
                R.color.btn_act_green_light,
                R.color.btn_act_pink_light,
                R.color.btn_act_violet_light,
                R.color.btn_act_orange_light
        );

        // Padding is applied only when arguments exist; the bottom padding grows to
        // baseline_grid_medium_high when INSETS_PARAM is false or missing, and otherwise matches
        // the zero grid used on the other sides.
        Bundle insetsArguments = getArguments();
        if (insetsArguments != null) {
            boolean hasNavigation = insetsArguments.getBoolean(INSETS_PARAM, false);

            int margin33 = (int) getResources().getDimension(R.dimen.baseline_grid_zero);
            int margin26 = !hasNavigation
                    ? (int) getResources().getDimension(R.dimen.baseline_grid_medium_high)
                    : margin33;

            getBinding().rootLayout.setPadding(
                    margin33,
                    margin33,
                    margin33,
                    margin26
            );
        }
    }

    @Override
    @AddToEndSingle
    public void showErrorView(boolean show, String message, String description) {
        // With AddToEndSingle, Moxy's view state keeps only the latest call of this command and
        // replays it when the view reattaches; the work itself is the SkillView default.
        SkillView.super.showErrorView(show, message, description);
    }

    @Override
    public void showRefreshProgress(boolean show) {
        // Posting defers the change until swipeRefreshLayout's queue runs. The flag 1 here and 0
        // in showPageProgress tell MySkillsRefreshRunnable which progress to toggle.
        getBinding().swipeRefreshLayout.post(new MySkillsRefreshRunnable(this, show, 1));
    }

    @Override
    public void showData(boolean show) {
        // Only makes the list visible; show=false leaves the current visibility as it is.
        if (show) {
            getBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView(boolean show, boolean animated) {
        // The animated argument is not used; showOrHide always receives null and 2 as its last
        // arguments.
        ZeroView.showOrHide(getBinding().emptyZeroView, show, null, 2);
    }

    @Override
    public void showPageProgress(boolean show) {
        getBinding().recyclerView.post(new MySkillsRefreshRunnable(this, show, 0));
    }

    @Override
    public void showEmptyProgress(boolean show) {
        // Repeated calls with the same value do nothing, so show and hide never run twice in a
        // row.
        if (show && !skeletonShown) {
            skeletonScreen.show();
            skeletonShown = true;
        } else if (!show && skeletonShown) {
            skeletonScreen.hide();
            skeletonShown = false;
        }
    }

    @Override
    public void onColorChanged(ColorType color) {
        // Both the retry action and the select-skill button take the accent selector of the new
        // color.
        getBinding().errorZeroView.setActionBackgroundRes(color.getAccentButtonSelector());
        ViewStyler.applyBackground(getBinding().buttonSelectSkill, color.getAccentButtonSelector());
    }

    @Override
    public void onThemeChanged(ThemeType theme) {
        // The superclass handles the theme change first; the lines below then restyle the views
        // this layout owns.
        super.onThemeChanged(theme);

        getBinding().rootLayout.setBackgroundResource(theme.getBgMain2());

        getBinding().toolbar.setTitleColor(theme.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(theme.getBgMain2());
        getBinding().toolbar.setNavigateImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(theme.getDivider());
        getBinding().toolbar.setActionButtonBackgroundRes(theme.getBgMain2());
        getBinding().toolbar.setActionImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setActionBoardColor(theme.getDivider());

        getBinding().errorZeroView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().errorZeroView.setDescriptionColorRes(theme.getTxtMainInverted1());
        getBinding().errorZeroView.setBackgroundColorRes(theme.getBgMain2());
        getBinding().errorZeroView.setBackgroundRes(theme.getBgMain2());
        getBinding().errorZeroView.setActionTextColorRes(theme.getTxtBtn1());

        getBinding().emptyZeroView.setTitleColorRes(theme.getTxtMainInverted1());
        getBinding().emptyZeroView.setDescriptionColorRes(theme.getTxtMainInverted1());
        getBinding().emptyZeroView.setBackgroundColorRes(theme.getBgMain2());
        getBinding().emptyZeroView.setBackgroundRes(theme.getBgMain2());

        getBinding().divider.setBackgroundResource(theme.getStroke());

        getBinding().actionBarLayout.setBackgroundResource(theme.getBgMain2());
        ViewStyler.applyTextColor(getBinding().buttonSelectSkill, theme.getTxtBtn1());
    }

    public final FragmentMySkillsBinding getBinding() {
        // Goes through the view-binding delegate each time using the property reference in
        // delegatedProperties.
        return (FragmentMySkillsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final MySkillsPresenter getPresenter() {
        return presenter;
    }

    private static final String INSETS_PARAM = "INSETS_PARAM";
    private static final String ARG_HIDE_CLOSE_BUT = "hideCloseButton";

    @Override
    public void onDestroyView() {
        // Listeners are removed before super.onDestroyView, while getBinding can still reach the
        // RecyclerView, so the listeners kept from onCreate are not left on the discarded view.
        getBinding().recyclerView.removeOnScrollListener(endlessRecyclerListener);
        getBinding().recyclerView.removeOnScrollListener(onScrollListener);

        super.onDestroyView();
    }

    @Override
    public void showSkillOnboardDialog(boolean shouldNavigate) {
        // The dialog is only built when checkIfFragmentAttached invokes the callback, which
        // receives the context used for inflation; the callback returns Unit.INSTANCE as Kotlin
        // callbacks do.
        FragmentUtils.checkIfFragmentAttached(this, attached -> {
            Context context = (Context) attached;
            ColorType color = getColorType();
            ThemeType theme = getThemeType();
            // The close button and a tap on the dialog root both hand this action, which carries
            // shouldNavigate, plus the dialog to their listeners.
            OpenSkillsAction sendListener = new OpenSkillsAction(shouldNavigate, this);

            View view = View.inflate(context, R.layout.dialog_skill_info, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert);
            builder.setView(view);
            builder.setCancelable(true);
            // The dialog is created before any listeners are wired because both click listeners
            // need a reference to it.
            AlertDialog dialog = builder.create();

            LinearLayout content = (LinearLayout) view.findViewById(R.id.cardLayout);
            AppCompatTextView titleTextView = (AppCompatTextView) view.findViewById(R.id.titleTextView);

            // texts and backgrounds
            ViewStyler.applyTextColor(titleTextView, theme.getTxtMainInverted1());
            ViewStyler.applyBackground(content, theme.getPopUp());

            // The close button takes the accent selector of the current color and the button text
            // color of the current theme.
            Button closeButton = (MaterialButton) view.findViewById(R.id.buttonClose);
            ViewStyler.applyBackground(closeButton, color.getAccentButtonSelector());
            ViewStyler.applyTextColor(closeButton, theme.getTxtBtn1());
            closeButton.setOnClickListener(new SkillInfoCloseListener(sendListener, dialog));
            view.findViewById(R.id.layoutDialogRoot)
                    .setOnClickListener(new SkillInfoRootClickListener(sendListener, dialog));
            ((AppCompatImageView) view.findViewById(R.id.ivImage1)).setImageResource(color.getHowItWorkSkill1());
            ((AppCompatImageView) view.findViewById(R.id.ivImage2)).setImageResource(color.getHowItWorkSkill2());
            ((AppCompatImageView) view.findViewById(R.id.ivImage3)).setImageResource(color.getHowItWorkSkill3());

            dialog.show();
            return Unit.INSTANCE;
        });
    }
}
