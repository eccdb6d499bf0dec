/*
 * Binds the fragment_about layout, exposing its toolbar, version texts, policy and terms texts,
 * logo, divider and email button as final fields. Both inflate overloads create the tree and pass
 * its root to bind. bind finds each required child through ViewBindings.findChildViewById, casts
 * it, and breaks to a single NullPointerException at the first ID not found. The root LinearLayout
 * is held privately and returned by getRoot, and is also exposed publicly as rootLayout.
 * scrollView must exist for bind to succeed, but it is not kept in a field.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * An instance exists only after bind has found every required child, so each public field is
 * non-null from construction onward.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionbarLayout;

  @NonNull
  public final AppCompatTextView apiVersionTextView;

  @NonNull
  public final AppCompatTextView appVersionTextView;

  /**
   * The same object as the private rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView privacyPolicyTextView;

  @NonNull
  public final MaterialButton sendEmailButton;

  @NonNull
  public final AppCompatTextView termsOfServiceTextView;

  @NonNull
  public final AppCompatTextView termsOfUseTextView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Backs getRoot. It is private so that callers reach the root either through the ViewBinding
   * contract or through rootLayout.
   */
  private final LinearLayout rootView;

  /**
   * The scrollView argument is required by the signature but not assigned to any field.
   */
  public FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarLayout, @NonNull AppCompatTextView apiVersionTextView,
      @NonNull AppCompatTextView appVersionTextView, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView descriptionTextView, @NonNull View divider,
      @NonNull AppCompatImageView logoImageView, @NonNull AppCompatTextView privacyPolicyTextView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton sendEmailButton,
      @NonNull AppCompatTextView termsOfServiceTextView,
      @NonNull AppCompatTextView termsOfUseTextView, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.apiVersionTextView = apiVersionTextView;
    this.appVersionTextView = appVersionTextView;
    this.rootLayout = rootLayout;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.logoImageView = logoImageView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.sendEmailButton = sendEmailButton;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.termsOfUseTextView = termsOfUseTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The parent, when present,
    // still supplies its layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw after it. Since id is set right before
    // each lookup, the exception names the view that was missing.
    missingId: {
      id = R.id.actionbarLayout;
      // findChildViewById searches only beneath rootView and returns null when the ID is absent.
      // The cast fails with ClassCastException if a view with that ID has a different type.
      LinearLayout actionbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.apiVersionTextView;
      AppCompatTextView apiVersionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (apiVersionTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      AppCompatTextView appVersionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not consider
      // rootView itself. A non-LinearLayout root throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View with no cast, so the divider's widget type in the layout may change
      // without breaking bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      AppCompatTextView privacyPolicyTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      // Checked for presence like the others, even though the constructor does not store it.
      // Removing the view from the layout would still make bind throw.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendEmailButton;
      MaterialButton sendEmailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.termsOfServiceTextView;
      AppCompatTextView termsOfServiceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTextView == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      AppCompatTextView termsOfUseTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed first as rootView and again as rootLayout, so both fields hold the same
      // object.
      return new FragmentAboutBinding((LinearLayout) rootView, actionbarLayout, apiVersionTextView,
          appVersionTextView, rootLayout, descriptionTextView, divider, logoImageView,
          privacyPolicyTextView, scrollView, sendEmailButton, termsOfServiceTextView,
          termsOfUseTextView, toolbar);
    }
    // getResourceName gives the ID's full package:type/entry name, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
