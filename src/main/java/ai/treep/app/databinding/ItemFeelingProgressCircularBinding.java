/*
 * Inflates item_feeling_progress_circular and checks that its icon, circular progress bar and
 * value text are present, failing on the first one that is absent. inflate creates the view tree
 * and hands it to bind. bind looks up the three IDs in a fixed order and builds the binding only
 * when all of them are found.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import l.b0.a;

public final class ItemFeelingProgressCircularBinding implements a {

    public ItemFeelingProgressCircularBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImageView, @NonNull CircularProgressBar progressBar, @NonNull AppCompatTextView valueTextView) {
    }

    @NonNull
    public static ItemFeelingProgressCircularBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so the error names the exact missing view. For
        // example, if the icon is found but progressBar is not, i is R.id.progressBar when control
        // reaches the throw.
        int i = R.id.iconImageView;
        AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(R.id.iconImageView);
        if (iconImageView != null) {
            i = R.id.progressBar;
            CircularProgressBar progressBar = (CircularProgressBar) rootView.findViewById(R.id.progressBar);
            if (progressBar != null) {
                i = R.id.valueTextView;
                AppCompatTextView valueTextView = (AppCompatTextView) rootView.findViewById(R.id.valueTextView);
                if (valueTextView != null) {
                    // The root cast runs only after all three lookups succeed. A root that is not
                    // a ConstraintLayout therefore raises a ClassCastException rather than the
                    // missing-view error.
                    return new ItemFeelingProgressCircularBinding((ConstraintLayout) rootView, iconImageView, progressBar, valueTextView);
                }
            }
        }
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemFeelingProgressCircularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeelingProgressCircularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing parent with attachToRoot false lets the inflater apply parent's layout params
        // without adding the view. A true flag then adds it here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feeling_progress_circular, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
