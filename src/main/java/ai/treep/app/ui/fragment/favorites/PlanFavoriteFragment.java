/*
 * Drives the dialog where a favorite idea is planned for a day and optionally added to the device
 * calendar, acting as the Moxy view of PlanFavoritesPresenter. onViewCreated collects the four day
 * option layouts into dayLayouts, which highlightSelectedLayout needs before it does anything.
 * showFavoritesPlanDialog computes noon tomorrow and noon on the coming Saturday, prints them and
 * wires the click handlers, handing them the precomputed Calendars and the idea.
 * getCalendarLocalData records the checkbox state in calendarChecked, and addToCalendar reads it
 * to decide whether to open the chooser built by calendarIntent. onThemeChanged and onColorChanged
 * restyle views.
 */
package ai.treep.app.ui.fragment.favorites;

import ai.treep.R;
import ai.treep.app.core.presentation.PagerView;
import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;
import ai.treep.databinding.FragmentPlanFavoritesBinding;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.type.ActionType;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import app.util.DynamicLinks;
import com.github.terrakok.cicerone.androidx.Creator;
import java.util.Date;
import app.base.BaseFragment;
import app.click.ClickHandler;
import app.click.ClickHandler2;
import app.favorites.presenter.FavoritesView2;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import app.favorites.handlers.PlanFavoriteClickListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import style.ViewStyler;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlanFavoriteFragment extends BaseFragment implements FavoritesView2 {

    /**
     * Property key passed to the view-binding delegate on every getBinding call; its getter
     * signature names FragmentPlanFavoritesBinding.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(PlanFavoriteFragment.class, "binding",
            "getBinding()Lai/treep/databinding/FragmentPlanFavoritesBinding;", 0))};
    @NotNull
    public final ViewBindingProperty binding$delegate;
    /**
     * Noon of the day picked through DateSelectedListener; null until some handler assigns it.
     */
    public Calendar selectedDate;
    /**
     * Mirrors the checkbox state last passed to getCalendarLocalData; addToCalendar does nothing
     * while it is false.
     */
    public boolean calendarChecked;
    /**
     * Set to true by DateSelectedListener once a day is picked there.
     */
    public boolean dateSelected;
    /**
     * Holds the tomorrow, select-day, clear-day and Saturday layouts, in that order. It is null
     * before onViewCreated, and highlightSelectedLayout returns early while it is null.
     */
    public List<? extends FrameLayout> dayLayouts;

    @InjectPresenter
    @NotNull
    public PlanFavoritesPresenter presenter;

    public PlanFavoriteFragment() {
        super(R.layout.fragment_plan_favorites);
        this.binding$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentPlanFavoritesBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    @AddToEndSingle
    public void showPageProgress(boolean show) {
        FavoritesView2.super.showPageProgress(show);
    }

    @Override
    @AddToEndSingle
    public void showData(boolean show) {
        FavoritesView2.super.showData(show);
    }

    @Override
    @AddToEndSingle
    public void showEmptyView(boolean show, boolean showRetry) {
        FavoritesView2.super.showEmptyView(show, showRetry);
    }

    @Override
    @AddToEndSingle
    public void showEmptyProgress(boolean show) {
        FavoritesView2.super.showEmptyProgress(show);
    }

    @Override
    @AddToEndSingle
    public void showErrorView(boolean show, @Nullable String error, @Nullable String buttonTitle) {
        FavoritesView2.super.showErrorView(show, error, buttonTitle);
    }

    @Override
    @AddToEndSingle
    public void showRefreshProgress(boolean show) {
        FavoritesView2.super.showRefreshProgress(show);
    }

    @Override
    public void addToCalendar(@NotNull Idea idea, @Nullable String time) {
        Intrinsics.checkNotNullParameter(idea, "idea");
        // Without the checkbox ticked nothing happens. Otherwise idea and time are captured in the
        // lambda, so the intent is only built when the router supplies a Context for the
        // ActivityScreen keyed "actionCalendarAdd".
        if (this.calendarChecked) {
            Intrinsics.checkNotNullParameter(idea, "idea");
            // The time argument reaches calendarIntent as its link parameter.
            Creator<Context, Intent> actionDispatcher = context -> calendarIntent(idea, time, context);
            Intrinsics.checkNotNullParameter(actionDispatcher, "intentCreator");
            routerStartFlow(ActivityScreen.Companion.invoke("actionCalendarAdd", null, actionDispatcher));
        }
    }

    @Override
    public void hideDialogBottom() {
        // Closes this dialog by finishing the current router flow.
        routerFinishFlow();
    }

    @Override
    public void onThemeChanged(@NotNull ThemeType theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // The base class applies its theming first. The rest tints the card with the pop-up color
        // and the four day options with bgMain3, gives the headers the inverted text color and
        // gives the date subheaders grey.
        super.onThemeChanged(theme);
        ConstraintLayout constraintLayout = getBinding().cardLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cardLayout");
        ViewStyler.applyTint(constraintLayout, theme.getPopUp());
        ConstraintLayout constraintLayout2 = getBinding().buttonTomorrow;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.buttonTomorrow");
        ViewStyler.applyTint(constraintLayout2, theme.getBgMain3());
        ConstraintLayout constraintLayout3 = getBinding().buttonSaturday;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.buttonSaturday");
        ViewStyler.applyTint(constraintLayout3, theme.getBgMain3());
        ConstraintLayout constraintLayout4 = getBinding().buttonSelectDay;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.buttonSelectDay");
        ViewStyler.applyTint(constraintLayout4, theme.getBgMain3());
        ConstraintLayout constraintLayout5 = getBinding().buttonClearDay;
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.buttonClearDay");
        ViewStyler.applyTint(constraintLayout5, theme.getBgMain3());
        AppCompatTextView appCompatTextView = getBinding().titleTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.titleTextView");
        ViewStyler.applyTextColor(appCompatTextView, theme.getTxtMainInverted1());
        AppCompatTextView appCompatTextView2 = getBinding().addCalendarTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.addCalendarTextView");
        ViewStyler.applyTextColor(appCompatTextView2, theme.getTxtMainInverted1());
        AppCompatTextView appCompatTextView3 = getBinding().textViewTomorrowHeader;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.textViewTomorrowHeader");
        ViewStyler.applyTextColor(appCompatTextView3, theme.getTxtMainInverted1());
        AppCompatTextView appCompatTextView4 = getBinding().textViewSaturdayHeader;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "binding.textViewSaturdayHeader");
        ViewStyler.applyTextColor(appCompatTextView4, theme.getTxtMainInverted1());
        AppCompatTextView appCompatTextView5 = getBinding().textViewSelectDayHeader;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "binding.textViewSelectDayHeader");
        ViewStyler.applyTextColor(appCompatTextView5, theme.getTxtMainInverted1());
        AppCompatTextView appCompatTextView6 = getBinding().textViewClearDayHeader;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "binding.textViewClearDayHeader");
        ViewStyler.applyTextColor(appCompatTextView6, theme.getTxtMainInverted1());
        AppCompatTextView appCompatTextView7 = getBinding().textViewTomorrowSubheader;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "binding.textViewTomorrowSubheader");
        ViewStyler.applyTextColor(appCompatTextView7, theme.getTxtMainGrey2());
        AppCompatTextView appCompatTextView8 = getBinding().textViewSaturdaySubheader;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView8, "binding.textViewSaturdaySubheader");
        ViewStyler.applyTextColor(appCompatTextView8, theme.getTxtMainGrey2());
        // The close and cancel buttons get background and text colors here. The apply button only
        // gets its text color; its background tint comes from onColorChanged.
        MaterialButton materialButton = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.closeButton");
        ViewStyler.applyTint(materialButton, theme.getBgMain1());
        getBinding().closeButton.setIconTintResource(theme.getIcMainInverted());
        MaterialButton materialButton2 = getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.cancelButton");
        ViewStyler.applyTextColor(materialButton2, theme.getTxtBtn2());
        MaterialButton materialButton3 = getBinding().cancelButton;
        Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.cancelButton");
        ViewStyler.applyTint(materialButton3, theme.getBtnAdditionalMain());
        MaterialButton materialButton4 = getBinding().applyButton;
        Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.applyButton");
        ViewStyler.applyTextColor(materialButton4, theme.getTxtBtn1());
        // The four option icons use applyImageTint here, while onColorChanged tints the same views
        // with applyTint and the accent selector.
        AppCompatImageView appCompatImageView = getBinding().imageViewSelectDay;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewSelectDay");
        ViewStyler.applyImageTint(appCompatImageView, theme.getTxtBtn1());
        AppCompatImageView appCompatImageView2 = getBinding().imageViewTomorrow;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.imageViewTomorrow");
        ViewStyler.applyImageTint(appCompatImageView2, theme.getTxtBtn1());
        AppCompatImageView appCompatImageView3 = getBinding().imageViewSaturday;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.imageViewSaturday");
        ViewStyler.applyImageTint(appCompatImageView3, theme.getTxtBtn1());
        AppCompatImageView appCompatImageView4 = getBinding().imageViewClearDay;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.imageViewClearDay");
        ViewStyler.applyImageTint(appCompatImageView4, theme.getTxtBtn1());
    }

    @Override
    public void getCalendarLocalData(boolean zisChecked) {
        // i becomes the checkbox stroke width: 0 when checked and 1 when unchecked, so only the
        // unticked box shows an outline.
        int i = 0;
        if (zisChecked) {
            // When checked, the box gets the check-mark icon, the color type's active button tint
            // and full opacity.
            getBinding().addCalendarCheckbox.setIconResource(R.drawable.ic_completed);
            MaterialButton materialButton = getBinding().addCalendarCheckbox;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.addCalendarCheckbox");
            ViewStyler.applyTint(materialButton, getColorType().getButtonActive());
            getBinding().addCalendarCheckbox.setAlpha(1.0f);
        } else {
            // Icon resource 0 removes the check mark; the divider tint and half alpha show the box
            // as off.
            getBinding().addCalendarCheckbox.setIconResource(0);
            MaterialButton materialButton3 = getBinding().addCalendarCheckbox;
            Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.addCalendarCheckbox");
            ViewStyler.applyTint(materialButton3, getThemeType().getDivider());
            getBinding().addCalendarCheckbox.setAlpha(0.5f);
            i = 1;
        }
        getBinding().addCalendarCheckbox.setStrokeWidth(i);
        getBinding().addCalendarCheckbox.setSelected(zisChecked);
        // Saved last so that addToCalendar acts on the state now shown.
        this.calendarChecked = zisChecked;
    }

    @Override
    public void showFavoritesPlanDialog(Idea idea) {
        // Built when the dialog is shown, not on tap. HOUR_OF_DAY is set to 12 with zero minutes,
        // seconds and milliseconds, then DAY_OF_MONTH gets plus 1, giving noon tomorrow.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.set(11, 12);
        tomorrow.set(12, 0);
        tomorrow.set(13, 0);
        tomorrow.set(14, 0);
        tomorrow.add(5, 1);
        Calendar saturday = Calendar.getInstance();
        saturday.set(11, 12);
        saturday.set(12, 0);
        saturday.set(13, 0);
        saturday.set(14, 0);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so 7 minus today gives the days until
        // Saturday: Wednesday (4) adds 3 and Sunday (1) adds 6. On a Saturday the other branch
        // adds 7, giving next week's Saturday rather than today.
        saturday.add(5, saturday.get(7) != 7 ? 7 - saturday.get(7) : 7);
        // The pattern d MMMM prints the unpadded day number and the full month name in the default
        // locale; both subheaders share this one formatter.
        SimpleDateFormat tomorrowSimpleDateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
        getBinding().textViewTomorrowSubheader.setText(tomorrowSimpleDateFormat.format(Long.valueOf(tomorrow.getTimeInMillis())));
        getBinding().textViewSaturdaySubheader.setText(tomorrowSimpleDateFormat.format(Long.valueOf(saturday.getTimeInMillis())));
        getBinding().selectDayLayout.setOnClickListener(new PlanFavoriteClickListener(this, 0));
        getBinding().addCalendarLayout.setOnClickListener(new PlanFavoriteClickListener(this, 1));
        // The tomorrow and Saturday handlers get the Calendars computed above and the apply
        // handler gets the idea, so the values they use are fixed when this method runs.
        getBinding().tomorrowLayout.setOnClickListener(new ClickHandler(this, tomorrow));
        getBinding().saturdayLayout.setOnClickListener(new ClickHandler2(this, saturday));
        getBinding().clearDayLayout.setOnClickListener(new PlanFavoriteClickListener(this, 2));
        getBinding().applyButton.setOnClickListener(new ClickHandler(idea, this));
        getBinding().closeButton.setOnClickListener(new PlanFavoriteClickListener(this, 3));
        getBinding().cancelButton.setOnClickListener(new PlanFavoriteClickListener(this, 4));
    }

    @Override
    public void onColorChanged(@NotNull ColorType color) {
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(color, "color");
        // Applies the new color's accent selector as tint to the four option icons and the apply
        // button.
        AppCompatImageView appCompatImageView = getBinding().imageViewSelectDay;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageViewSelectDay");
        ViewStyler.applyTint(appCompatImageView, color.getAccentButtonSelector());
        AppCompatImageView appCompatImageView2 = getBinding().imageViewTomorrow;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.imageViewTomorrow");
        ViewStyler.applyTint(appCompatImageView2, color.getAccentButtonSelector());
        AppCompatImageView appCompatImageView3 = getBinding().imageViewSaturday;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.imageViewSaturday");
        ViewStyler.applyTint(appCompatImageView3, color.getAccentButtonSelector());
        AppCompatImageView appCompatImageView4 = getBinding().imageViewClearDay;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.imageViewClearDay");
        ViewStyler.applyTint(appCompatImageView4, color.getAccentButtonSelector());
        MaterialButton materialButton = getBinding().applyButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.applyButton");
        ViewStyler.applyTint(materialButton, color.getAccentButtonSelector());
    }
    public final FragmentPlanFavoritesBinding getBinding() {
        // Reads through the delegate with bindingProperties[0] as the property key.
        return (FragmentPlanFavoritesBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Marks one day option as chosen; DateSelectedListener calls it with the tapped view.
     */
    public final void highlightSelectedLayout(View clickedImageView) {
        // A null view, or dayLayouts not yet filled by onViewCreated, leaves every layout
        // unchanged.
        if (clickedImageView != null) {
            // The view must be a FrameLayout or the cast throws ClassCastException, and it only
            // gets the highlight if it is one of dayLayouts.
            FrameLayout clickedLayout = (FrameLayout) clickedImageView;
            Iterable layouts = this.dayLayouts;
            if (layouts == null) {
                return;
            }
            for (Object element : layouts) {
                FrameLayout it = (FrameLayout) element;
                int colorRes;
                // areEqual falls back to equals, which View leaves as identity, so only the tapped
                // layout matches. That layout gets the 2dp rounded border and the color type's
                // active text tint; the others keep their background but get a transparent tint.
                if (Intrinsics.areEqual(it, clickedLayout)) {
                    it.setBackgroundResource(R.drawable.bg_border_2dp_rounded_small);
                    colorRes = getColorType().getTextActive();
                } else {
                    colorRes = R.color.transparent;
                }
                ViewStyler.applyTint(it, colorRes);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Filled after super.onViewCreated so the binding is read from the created view; this
        // order is the order highlightSelectedLayout iterates.
        super.onViewCreated(view, savedInstanceState);
        FrameLayout[] frameLayoutArr = new FrameLayout[4];
        FrameLayout frameLayout = getBinding().tomorrowLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.tomorrowLayout");
        frameLayoutArr[0] = frameLayout;
        FrameLayout frameLayout2 = getBinding().selectDayLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.selectDayLayout");
        frameLayoutArr[1] = frameLayout2;
        FrameLayout frameLayout3 = getBinding().clearDayLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.clearDayLayout");
        frameLayoutArr[2] = frameLayout3;
        FrameLayout frameLayout4 = getBinding().saturdayLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout4, "binding.saturdayLayout");
        frameLayoutArr[3] = frameLayout4;
        this.dayLayouts = CollectionsKt.listOf(frameLayoutArr);
    }

    /**
     * The chooser of an all-day calendar event for the idea. When type holds a link it is used as
     * is. When it is null, a link is built from ActionType.IDEAS and the idea id.
     */
    private static Intent calendarIntent(Idea idea, String type, Context context) {
        Intrinsics.checkNotNullParameter(idea, "$idea");
        String ideaName = idea.getName();
        String link = type != null
                ? type
                : DynamicLinks.createDynamicLink(context, ActionType.IDEAS, String.valueOf(idea.getId()));
        Favorite favorite = idea.getFavorite();
        Date planned;
        // null when the idea has no planned date
        Long beginTime = favorite != null && (planned = favorite.getPlanned()) != null
                ? planned.getTime()
                : null;
        // Because beginTime is a boxed Long, putExtra resolves to the Serializable overload. An
        // idea without a planned date therefore gets a null begin-time extra instead of failing on
        // unboxing. The description is the activity_calendar string formatted with the link.
        Intent intent = new Intent(Intent.ACTION_EDIT)
                .setType("vnd.android.cursor.item/event")
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.Events.TITLE, ideaName)
                .putExtra(
                        CalendarContract.Events.DESCRIPTION,
                        context.getResources().getString(R.string.activity_calendar, link));
        // Wrapping the intent in a chooser titled with add_calendar lets the user pick which app
        // edits the event.
        return Intent.createChooser(
                intent, context.getResources().getString(R.string.add_calendar));
    }
}
