/*
 * Binds the skeleton_item_notification_event layout, a ConstraintLayout with three image views,
 * five text views and a bottom margin view. The binding keeps the root for getRoot and exposes
 * vBottomMargin as a public field. inflate produces the tree, and bind verifies all nine children
 * by ID before building the instance, throwing on the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SkeletonItemNotificationEventBinding implements ViewBinding {
    /**
     * Set from the rootView the constructor receives, which bind obtains by casting the view it
     * was given.
     */
    @NonNull
    private final ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final View vBottomMargin;

    /**
     * Arguments arrive in bind's lookup order: the root first, then ivBackground through tvType,
     * and vBottomMargin last.
     */
    public SkeletonItemNotificationEventBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivNewDot, @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType, @NonNull View vBottomMargin) {
        this.root = rootView;
        this.vBottomMargin = vBottomMargin;
    }

    @NonNull
    public static SkeletonItemNotificationEventBinding bind(@NonNull View rootView) {
        // Nine lookups run in order, each guarded by the previous success, and id always names the
        // view currently sought. For example, a layout with every view but tvTime passes
        // ivBackground, ivNewDot, ivType, tvDate and tvDescription, then throws with the resource
        // name of R.id.tvTime.
        int id = R.id.ivBackground;
        AppCompatImageView ivBackground = rootView.findViewById(R.id.ivBackground);
        if (ivBackground != null) {
            id = R.id.ivNewDot;
            AppCompatImageView ivNewDot = rootView.findViewById(R.id.ivNewDot);
            if (ivNewDot != null) {
                id = R.id.ivType;
                AppCompatImageView ivType = rootView.findViewById(R.id.ivType);
                if (ivType != null) {
                    id = R.id.tvDate;
                    AppCompatTextView tvDate = rootView.findViewById(R.id.tvDate);
                    if (tvDate != null) {
                        id = R.id.tvDescription;
                        AppCompatTextView tvDescription = rootView.findViewById(R.id.tvDescription);
                        if (tvDescription != null) {
                            id = R.id.tvTime;
                            AppCompatTextView tvTime = rootView.findViewById(R.id.tvTime);
                            if (tvTime != null) {
                                id = R.id.tvTitle;
                                AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
                                if (tvTitle != null) {
                                    id = R.id.tvType;
                                    AppCompatTextView tvType = rootView.findViewById(R.id.tvType);
                                    if (tvType != null) {
                                        id = R.id.vBottomMargin;
                                        View vBottomMargin = rootView.findViewById(R.id.vBottomMargin);
                                        if (vBottomMargin != null) {
                                            return new SkeletonItemNotificationEventBinding((ConstraintLayout) rootView, ivBackground, ivNewDot, ivType, tvDate, tvDescription, tvTime, tvTitle, tvType, vBottomMargin);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SkeletonItemNotificationEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonItemNotificationEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params at this point, and addView
        // below attaches it. A null parent with attachToParent true makes that call throw.
        View root = inflater.inflate(R.layout.skeleton_item_notification_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
