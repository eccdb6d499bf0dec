/*
 * Inflates item_feeling_progress_linear and verifies that its icon, a standard horizontal-capable
 * ProgressBar and the value text exist. The flow matches the circular variant: inflate feeds bind,
 * and bind walks three IDs in a fixed order, throwing on the first one it cannot find.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import l.b0.a;

public final class ItemFeelingProgressLinearBinding implements a {

    public ItemFeelingProgressLinearBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconImageView, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView valueTextView) {
    }

    @NonNull
    public static ItemFeelingProgressLinearBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup. If valueTextView is the one missing, the message is
        // built from R.id.valueTextView rather than from an earlier ID.
        int i = R.id.iconImageView;
        AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(R.id.iconImageView);
        if (iconImageView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
            if (progressBar != null) {
                i = R.id.valueTextView;
                AppCompatTextView valueTextView = (AppCompatTextView) rootView.findViewById(R.id.valueTextView);
                if (valueTextView != null) {
                    // The LinearLayout cast happens last, so a wrong root type surfaces as a
                    // ClassCastException only when every child was found.
                    return new ItemFeelingProgressLinearBinding((LinearLayout) rootView, iconImageView, progressBar, valueTextView);
                }
            }
        }
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemFeelingProgressLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeelingProgressLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The one-argument inflate passes a null parent, so the root's layout_* attributes get no
        // parent to resolve against. Attaching requires a non-null parent, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.item_feeling_progress_linear, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
