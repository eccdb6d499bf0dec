/*
 * Binds the item_skill_small layout. inflate builds the tree detached, attaches it when asked, and
 * calls bind. bind checks five children in order and throws a NullPointerException naming the
 * first one absent. The four public fields are set once in the constructor.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class ItemSkillSmallBinding implements a {
    @NonNull
    public final View borderView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final FrameLayout layoutCompletedIndicator;

    @NonNull
    public final AppCompatTextView nameTextView;

    /**
     * borderView's slot is typed as plain View, so any view passed there compiles. The positional
     * order in bind's call is what ties each field to its view.
     */
    public ItemSkillSmallBinding(@NonNull ConstraintLayout view, @NonNull View view2, @NonNull AppCompatImageView appCompatImageView, @NonNull CardView cardView, @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.borderView = view2;
        this.imageView = appCompatImageView;
        this.layoutCompletedIndicator = frameLayout;
        this.nameTextView = appCompatTextView;
    }

    @NonNull
    public static ItemSkillSmallBinding bind(@NonNull View view) {
        // id is updated before each lookup so the throw reports the first missing child. For a
        // layout lacking only nameTextView, the other four lookups succeed and the message names
        // nameTextView.
        int id = R.id.borderView;
        View findViewById = view.findViewById(R.id.borderView);
        if (findViewById != null) {
            id = R.id.imageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageView);
            if (appCompatImageView != null) {
                id = R.id.imageViewContainer;
                // imageViewContainer is required here even though no field keeps it.
                CardView cardView = (CardView) view.findViewById(R.id.imageViewContainer);
                if (cardView != null) {
                    id = R.id.layoutCompletedIndicator;
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layoutCompletedIndicator);
                    if (frameLayout != null) {
                        id = R.id.nameTextView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.nameTextView);
                        if (appCompatTextView != null) {
                            // The root is cast only after all five lookups, so a wrong root type
                            // surfaces as ClassCastException only once every child has been found.
                            return new ItemSkillSmallBinding((ConstraintLayout) view, findViewById, appCompatImageView, cardView, frameLayout, appCompatTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSkillSmallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSkillSmallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies only layout params. attachToParent set to true needs a non-null
        // parent, and bind runs after attaching.
        View inflate = layoutInflater.inflate(R.layout.item_skill_small, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
