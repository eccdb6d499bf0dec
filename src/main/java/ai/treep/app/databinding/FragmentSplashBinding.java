/*
 * Inflates the fragment_splash layout and finds its Lottie logo, retry button and UUID text view,
 * keeping each as a final field for the caller. Both inflate overloads end in bind, which does
 * every lookup, while the constructor only stores what bind found. The root must be a
 * ConstraintLayout and all three ids must resolve, or bind throws before any binding object
 * exists.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import l.b0.a;

public final class FragmentSplashBinding implements a {
    @NonNull
    public final LottieAnimationView logoLottieView;
    @NonNull
    public final MaterialButton tryAgainButton;
    @NonNull
    public final AppCompatTextView uuidTextView;

    public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView logoLottieView, @NonNull MaterialButton tryAgainButton, @NonNull AppCompatTextView uuidTextView) {
        this.logoLottieView = logoLottieView;
        this.tryAgainButton = tryAgainButton;
        this.uuidTextView = uuidTextView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller gets a tree that is not in any hierarchy
        // yet and must add it somewhere itself.
        return FragmentSplashBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below; a given
        // parent still supplies layout params for the root. Passing true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSplashBinding.bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout ends in
        // ClassCastException rather than the missing-view exception.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int id = R.id.logoLottieView;
        LottieAnimationView logoLottieView = view.findViewById(id);
        if (logoLottieView != null) {
            id = R.id.tryAgainButton;
            MaterialButton tryAgainButton = view.findViewById(id);
            if (tryAgainButton != null) {
                id = R.id.uuidTextView;
                AppCompatTextView uuidTextView = view.findViewById(id);
                if (uuidTextView != null) {
                    return new FragmentSplashBinding((ConstraintLayout) view, rootLayout, logoLottieView, tryAgainButton, uuidTextView);
                }
            }
        }
        // id still holds the last id tried, so the message names the first view not found. For
        // example, with the logo present but the retry button absent, it names
        // R.id.tryAgainButton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
