/*
 * Renders one favorited idea as a FastAdapter list row and supplies click hooks for parts of that
 * row. FavoriteIdeaItem holds the idea plus its current color and theme. FastAdapter asks the item
 * for its view type, its layout and a FavoriteViewHolder, then calls bindView. bindView first
 * applies any ColorHolder or ThemeHolder payloads to the item, then styles every view from the
 * item's state. The plan button shows the planned date, or a schedule prompt when no date is set,
 * and the row switches between a completed look and an open look based on the favorite's checked
 * date. The FavoriteClickHook subclasses each locate one view in the holder and pass its clicks,
 * with position, adapter and item, to an action supplied by the caller.
 */
package app.cards;

import app.ui.action.ObservableFactory;
import ai.treep.R;
import ai.treep.databinding.ItemFavoritesBinding;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import com.google.android.material.button.MaterialButton;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Lambda;
import payload.ColorHolder;
import payload.ThemeHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import style.ViewStyler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.util.ViewUtils;

/**
 * Card item for favorite idea
 */
public final class FavoriteIdeaItem extends AbstractItem<RecyclerView.ViewHolder> {
    public final int typeId;
    public final int layoutRes;
    /**
     * Mutable because bindView overwrites it from a ColorHolder payload, so a new color also
     * survives later full rebinds of this item.
     */
    public ColorType color;
    /**
     * Mutable for the same reason as color: a ThemeHolder payload replaces it during bindView.
     */
    public ThemeType theme;

    public final Idea idea;

    public FavoriteIdeaItem(Idea idea, ColorType color, ThemeType theme) {
        super();

        Intrinsics.checkNotNullParameter(idea, "idea");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.idea = idea;
        this.color = color;
        this.theme = theme;

        // The resource id serves as the view type, so FastAdapter pairs every FavoriteIdeaItem
        // with the same holder kind and layout.
        typeId = R.id.favoritesItem;
        layoutRes = R.layout.item_favorites;
        // The identifier is the idea id, which FastAdapter uses to match this row across list
        // updates; two items for the same idea count as the same row.
        setIdentifier(idea.getId());
    }

    /**
     * Creates view holder for item
     *
     * @param v view for holder
     * @return view holder
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new FavoriteViewHolder(v);
    }

    /**
     * Returns type id for item
     */
    @Override
    public int getType() {
        return typeId;
    }

    /**
     * Returns layout resource for item
     */
    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * View holder for favorite idea item
     */
    public static final class FavoriteViewHolder extends FastAdapter.ViewHolder {
        public final View view;

        /**
         * The view-binding delegate builds ItemFavoritesBinding from this holder's view by
         * reflection on the binding class; getBinding reads it through this delegate with
         * bindingProperties[0] as the property key.
         */
        public final ViewBindingProperty binding$delegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemFavoritesBinding.class);
        public final SimpleDateFormat monthDayFormat;
        public final SimpleDateFormat yearDateFormat;

        public final ItemFavoritesBinding getBinding() {
            return (ItemFavoritesBinding) binding$delegate.getValue(this, bindingProperties[0]);
        }

