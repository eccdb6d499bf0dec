/*
 * Binds the match-celebrity layout, which pairs a kinship section (animated arrow, description,
 * title, value, group) with a match section (group, info image, progress bar, text, value) and a
 * rarity background. bind walks eleven IDs in a fixed nested order and builds the binding only
 * when all are found, otherwise throwing a NullPointerException that names the first missing one.
 * The object keeps root, the arrow, both groups, both value texts, the progress bar and the rarity
 * background. inflate attaches view_match_celebrity to the parent and binds on that parent, so the
 * parent becomes root.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import lib.binding.LayoutBinding;

public final class ViewMatchCelebrityBinding implements LayoutBinding {
    public final View root;
    public final LottieAnimationView kinshipCelebrityArrowView;
    /**
     * A ConstraintLayout Group controls the visibility of the views it references. Changing this
     * group's visibility therefore shows or hides the kinship section's referenced views together.
     */
    public final Group kinshipCelebrityGroup;
    public final AppCompatTextView kinshipCelebrityValueTextView;
    public final Group matchCelebrityGroup;
    public final ProgressBar matchCelebrityProgressBar;
    public final AppCompatTextView matchCelebrityValueTextView;
    /**
     * Declared as a plain View, unlike the image-typed rarity background in the achievement
     * binding, so only View methods are available without a cast.
     */
    public final View rarityBackgroundView;

    /**
     * Twelve arguments in bind's lookup order. Five are AppCompatTextView, so the compiler cannot
     * catch a swap between, for example, the kinship value (sixth) and the match value (eleventh).
     */
    public ViewMatchCelebrityBinding(View view, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, Group group, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Group group2, AppCompatImageView appCompatImageView, ProgressBar progressBar, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2) {
        this.root = view;
        this.kinshipCelebrityArrowView = lottieAnimationView;
        this.kinshipCelebrityGroup = group;
        this.kinshipCelebrityValueTextView = appCompatTextView3;
        this.matchCelebrityGroup = group2;
        this.matchCelebrityProgressBar = progressBar;
        this.matchCelebrityValueTextView = appCompatTextView5;
        this.rarityBackgroundView = view2;
    }

    public static ViewMatchCelebrityBinding bind(View view) {
        int id = R.id.kinshipCelebrityArrowView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.kinshipCelebrityArrowView);
        if (lottieAnimationView != null) {
            id = R.id.kinshipCelebrityDescriptionTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.kinshipCelebrityDescriptionTextView);
            if (appCompatTextView != null) {
                id = R.id.kinshipCelebrityGroup;
                // Group is cast from the found view. A view of another type under this ID would
                // throw ClassCastException rather than the missing-view NullPointerException.
                Group group = (Group) view.findViewById(R.id.kinshipCelebrityGroup);
                if (group != null) {
                    id = R.id.kinshipCelebrityTitleTextView;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.kinshipCelebrityTitleTextView);
                    if (appCompatTextView2 != null) {
                        id = R.id.kinshipCelebrityValueTextView;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.kinshipCelebrityValueTextView);
                        if (appCompatTextView3 != null) {
                            id = R.id.matchCelebrityGroup;
                            Group group2 = (Group) view.findViewById(R.id.matchCelebrityGroup);
                            if (group2 != null) {
                                id = R.id.matchCelebrityInfoView;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.matchCelebrityInfoView);
                                if (appCompatImageView != null) {
                                    id = R.id.matchCelebrityProgressBar;
                                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.matchCelebrityProgressBar);
                                    if (progressBar != null) {
                                        id = R.id.matchCelebrityTextView;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.matchCelebrityTextView);
                                        if (appCompatTextView4 != null) {
                                            id = R.id.matchCelebrityValueTextView;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.matchCelebrityValueTextView);
                                            if (appCompatTextView5 != null) {
                                                id = R.id.rarityBackgroundView;
                                                // rarityBackgroundView is the last check. A layout
                                                // missing only this view reaches the throw with id
                                                // set to rarityBackgroundView after all ten earlier
                                                // lookups succeeded.
                                                View findViewById = view.findViewById(R.id.rarityBackgroundView);
                                                if (findViewById != null) {
                                                    return new ViewMatchCelebrityBinding(view, lottieAnimationView, appCompatTextView, group, appCompatTextView2, appCompatTextView3, group2, appCompatImageView, progressBar, appCompatTextView4, appCompatTextView5, findViewById);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewMatchCelebrityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // Attaching to viewGroup and then binding on viewGroup means findViewById searches the
        // whole parent, including any children it held before this call.
        layoutInflater.inflate(R.layout.view_match_celebrity, viewGroup);
        return bind(viewGroup);
    }
}
