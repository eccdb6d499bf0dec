/*
 * Binds the skeleton_item_activity_task layout, a ConstraintLayout holding a barrier, two image
 * views, three text views and a delimiter. bind checks all seven by ID before constructing the
 * binding, and delimiterView is exposed as a public field. Both inflate overloads funnel into
 * bind, so the same checks apply whether the view is new or existing.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import l.b0.a;

public final class SkeletonItemActivityTaskBinding implements a {
    @NonNull
    public final View delimiterView;

    public SkeletonItemActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull AppCompatImageView companyImageView, @NonNull View delimiterView, @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageView feelingImageView, @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView timeValueTextView) {
        this.delimiterView = delimiterView;
    }

    @NonNull
    public static SkeletonItemActivityTaskBinding bind(@NonNull View rootView) {
        // The Barrier is a constraint helper, but it still has an ID in the tree, so it is looked
        // up and required like the visible views. It is checked first, so a layout lacking it
        // fails with R.id.barrier before any other lookup.
        int id = R.id.barrier;
        Barrier barrier = rootView.findViewById(R.id.barrier);
        if (barrier != null) {
            id = R.id.companyImageView;
            AppCompatImageView companyImageView = rootView.findViewById(R.id.companyImageView);
            if (companyImageView != null) {
                id = R.id.delimiterView;
                View delimiterView = rootView.findViewById(R.id.delimiterView);
                if (delimiterView != null) {
                    id = R.id.descriptionTextView;
                    AppCompatTextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
                    if (descriptionTextView != null) {
                        id = R.id.feelingImageView;
                        AppCompatImageView feelingImageView = rootView.findViewById(R.id.feelingImageView);
                        if (feelingImageView != null) {
                            id = R.id.nameTextView;
                            AppCompatTextView nameTextView = rootView.findViewById(R.id.nameTextView);
                            if (nameTextView != null) {
                                id = R.id.timeValueTextView;
                                AppCompatTextView timeValueTextView = rootView.findViewById(R.id.timeValueTextView);
                                if (timeValueTextView != null) {
                                    return new SkeletonItemActivityTaskBinding((ConstraintLayout) rootView, barrier, companyImageView, delimiterView, descriptionTextView, feelingImageView, nameTextView, timeValueTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException rather than returning null, so callers of bind or
        // inflate never receive a partial binding. The message carries the resource name of the
        // first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonItemActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonItemActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed, and the parent only supplies layout params here.
        // Attachment is done below with addView when requested.
        View root = inflater.inflate(R.layout.skeleton_item_activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