        /**
         * Static property metadata passed to the delegate's getValue; because it is static, it
         * exists before any holder reads its binding.
         */
        public static final KProperty[] bindingProperties = {ObservableFactory.create(FavoriteViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemFavoritesBinding;", 0)};

        public FavoriteViewHolder(View view) {
            super(view);

            this.view = view;
            // Both formats are built once per holder with the device locale. In the pattern, E is
            // the short weekday and LLL the standalone short month name, so a date reads as
            // weekday, day, month, with the year appended in the second format.
            this.monthDayFormat = new SimpleDateFormat("E d LLL", Locale.getDefault());
            this.yearDateFormat = new SimpleDateFormat("E d LLL yyyy", Locale.getDefault());
        }

        /**
         * Binds data of item to view holder
         *
         * @param item     item to bind
         * @param payloads payloads for item
         */
        @Override
        public void bindView(IItem item, List payloads) {
            // The cast runs before the null check, so an item of the wrong type fails with
            // ClassCastException rather than the null-parameter error.
            FavoriteIdeaItem i = (FavoriteIdeaItem) item;
            Intrinsics.checkNotNullParameter(i, "item");
            Intrinsics.checkNotNullParameter(payloads, "payloads");

            // Payloads are applied before any styling so that the tints below reflect the update.
            // When several holders of one kind arrive, the last one wins: [ColorHolder(A),
            // ThemeHolder(T), ColorHolder(B)] leaves color B and theme T.
            List colorPayloads = new ArrayList();
            for (Object tempPayload : payloads) {
                if ((tempPayload instanceof ColorHolder)) {
                    colorPayloads.add(tempPayload);
                }
            }
            for (Object aColorPayloads : colorPayloads) {
                ColorHolder ch = (ColorHolder) aColorPayloads;
                // Writing into the item, not only into the views, keeps the color for later binds
                // that carry no payload.
                i.color = ch.color;
            }

            List themePayloads = new ArrayList();
            for (Object tempPayload2 : payloads) {
                if ((tempPayload2 instanceof ThemeHolder)) {
                    themePayloads.add(tempPayload2);
                }
            }

            for (Object aThemePayload : themePayloads) {
                ThemeHolder th = (ThemeHolder) aThemePayload;
                i.theme = th.theme;
            }

            // These tints do not depend on the idea's state: the theme's danger tint goes on
            // delete, the color's default on the active indicator, and the card tint on the
            // background.
            AppCompatImageView appCompatImageView = getBinding().buttonRightDelete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.buttonRightDelete");
            ViewStyler.setBackgroundTint(appCompatImageView, i.theme.getTxtStatusDangerous());
            FrameLayout frameLayout = getBinding().layoutActiveIndicator;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layoutActiveIndicator");
            ViewStyler.setBackgroundTint(frameLayout, i.color.getDefaultRes());
            View view = getBinding().contentBackgroundView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.contentBackgroundView");
            ViewStyler.setBackgroundTint(view, i.theme.getCard());

            getBinding().nameTextView.setText(i.idea.getName());
            getBinding().descriptionTextView.setText(i.idea.getDescription());

            Favorite favorite = i.idea.getFavorite();
            // A missing favorite and a missing planned date both lead to the unscheduled branch
            // below.
            Date planned = favorite != null ? favorite.getPlanned() : null;
            if (planned != null) {
                Calendar calTaskPlanned = Calendar.getInstance();
                calTaskPlanned.setTime(planned);
                int yearTaskPlanned = calTaskPlanned.get(Calendar.YEAR);
                Calendar calNow = Calendar.getInstance();
                int currentYear = calNow.get(Calendar.YEAR);
                String formattedPlanned;
                int background;

                // overdue by at least one full day
                Date now = new Date();
                // toDays truncates the millisecond difference. A date planned 30 hours ago gives 1
                // and the theme's yellow button tint; 10 hours ago gives 0, and any future date
                // fails the first test, so both keep the color's accent selector.
                if (now.getTime() - planned.getTime() > 0L
                        && TimeUnit.MILLISECONDS.toDays(now.getTime() - planned.getTime()) > 0L) {
                    background = i.theme.getBtnActYellow();
                } else {
                    background = i.color.getAccentButtonSelector();
                }

                // Only the calendar year in the default time zone is compared. A date in the
                // current year omits the year; any other year, past or future, shows it.
                if (yearTaskPlanned == currentYear) {
                    formattedPlanned = monthDayFormat.format(planned);
                } else {
                    formattedPlanned = yearDateFormat.format(planned);
                }

                getBinding().mbPlanTask.setText(formattedPlanned);

                // Background, text color and icon tint are set in both branches, so a recycled
                // holder never keeps the previous row's button look.
                MaterialButton materialButton = getBinding().mbPlanTask;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.mbPlanTask");
                ViewStyler.setBackgroundTint(materialButton, background);
                MaterialButton materialButton3 = getBinding().mbPlanTask;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.mbPlanTask");
                ViewStyler.setTextColor(materialButton3, i.theme.getTxtBtn1());
                getBinding().mbPlanTask.setIconTintResource(i.theme.getIcBtn1());
            } else {
                // With no planned date, the button shows the schedule prompt in the theme's
                // additional-button colors.
                getBinding().mbPlanTask.setText(R.string.schedule_next);

                MaterialButton materialButton2 = getBinding().mbPlanTask;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.mbPlanTask");
                ViewStyler.setBackgroundTint(materialButton2, i.theme.getBtnAdditionalMain());
                MaterialButton materialButton4 = getBinding().mbPlanTask;
                Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.mbPlanTask");
                ViewStyler.setTextColor(materialButton4, i.theme.getTxtBtn3());
                getBinding().mbPlanTask.setIconTintResource(i.theme.getIcBtn2());
            }

            Favorite favorite2 = i.idea.getFavorite();
            // A non-null checked date marks the idea completed. It decides the strike-through, the
            // checkbox look and whether the plan button is enabled.
            if ((favorite2 != null ? favorite2.getChecked() : null) != null) {
                AppCompatTextView appCompatTextView = getBinding().nameTextView;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.nameTextView");
                ViewStyler.setTextColor(appCompatTextView, i.theme.getTxtMainGrey2());
                TextView textView = getBinding().nameTextView;
                // OR adds strike-through while keeping the existing paint flags; the open branch
                // resets the flags to 0, which is what removes it when the holder is reused.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                getBinding().completedCheckbox.setIconResource(R.drawable.ic_completed);
                getBinding().completedCheckbox.setIconTintResource(i.theme.getIcBtn1());
                MaterialButton materialButton5 = getBinding().completedCheckbox;
                Intrinsics.checkNotNullExpressionValue(materialButton5, "binding.completedCheckbox");
                ViewStyler.setBackgroundTint(materialButton5, i.color.getButtonActive());
                getBinding().completedCheckbox.setAlpha(1f);
                getBinding().completedCheckbox.setStrokeWidth(0);
                getBinding().completedCheckbox.setFocusable(false);
                // Completed ideas cannot be rescheduled from the row: the plan button is disabled
                // here and re-enabled in the open branch.
                ViewStyler.disableButton(getBinding().mbPlanTask);

                TextView textView2 = getBinding().textViewTime;
                String dateChecked = null;
                Resources res = textView2.getResources();
                Object[] args = new Object[1];
                Favorite favorite3 = i.idea.getFavorite();
                if (favorite3 != null) {
                    Date checked = favorite3.getChecked();
                    if (checked != null) {
                        // Android's DateFormat renders the checked instant as day.month.year
                        // hour:minute, with a 24-hour clock, in the device time zone.
                        dateChecked = DateFormat.format("dd.MM.yyyy HH:mm", checked.getTime()).toString();
                    }
                }
                args[0] = dateChecked;
                // The formatted completion time is the only format argument of the task_completed
                // string.
                textView2.setText(res.getString(R.string.task_completed, args));

            } else {
                AppCompatTextView appCompatTextView2 = getBinding().nameTextView;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.nameTextView");
                ViewStyler.setTextColor(appCompatTextView2, i.theme.getTxtMainInverted1());
                // Clears every paint flag on the name view, not only strike-through.
                getBinding().nameTextView.setPaintFlags(0);
                // Half alpha, no icon and a divider-colored one-pixel stroke give the open
                // checkbox look; each value undoes one set in the completed branch.
                getBinding().completedCheckbox.setAlpha(.5f);
                getBinding().completedCheckbox.setIconResource(0);
                MaterialButton materialButton6 = getBinding().completedCheckbox;
                Intrinsics.checkNotNullExpressionValue(materialButton6, "binding.completedCheckbox");
                ViewStyler.setBackgroundTint(materialButton6, i.theme.getBgMain2());
                getBinding().completedCheckbox.setStrokeWidth(1);
                getBinding().completedCheckbox.setStrokeColorResource(i.theme.getDivider());
                getBinding().completedCheckbox.setFocusable(true);
                ViewStyler.enableButton(getBinding().mbPlanTask);
                // Empty text removes a completion time left from a completed idea that this holder
                // showed before.
                getBinding().textViewTime.setText("");
            }

            // The delimiter and description colors do not depend on the idea's state, so they are
            // set once, after both branches.
            getBinding().delimiterView.setBackgroundResource(i.theme.getStroke());
            AppCompatTextView appCompatTextView3 = getBinding().descriptionTextView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.descriptionTextView");
            ViewStyler.setTextColor(appCompatTextView3, i.theme.getTxtMainGrey1());
        }


        /**
         * Unbinds data of item from view holder
         *
         * @param item item to bind
         */
        @Override
        public void unbindView(IItem item) {
            // Only the item is checked here; views are left as bound, and the next bindView
            // overwrites every property that depends on state.
            Intrinsics.checkNotNullParameter((FavoriteIdeaItem) item, "item");
        }
    }

    /**
     * Shared click hook. FastAdapter asks onBind and onBindMany which views of a holder get the
     * click listener, then sends those clicks to onClick.
     */
    public static class FavoriteClickHook extends ClickEventHook {
        public final Function1<FavoriteViewHolder, View> viewFinder;
        public final Function1<FavoriteViewHolder, List<View>> viewsFinder;
        /**
         * Receives the clicked view, the adapter position, the adapter and the bound item.
         */
        public final Function4<View, Integer, FastAdapter<FavoriteIdeaItem>, FavoriteIdeaItem, Unit> clickAction;

        public FavoriteClickHook(Function1 viewFinder, Function1 viewsFinder,
                                 Function4 clickAction, int defaultsMask) {
            super();

            // a set mask bit drops the matching finder
            Function1 finder = (defaultsMask & 1) != 0 ? null : viewFinder;
            // Bit 1 clears the single-view finder and bit 2 clears the list finder. The subclasses
            // pass 1 when they supply only a list finder and 2 when they supply only a single
            // finder.
            Function1 listFinder = (defaultsMask & 2) != 0 ? null : viewsFinder;
            this.viewFinder = finder;
            this.viewsFinder = listFinder;
            this.clickAction = clickAction;
        }

        @Override
        public void onClick(View v, int position, FastAdapter fastAdapter, IItem item) {
            FavoriteIdeaItem parametersItem = (FavoriteIdeaItem) item;
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(fastAdapter, "fastAdapter");
            Intrinsics.checkNotNullParameter(parametersItem, "item");

            Function4<View, Integer, FastAdapter<FavoriteIdeaItem>, FavoriteIdeaItem, Unit> unitFunction4 = clickAction;
            // The click is passed on unchanged; a null action makes it a no-op.
            if (unitFunction4 != null) {
                unitFunction4.invoke(v, position, fastAdapter, parametersItem);
            }
        }

        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            // Holders from other item types get no single view from this hook.
            if (viewHolder instanceof FavoriteViewHolder) {
                return this.viewFinder != null ? this.viewFinder.invoke((FavoriteViewHolder) viewHolder) : null;
            } else {
                // the base lookup runs, but its result is not used
                super.onBind(viewHolder);
                return null;
            }
        }

        @Override
        public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
            // Returns null for holders of other types or when no list finder is set, so no list of
            // views is bound in those cases.
            return viewHolder instanceof FavoriteViewHolder ? this.viewsFinder != null ? this.viewsFinder.invoke((FavoriteViewHolder) viewHolder) : null : null;
        }
    }

    /**
     * Listens on the whole card background; mask 2 keeps only the single-view finder.
     */
    public static final class ContentBackgroundClickHook extends FavoriteClickHook {

        public static final class ContentBackgroundViewFinder extends Lambda<View> implements Function1<FavoriteViewHolder, View> {
            public static final ContentBackgroundViewFinder INSTANCE = new ContentBackgroundViewFinder();

            public ContentBackgroundViewFinder() {
                super(1);
            }

            /**
             * Finds view for hook
             *
             * @param it holder with view for viewing
             * @return found view
             */
            @Override
            public View invoke(FavoriteViewHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Looks the view up by id on the holder's root view each time the hook binds.
                View viewById = it.view.findViewById(R.id.contentBackgroundView);
                Intrinsics.checkNotNullExpressionValue(viewById, "it.view.findViewById(R.id.contentBackgroundView)");
                return viewById;
            }
        }

        public ContentBackgroundClickHook(Function4<? super View, ? super Integer, ? super FastAdapter<FavoriteIdeaItem>, ? super FavoriteIdeaItem, Unit> clickAction) {
            super(ContentBackgroundViewFinder.INSTANCE, null, clickAction, 2);
        }
    }

    /**
     * Sends clicks on the plan button to the action; mask 1 keeps only the list finder.
     */
    public static final class PlanButtonClickHook extends FavoriteClickHook {

        public static final class PlanButtonViewFinder extends Lambda<List<View>> implements Function1<FavoriteViewHolder, List<View>> {
            public static final PlanButtonViewFinder INSTANCE = new PlanButtonViewFinder();

            public PlanButtonViewFinder() {
                super(1);
            }

            /**
             * Finds views for hook
             *
             * @param it holder with view for viewing
             * @return found views
             */
            @Override
            public List<View> invoke(FavoriteViewHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns a one-element list holding the plan button, found by id.
                return CollectionsKt.listOf(it.view.findViewById(R.id.mbPlanTask));
            }
        }

        public PlanButtonClickHook(Function4<? super View, ? super Integer, ? super FastAdapter<FavoriteIdeaItem>, ? super FavoriteIdeaItem, Unit> clickAction) {
            super(null, PlanButtonViewFinder.INSTANCE, clickAction, 1);
        }
    }

    /**
     * Sends clicks on the view with id checkboxButton to the action; mask 1 keeps only the list
     * finder.
     */
    public static final class CheckboxClickHook extends FavoriteClickHook {

        public static final class CheckboxViewFinder extends Lambda<List<View>> implements Function1<FavoriteViewHolder, List<View>> {
            public static final CheckboxViewFinder INSTANCE = new CheckboxViewFinder();

            public CheckboxViewFinder() {
                super(1);
            }

            /**
             * Finds views for hook
             *
             * @param it holder with view for viewing
             * @return found views
             */
            @Override
            public List<View> invoke(FavoriteViewHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Wraps the single view found by id in a list, as onBindMany expects.
                return CollectionsKt.listOf(it.view.findViewById(R.id.checkboxButton));
            }
        }

        public CheckboxClickHook(Function4<? super View, ? super Integer, ? super FastAdapter<FavoriteIdeaItem>, ? super FavoriteIdeaItem, Unit> clickAction) {
            super(null, CheckboxViewFinder.INSTANCE, clickAction, 1);
        }
    }

    /**
     * Sends clicks on the delete button at the row's right to the action; mask 1 keeps only the
     * list finder.
     */
    public static final class DeleteButtonClickHook extends FavoriteClickHook {

        public static final class DeleteButtonViewFinder extends Lambda<List<View>> implements Function1<FavoriteViewHolder, List<View>> {
            public static final DeleteButtonViewFinder INSTANCE = new DeleteButtonViewFinder();

            public DeleteButtonViewFinder() {
                super(1);
            }

            /**
             * Finds views for hook
             *
             * @param it holder with view for viewing
             * @return found views
             */
            @Override
            public List<View> invoke(FavoriteViewHolder it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns a one-element list holding the delete button, found by id.
                return CollectionsKt.listOf(it.view.findViewById(R.id.buttonRightDelete));
            }
        }

        public DeleteButtonClickHook(Function4<? super View, ? super Integer, ? super FastAdapter<FavoriteIdeaItem>, ? super FavoriteIdeaItem, Unit> clickAction) {
            super(null, DeleteButtonViewFinder.INSTANCE, clickAction, 1);
        }
    }
}
