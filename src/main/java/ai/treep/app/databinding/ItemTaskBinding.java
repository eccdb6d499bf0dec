/*
 * Binds the item_task row layout, which contains a SwipeLayout, left and right settings
 * containers, and left and right button views. inflate builds the tree without attaching it, adds
 * it to the parent on request, and calls bind. bind looks up 21 children by ID in a fixed order
 * and throws on the first one that is absent. The constructor copies 13 of those children plus the
 * root into public final fields. getRoot returns the root to meet the ViewBinding contract, and
 * nothing modifies the fields after construction.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.swipe.SwipeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTaskBinding implements ViewBinding {
    /**
     * This is a FrameLayout, not a CheckBox, so the view type itself carries no checked property.
     */
    @NonNull
    public final FrameLayout checkboxButton;

    @NonNull
    public final View delimiterView;

    @NonNull
    public final AppCompatTextView descriptionTextView;

    /**
     * These come from the constructor's eighth, ninth and tenth AppCompatImageView arguments. The
     * six before them are the side buttons and the seventh is contentBackgroundView, and none of
     * those seven has a field.
     */
    @NonNull
    public final AppCompatImageView imageViewFeeling1;

    @NonNull
    public final AppCompatImageView imageViewFeeling2;

    @NonNull
    public final AppCompatImageView imageViewFeeling3;

    @NonNull
    public final FrameLayout layoutActiveIndicator;

    @NonNull
    public final AppCompatTextView nameTextView;

    /**
     * These are two of the three LinearLayouts that bind requires. settingsLeftContainer takes
     * linearLayout2 and settingsRightContainer takes linearLayout3. The first, layoutBottomIcons,
     * has no field.
     */
    @NonNull
    public final LinearLayout settingsLeftContainer;

    @NonNull
    public final LinearLayout settingsRightContainer;

    /**
     * bind casts the looked-up view to SwipeLayout, so the layout must declare that class or a
     * subclass under this ID.
     */
    @NonNull
    public final SwipeLayout swipeLayout;

    /**
     * This is the inflated root. bind casts it to FrameLayout, and getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textViewMoreFeelingsCounter;

    @NonNull
    public final AppCompatTextView textViewTime;

    /**
     * There are twenty-two positional parameters: ten AppCompatImageView, four AppCompatTextView,
     * three FrameLayout, three LinearLayout, one View and one SwipeLayout. Only the order in
     * bind's call ties each field to its view, and a swap among same-typed arguments compiles and
     * silently misbinds. For example, imageViewFeeling1 comes from the twelfth argument.
     */
    public ItemTaskBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView appCompatImageView7, @NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView8, @NonNull AppCompatImageView appCompatImageView9, @NonNull AppCompatImageView appCompatImageView10, @NonNull FrameLayout frameLayout3, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull SwipeLayout swipeLayout2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootView = frameLayout;
        this.checkboxButton = frameLayout2;
        this.delimiterView = view;
        this.descriptionTextView = appCompatTextView;
        this.imageViewFeeling1 = appCompatImageView8;
        this.imageViewFeeling2 = appCompatImageView9;
        this.imageViewFeeling3 = appCompatImageView10;
        this.layoutActiveIndicator = frameLayout3;
        this.nameTextView = appCompatTextView2;
        this.settingsLeftContainer = linearLayout2;
        this.settingsRightContainer = linearLayout3;
        this.swipeLayout = swipeLayout2;
        this.textViewMoreFeelingsCounter = appCompatTextView3;
        this.textViewTime = appCompatTextView4;
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View view) {
        // id is assigned before each findViewById, so at the throw it holds the ID of the first
        // lookup that returned null. For example, if the six buttons and checkboxButton are found
        // but contentBackgroundView is missing, id is R.id.contentBackgroundView and no later ID
        // is looked up.
        int id = R.id.buttonLeftCheck;
        // The six side buttons are checked first. All must exist for bind to succeed, though the
        // binding keeps no field for them.
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.buttonLeftCheck);
        if (appCompatImageView != null) {
            id = R.id.buttonLeftDelete;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.buttonLeftDelete);
            if (appCompatImageView2 != null) {
                id = R.id.buttonLeftPlan;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.buttonLeftPlan);
                if (appCompatImageView3 != null) {
                    id = R.id.buttonRightCheck;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) view.findViewById(R.id.buttonRightCheck);
                    if (appCompatImageView4 != null) {
                        id = R.id.buttonRightDelete;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) view.findViewById(R.id.buttonRightDelete);
                        if (appCompatImageView5 != null) {
                            id = R.id.buttonRightPlan;
                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) view.findViewById(R.id.buttonRightPlan);
                            if (appCompatImageView6 != null) {
                                id = R.id.checkboxButton;
                                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.checkboxButton);
                                if (frameLayout != null) {
                                    id = R.id.contentBackgroundView;
                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) view.findViewById(R.id.contentBackgroundView);
                                    if (appCompatImageView7 != null) {
                                        id = R.id.delimiterView;
                                        // delimiterView is the only lookup without a cast, so any
                                        // view class is accepted under this ID.
                                        View findViewById = view.findViewById(R.id.delimiterView);
                                        if (findViewById != null) {
                                            id = R.id.descriptionTextView;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.descriptionTextView);
                                            if (appCompatTextView != null) {
                                                id = R.id.imageViewFeeling1;
                                                AppCompatImageView appCompatImageView8 = (AppCompatImageView) view.findViewById(R.id.imageViewFeeling1);
                                                if (appCompatImageView8 != null) {
                                                    id = R.id.imageViewFeeling2;
                                                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) view.findViewById(R.id.imageViewFeeling2);
                                                    if (appCompatImageView9 != null) {
                                                        id = R.id.imageViewFeeling3;
                                                        AppCompatImageView appCompatImageView10 = (AppCompatImageView) view.findViewById(R.id.imageViewFeeling3);
                                                        if (appCompatImageView10 != null) {
                                                            id = R.id.layoutActiveIndicator;
                                                            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.layoutActiveIndicator);
                                                            if (frameLayout2 != null) {
                                                                id = R.id.layoutBottomIcons;
                                                                // layoutBottomIcons must be present even though no
                                                                // field exposes it.
                                                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutBottomIcons);
                                                                if (linearLayout != null) {
                                                                    id = R.id.nameTextView;
                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.nameTextView);
                                                                    if (appCompatTextView2 != null) {
                                                                        id = R.id.settingsLeftContainer;
                                                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.settingsLeftContainer);
                                                                        if (linearLayout2 != null) {
                                                                            id = R.id.settingsRightContainer;
                                                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.settingsRightContainer);
                                                                            if (linearLayout3 != null) {
                                                                                id = R.id.swipeLayout;
                                                                                // A view of another class under this ID throws
                                                                                // ClassCastException rather than the missing-view
                                                                                // exception.
                                                                                SwipeLayout swipeLayout2 = (SwipeLayout) view.findViewById(R.id.swipeLayout);
                                                                                if (swipeLayout2 != null) {
                                                                                    id = R.id.textViewMoreFeelingsCounter;
                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.textViewMoreFeelingsCounter);
                                                                                    if (appCompatTextView3 != null) {
                                                                                        id = R.id.textViewTime;
                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.textViewTime);
                                                                                        if (appCompatTextView4 != null) {
                                                                                            // The root is cast to FrameLayout only after all 21
                                                                                            // lookups succeed. The arguments follow the
                                                                                            // constructor's parameter order exactly.
                                                                                            return new ItemTaskBinding((FrameLayout) view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, frameLayout, appCompatImageView7, findViewById, appCompatTextView, appCompatImageView8, appCompatImageView9, appCompatImageView10, frameLayout2, linearLayout, appCompatTextView2, linearLayout2, linearLayout3, swipeLayout2, appCompatTextView3, appCompatTextView4);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName maps id to its
        // resource name for the message, and the exception is unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The return type is narrowed to FrameLayout, a covariant override, so callers holding an
     * ItemTaskBinding get the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root receives no LayoutParams from a container here.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater uses the parent only to
        // build the root's layout params. The explicit addView then attaches the root and needs
        // viewGroup to be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_task, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so a missing child throws with the root already added to the
        // parent.
        return bind(inflate);
    }
}
