/*
 * Binds the skeleton_settings layout, whose root is a LinearLayout with no child views looked up.
 * bind only checks the root for null and casts it, and inflate creates the root and passes it to
 * bind.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l.b0.a;

public final class SkeletonSettingsBinding implements a {

    public SkeletonSettingsBinding(@NonNull LinearLayout rootView) {
    }

    @NonNull
    public static SkeletonSettingsBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. A root that is not a
        // LinearLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SkeletonSettingsBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SkeletonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skeleton_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
