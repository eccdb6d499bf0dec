/*
 * Binds the achievements list layout fragment_achievements, rooted in a LinearLayout, to fields
 * for its views. These are an achievement container, the awaiting and current achievement sections
 * with their RecyclerViews, a close button, an error ZeroView and a skeleton container. inflate
 * inflates the layout without attaching it, adds it to a parent if asked, then calls bind. bind
 * looks up nine children in a fixed order and throws a NullPointerException naming the first
 * missing id. getRoot returns rootLayout, the same LinearLayout that bind cast from the root view,
 * and the scroll view is required by bind but not kept.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentAchievementsBinding implements ViewBinding {
    public final FrameLayout achievementContainer;
    public final LinearLayout awaitingAchievementsContainer;
    public final RecyclerView awaitingAchievementsRecyclerView;
    public final MaterialButton closeButton;
    public final LinearLayout rootLayout;
    public final LinearLayout currentAchievementsContainer;
    public final RecyclerView currentAchievementsRecyclerView;
    public final ZeroView errorZeroView;
    public final FrameLayout skeletonContainer;

    /**
     * bind passes the cast root as both the first and the sixth argument; only the sixth is
     * stored, as rootLayout, so getRoot and rootLayout refer to the same view.
     */
    public FragmentAchievementsBinding(LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2, RecyclerView recyclerView, MaterialButton materialButton, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView2, ZeroView zeroView, NestedScrollView nestedScrollView, FrameLayout frameLayout2) {
        this.achievementContainer = frameLayout;
        this.awaitingAchievementsContainer = linearLayout2;
        this.awaitingAchievementsRecyclerView = recyclerView;
        this.closeButton = materialButton;
        this.rootLayout = linearLayout3;
        this.currentAchievementsContainer = linearLayout4;
        this.currentAchievementsRecyclerView = recyclerView2;
        this.errorZeroView = zeroView;
        this.skeletonContainer = frameLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        // rootLayout is final and assigned once in the constructor, so getRoot always yields the
        // root that bind received.
        return rootLayout;
    }

    public static FragmentAchievementsBinding bind(View view) {
        // i tracks the id being looked up so the final throw can name it. Example: if
        // currentAchievementsRecyclerView is absent, the first five checks pass, i is left as
        // R.id.currentAchievementsRecyclerView, and the exception message names that resource.
        int i = R.id.achievementContainer;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.achievementContainer);
        if (frameLayout != null) {
            i = R.id.awaitingAchievementsContainer;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.awaitingAchievementsContainer);
            if (linearLayout != null) {
                i = R.id.awaitingAchievementsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.awaitingAchievementsRecyclerView);
                if (recyclerView != null) {
                    i = R.id.closeButton;
                    MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.closeButton);
                    if (materialButton != null) {
                        // The root cast sits after the close button lookup, so a root that is not
                        // a LinearLayout fails with ClassCastException once the first four
                        // children are found.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        i = R.id.currentAchievementsContainer;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.currentAchievementsContainer);
                        if (linearLayout3 != null) {
                            i = R.id.currentAchievementsRecyclerView;
                            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.currentAchievementsRecyclerView);
                            if (recyclerView2 != null) {
                                i = R.id.errorZeroView;
                                ZeroView zeroView = (ZeroView) view.findViewById(R.id.errorZeroView);
                                if (zeroView != null) {
                                    i = R.id.scrollView;
                                    NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
                                    if (nestedScrollView != null) {
                                        i = R.id.skeletonContainer;
                                        FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.skeletonContainer);
                                        if (frameLayout2 != null) {
                                            // Argument order must match the constructor: several
                                            // parameters share the LinearLayout, RecyclerView or
                                            // FrameLayout type, so a swap compiles but binds the
                                            // wrong views.
                                            return new FragmentAchievementsBinding(linearLayout2, frameLayout, linearLayout, recyclerView, materialButton, linearLayout2, linearLayout3, recyclerView2, zeroView, nestedScrollView, frameLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAchievementsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAchievementsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the inflated LinearLayout itself, which bind casts as the
        // root; the parent only supplies layout params unless z adds the view to it.
        View inflate = layoutInflater.inflate(R.layout.fragment_achievements, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
