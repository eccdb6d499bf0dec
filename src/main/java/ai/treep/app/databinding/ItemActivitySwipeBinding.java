/*
 * Inflates item_activity_swipe and binds its name and description texts, day and week labels with
 * their container, divider and check icon, with the FrameLayout root kept as rootLayout. inflate
 * hands the inflated root to bind, which looks up nine ids in order and constructs the binding
 * only when all of them are present. getRoot returns the root, and the final fields never change
 * once the constructor sets them. A missing id stops the chain at that point and is named in the
 * thrown exception.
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

import androidx.viewbinding.ViewBinding;

public final class ItemActivitySwipeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatTextView dayTextView;
    @NonNull
    public final LinearLayout dayWeekContainer;
    @NonNull
    public final View delimiterView;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final AppCompatImageView imageViewCheck;
    @NonNull
    public final AppCompatTextView nameTextView;
    @NonNull
    public final AppCompatTextView weekTextView;

    /**
     * rootView is stored as rootLayout, the view getRoot returns. contentBackgroundView must exist
     * in the layout because bind checks it first.
     */
    public ItemActivitySwipeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView contentBackgroundView, @NonNull AppCompatTextView dayTextView, @NonNull LinearLayout dayWeekContainer, @NonNull View delimiterView, @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageView imageViewCheck, @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView weekTextView) {
        this.rootLayout = rootView;
        this.dayTextView = dayTextView;
        this.dayWeekContainer = dayWeekContainer;
        this.delimiterView = delimiterView;
        this.descriptionTextView = descriptionTextView;
        this.imageViewCheck = imageViewCheck;
        this.nameTextView = nameTextView;
        this.weekTextView = weekTextView;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the view bind received, cast to FrameLayout.
        return rootLayout;
    }

    @NonNull
    public static ItemActivitySwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree for the caller to place.
        return ItemActivitySwipeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivitySwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false keeps the inflater from attaching, and attaching is done by addView only when
        // requested. A true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.item_activity_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemActivitySwipeBinding.bind(root);
    }

    @NonNull
    public static ItemActivitySwipeBinding bind(@NonNull View view) {
        // contentBackgroundView is the first required id, so a layout without it fails before any
        // other view is checked.
        int id = R.id.contentBackgroundView;
        AppCompatImageView contentBackgroundView = view.findViewById(id);
        if (contentBackgroundView != null) {
            id = R.id.dayTextView;
            AppCompatTextView dayTextView = view.findViewById(id);
            if (dayTextView != null) {
                id = R.id.dayWeekContainer;
                LinearLayout dayWeekContainer = view.findViewById(id);
                if (dayWeekContainer != null) {
                    id = R.id.delimiterView;
                    View delimiterView = view.findViewById(id);
                    if (delimiterView != null) {
                        id = R.id.descriptionTextView;
                        AppCompatTextView descriptionTextView = view.findViewById(id);
                        if (descriptionTextView != null) {
                            id = R.id.imageViewCheck;
                            AppCompatImageView imageViewCheck = view.findViewById(id);
                            if (imageViewCheck != null) {
                                id = R.id.nameTextView;
                                AppCompatTextView nameTextView = view.findViewById(id);
                                if (nameTextView != null) {
                                    id = R.id.weekTextView;
                                    AppCompatTextView weekTextView = view.findViewById(id);
                                    if (weekTextView != null) {
                                        // The FrameLayout cast runs only after all nine lookups
                                        // succeed.
                                        return new ItemActivitySwipeBinding((FrameLayout) view, contentBackgroundView, dayTextView, dayWeekContainer, delimiterView, descriptionTextView, imageViewCheck, nameTextView, weekTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything through imageViewCheck resolves but nameTextView does not, id
        // is R.id.nameTextView and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
