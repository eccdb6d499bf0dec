/*
 * Holds references to the views of the search screen, whose FrameLayout root inflate builds from
 * R.layout.fragment_search. bind checks each required child by id, throws naming the first one
 * missing, and otherwise builds the binding. The root is reachable three ways: the public rootView
 * field, the public rootLayout field and getRoot, all the same FrameLayout. The nested scroll view
 * must exist but is not kept.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final ChipGroup tagsLayout;

  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root FrameLayout for both arguments.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * nestedScrollView is accepted but not stored. rootView and rootLayout receive the same
   * FrameLayout from bind.
   */
  public FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull FrameLayout rootLayout,
      @NonNull ConstraintLayout content, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchLayout,
      @NonNull ChipGroup tagsLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.content = content;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.tagsLayout = tagsLayout;
  }

  /**
   * Records each id before looking it up, so the error path names the first view found missing. A
   * wrong view type throws ClassCastException instead.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast after backButton is found. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.searchEditText);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      ChipGroup tagsLayout = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.tagsLayout);
      if (tagsLayout == null) {
        break missingId;
      }

      return new FragmentSearchBinding(frameLayout, backButton, frameLayout, content,
          nestedScrollView, searchEditText, searchLayout, tagsLayout);
    }
    // Reached only after a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true attachToParent requires a non-null parent, and the root is added before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
