/*
 * Binds the skeleton_item_skill layout, a ConstraintLayout with a border, an image inside a
 * CardView container, name, duration and time texts, and a progress bar. bind checks all seven
 * children in a fixed order before building the object, and borderView is the public field exposed
 * to callers. inflate always ends in bind.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class SkeletonItemSkillBinding implements a {
    @NonNull
    public final View borderView;

    public SkeletonItemSkillBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView, @NonNull AppCompatTextView durationTextView, @NonNull AppCompatImageView imageView, @NonNull CardView imageViewContainer, @NonNull AppCompatTextView nameTextView, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView timeTextView) {
        this.borderView = borderView;
    }

    @NonNull
    public static SkeletonItemSkillBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the failure message identifies the first missing
        // view. For a layout whose progressBar is absent, five lookups succeed, the exception
        // names R.id.progressBar, and timeTextView is never sought.
        int id = R.id.borderView;
        View borderView = rootView.findViewById(R.id.borderView);
        if (borderView != null) {
            id = R.id.durationTextView;
            AppCompatTextView durationTextView = rootView.findViewById(R.id.durationTextView);
            if (durationTextView != null) {
                id = R.id.imageView;
                AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
                if (imageView != null) {
                    id = R.id.imageViewContainer;
                    // findViewById searches the whole subtree, so imageView is found whether or
                    // not it sits inside imageViewContainer. The two are checked independently.
                    CardView imageViewContainer = rootView.findViewById(R.id.imageViewContainer);
                    if (imageViewContainer != null) {
                        id = R.id.nameTextView;
                        AppCompatTextView nameTextView = rootView.findViewById(R.id.nameTextView);
                        if (nameTextView != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
                            if (progressBar != null) {
                                id = R.id.timeTextView;
                                AppCompatTextView timeTextView = rootView.findViewById(R.id.timeTextView);
                                if (timeTextView != null) {
                                    return new SkeletonItemSkillBinding((ConstraintLayout) rootView, borderView, durationTextView, imageView, imageViewContainer, nameTextView, progressBar, timeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup lands here after the nested ifs fall through, with id still naming the
        // view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonItemSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with the parent used only for layout params, then
        // attached manually if requested. This way bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.skeleton_item_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
