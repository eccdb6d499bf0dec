/*
 * Binds the achievement detail layout fragment_achievement, whose root is a CoordinatorLayout, to
 * fields for its views. These are the achievement view, the bottom-sheet containers, the close
 * button, the name, date, description and progress texts, a progress bar, an error ZeroView and a
 * skeleton container. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, then calls bind, which checks fourteen child ids in a fixed nested order and builds the
 * binding only when all are found. getRoot returns the root CoordinatorLayout, held in a private
 * field, as the ViewBinding interface requires. The card background image and the scrolled content
 * layout are required but not stored.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.AchievementView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentAchievementBinding implements ViewBinding {
    public final AchievementView achievementView;
    public final FrameLayout bottomSheet;
    public final MaterialButton buttonClose;
    public final FrameLayout containerBottomSheet;
    public final AppCompatTextView dateTextView;
    public final AppCompatTextView descriptionTextView;
    public final ZeroView errorZeroView;
    public final ConstraintLayout layoutBottomSheet;
    public final AppCompatTextView nameTextView;
    public final ProgressBar progressBar;
    public final AppCompatTextView progressTextView;
    public final FrameLayout skeletonContainer;

    public FragmentAchievementBinding(CoordinatorLayout coordinatorLayout, AchievementView achievementView2, FrameLayout frameLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, CoordinatorLayout coordinatorLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ZeroView zeroView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, ProgressBar progressBar2, AppCompatTextView appCompatTextView4, NestedScrollView nestedScrollView, FrameLayout frameLayout3) {
        // root takes the first argument, which bind fills with the root view cast to
        // CoordinatorLayout, so getRoot returns the inflated layout itself.
        this.root = coordinatorLayout;
        this.achievementView = achievementView2;
        this.bottomSheet = frameLayout;
        this.buttonClose = materialButton;
        this.containerBottomSheet = frameLayout2;
        this.dateTextView = appCompatTextView;
        this.descriptionTextView = appCompatTextView2;
        this.errorZeroView = zeroView;
        this.layoutBottomSheet = constraintLayout;
        this.nameTextView = appCompatTextView3;
        this.progressBar = progressBar2;
        this.progressTextView = appCompatTextView4;
        this.skeletonContainer = frameLayout3;
    }

    /**
     * The field is declared after the constructor, but as a final field it must still be assigned
     * exactly once there, which the first constructor statement does.
     */
    private final CoordinatorLayout root;

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentAchievementBinding bind(View view) {
        // i is updated before every lookup; whichever findViewById first returns null leaves its
        // id in i, and the nested ifs fall through to the throw. Example: with progressBar
        // missing, the first ten checks pass, i holds R.id.progressBar, and the message is
        // "Missing required view with ID: " followed by that resource's name in package:id/entry
        // form.
        int i = R.id.achievementView;
        AchievementView achievementView2 = (AchievementView) view.findViewById(R.id.achievementView);
        if (achievementView2 != null) {
            i = R.id.bottomSheet;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.bottomSheet);
            if (frameLayout != null) {
                i = R.id.buttonClose;
                MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.buttonClose);
                if (materialButton != null) {
                    i = R.id.cardBackgroundView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.cardBackgroundView);
                    if (appCompatImageView != null) {
                        i = R.id.containerBottomSheet;
                        FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.containerBottomSheet);
                        if (frameLayout2 != null) {
                            // The root is cast to CoordinatorLayout only after five lookups
                            // succeed, so a layout with a different root type fails here with
                            // ClassCastException rather than with the missing-view message.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                            i = R.id.dateTextView;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.dateTextView);
                            if (appCompatTextView != null) {
                                i = R.id.descriptionTextView;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.descriptionTextView);
                                if (appCompatTextView2 != null) {
                                    i = R.id.errorZeroView;
                                    ZeroView zeroView = (ZeroView) view.findViewById(R.id.errorZeroView);
                                    if (zeroView != null) {
                                        i = R.id.layoutBottomSheet;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.layoutBottomSheet);
                                        if (constraintLayout != null) {
                                            i = R.id.nameTextView;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.nameTextView);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.progressBar;
                                                ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar);
                                                if (progressBar2 != null) {
                                                    i = R.id.progressTextView;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.progressTextView);
                                                    if (appCompatTextView4 != null) {
                                                        i = R.id.scrolledCardContentLayout;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.scrolledCardContentLayout);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.skeletonContainer;
                                                            FrameLayout frameLayout3 = (FrameLayout) view.findViewById(R.id.skeletonContainer);
                                                            if (frameLayout3 != null) {
                                                                // The same CoordinatorLayout is passed as both the
                                                                // first and the seventh argument. Keep the argument
                                                                // positions in step with the constructor: several
                                                                // parameters share the FrameLayout or
                                                                // AppCompatTextView type, so a swap compiles
                                                                // silently.
                                                                return new FragmentAchievementBinding(coordinatorLayout, achievementView2, frameLayout, materialButton, appCompatImageView, frameLayout2, coordinatorLayout, appCompatTextView, appCompatTextView2, zeroView, constraintLayout, appCompatTextView3, progressBar2, appCompatTextView4, nestedScrollView, frameLayout3);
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
        // getResourceName turns the numeric id into its readable resource name; it throws
        // Resources.NotFoundException if the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAchievementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAchievementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the CoordinatorLayout itself, which bind
        // needs as its root; with z true and a null parent, addView would throw.
        View inflate = layoutInflater.inflate(R.layout.fragment_achievement, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
