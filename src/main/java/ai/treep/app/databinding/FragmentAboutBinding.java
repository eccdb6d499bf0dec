/*
 * Binds the about-screen layout fragment_about to fields for its two version texts, its close and
 * send-email buttons, its privacy and terms texts, and its root LinearLayout. Views are usually
 * created through inflate, which inflates the layout without attaching it, optionally adds it to a
 * parent, then calls bind. bind looks up eight children by id in a fixed order and casts the root
 * to LinearLayout. It calls the constructor only when all eight are present and otherwise throws a
 * NullPointerException naming the missing id. The action bar and scroll view are required by bind
 * but not kept in any field.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import l.b0.a;

public final class FragmentAboutBinding implements a {
    public final AppCompatTextView apiVersionTextView;
    public final AppCompatTextView appVersionTextView;
    public final MaterialButton closeButton;
    /**
     * Holds the root view itself: bind passes the same cast LinearLayout as both the first and the
     * sixth constructor argument, and this field takes the sixth.
     */
    public final LinearLayout rootLayout;
    public final AppCompatTextView privacyPolicyTextView;
    public final MaterialButton sendEmailButton;
    public final AppCompatTextView termsOfUseTextView;

    public FragmentAboutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, MaterialButton materialButton, LinearLayout linearLayout3, AppCompatTextView appCompatTextView3, NestedScrollView nestedScrollView, MaterialButton materialButton2, AppCompatTextView appCompatTextView4) {
        this.apiVersionTextView = appCompatTextView;
        this.appVersionTextView = appCompatTextView2;
        this.closeButton = materialButton;
        this.rootLayout = linearLayout3;
        this.privacyPolicyTextView = appCompatTextView3;
        this.sendEmailButton = materialButton2;
        this.termsOfUseTextView = appCompatTextView4;
    }

    public static FragmentAboutBinding bind(View view) {
        // Example: if scrollView is missing, the checks for the first five ids pass, i is left as
        // R.id.scrollView, and the exception message names that resource.
        int i = R.id.actionbarLayout;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.actionbarLayout);
        if (linearLayout != null) {
            i = R.id.apiVersionTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.apiVersionTextView);
            if (appCompatTextView != null) {
                i = R.id.appVersionTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.appVersionTextView);
                if (appCompatTextView2 != null) {
                    i = R.id.closeButton;
                    MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.closeButton);
                    if (materialButton != null) {
                        // The root is cast here rather than first, so a wrong root type is
                        // detected, as a ClassCastException, only after the first four lookups
                        // succeed.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        i = R.id.privacyPolicyTextView;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.privacyPolicyTextView);
                        if (appCompatTextView3 != null) {
                            i = R.id.scrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
                            if (nestedScrollView != null) {
                                i = R.id.sendEmailButton;
                                MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.sendEmailButton);
                                if (materialButton2 != null) {
                                    i = R.id.termsOfUseTextView;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.termsOfUseTextView);
                                    if (appCompatTextView4 != null) {
                                        // Argument positions must match the constructor: several
                                        // parameters share the LinearLayout, AppCompatTextView or
                                        // MaterialButton type, so a swap still compiles but binds
                                        // the wrong view.
                                        return new FragmentAboutBinding(linearLayout2, linearLayout, appCompatTextView, appCompatTextView2, materialButton, linearLayout2, appCompatTextView3, nestedScrollView, materialButton2, appCompatTextView4);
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

    public static FragmentAboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAboutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes the call return the inflated LinearLayout, which bind then
        // expects as its root.
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
