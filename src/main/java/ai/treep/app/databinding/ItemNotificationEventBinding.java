/*
 * Inflates item_notification_event, a ConstraintLayout card with icons, date, time, title,
 * description and type texts, and exposes it through the AndroidX ViewBinding interface. inflate
 * builds the view tree and gives it to bind. bind checks nine IDs in a fixed sequence and throws a
 * NullPointerException naming the first one missing. Once all nine are found, the constructor
 * stores the root for getRoot and keeps eight child views as public fields.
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

public final class ItemNotificationEventBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to ConstraintLayout. getRoot returns it so callers can
     * use it as the item view.
     */
    @NonNull
    private final ConstraintLayout root;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final AppCompatImageView newDotImageView;
    @NonNull
    public final AppCompatImageView typeImageView;
    @NonNull
    public final AppCompatTextView dateTextView;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final AppCompatTextView timeTextView;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView typeTextView;
    /**
     * bottomMarginView is typed as plain View, and its lookup has no cast, so any view type
     * carrying the vBottomMargin ID is accepted.
     */
    @NonNull
    public final View bottomMarginView;

    /**
     * backgroundImageView must exist for bind to succeed, but the constructor assigns no field to
     * it. Only the remaining seven child views and bottomMarginView become fields.
     */
    public ItemNotificationEventBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backgroundImageView, @NonNull AppCompatImageView newDotImageView, @NonNull AppCompatImageView typeImageView, @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView timeTextView, @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView typeTextView, @NonNull View bottomMarginView) {
        this.root = rootView;
        this.newDotImageView = newDotImageView;
        this.typeImageView = typeImageView;
        this.dateTextView = dateTextView;
        this.descriptionTextView = descriptionTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.typeTextView = typeTextView;
        this.bottomMarginView = bottomMarginView;
    }

    @NonNull
    public static ItemNotificationEventBinding bind(@NonNull View rootView) {
        // Layout IDs use short prefixes that differ from the field names: ivBackground, ivNewDot
        // and ivType for images, tvDate, tvDescription, tvTime, tvTitle and tvType for texts, and
        // vBottomMargin for the spacer. Renaming an ID in the layout means changing the matching
        // lookup here.
        int i = R.id.ivBackground;
        AppCompatImageView backgroundImageView = (AppCompatImageView) rootView.findViewById(R.id.ivBackground);
        if (backgroundImageView != null) {
            i = R.id.ivNewDot;
            AppCompatImageView newDotImageView = (AppCompatImageView) rootView.findViewById(R.id.ivNewDot);
            if (newDotImageView != null) {
                i = R.id.ivType;
                AppCompatImageView typeImageView = (AppCompatImageView) rootView.findViewById(R.id.ivType);
                if (typeImageView != null) {
                    i = R.id.tvDate;
                    AppCompatTextView dateTextView = (AppCompatTextView) rootView.findViewById(R.id.tvDate);
                    if (dateTextView != null) {
                        i = R.id.tvDescription;
                        AppCompatTextView descriptionTextView = (AppCompatTextView) rootView.findViewById(R.id.tvDescription);
                        if (descriptionTextView != null) {
                            i = R.id.tvTime;
                            AppCompatTextView timeTextView = (AppCompatTextView) rootView.findViewById(R.id.tvTime);
                            if (timeTextView != null) {
                                i = R.id.tvTitle;
                                AppCompatTextView titleTextView = (AppCompatTextView) rootView.findViewById(R.id.tvTitle);
                                if (titleTextView != null) {
                                    i = R.id.tvType;
                                    AppCompatTextView typeTextView = (AppCompatTextView) rootView.findViewById(R.id.tvType);
                                    if (typeTextView != null) {
                                        i = R.id.vBottomMargin;
                                        View bottomMarginView = rootView.findViewById(R.id.vBottomMargin);
                                        if (bottomMarginView != null) {
                                            // The root is cast only after all nine lookups
                                            // succeed, so a root that is not a ConstraintLayout
                                            // fails with a ClassCastException rather than the
                                            // missing-view error.
                                            return new ItemNotificationEventBinding((ConstraintLayout) rootView, backgroundImageView, newDotImageView, typeImageView, dateTextView, descriptionTextView, timeTextView, titleTextView, typeTextView, bottomMarginView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID whose lookup returned null. For example, if every view through tvTitle is
        // present but tvType is absent, the message ends with the full resource name of tvType.
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemNotificationEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent provides layout params while inflating unattached. When attachToRoot is true the
        // root is added here, so parent must not be null.
        View root = inflater.inflate(R.layout.item_notification_event, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
