/*
 * Binds the fragment_skills layout, rooted at a LinearLayout, to typed fields for a close button,
 * empty and error ZeroViews, a RecyclerView, a SwipeRefreshLayout, and a search field with its
 * clear button and container. inflate builds the view tree and passes its root to bind. bind looks
 * up each id in a fixed order, casts it, and builds the binding only if every lookup succeeds. A
 * missing id stops it with a NullPointerException that names the id.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once by the constructor from the views bind found, so an instance
 * never changes after creation.
 */
public final class FragmentSkillsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ZeroView emptyZeroView;

  @NonNull
  public final ZeroView errorZeroView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton searchClearButton;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentSkillsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull LinearLayout rootView2,
      @NonNull ZeroView emptyZeroView, @NonNull ZeroView errorZeroView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton searchClearButton,
      @NonNull FrameLayout searchContainer, @NonNull AppCompatEditText searchEditText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView titleTextView) {
    this.closeButton = closeButton;
    this.rootView2 = rootView2;
    this.emptyZeroView = emptyZeroView;
    this.errorZeroView = errorZeroView;
    this.recyclerView = recyclerView;
    this.searchClearButton = searchClearButton;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView2, which bind fills with the same root view it was given.
    return rootView2;
  }

  @NonNull
  public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind gets the layout root. A true attachToParent
    // with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.fragment_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root fills rootView2 by a cast instead of a lookup, so it needs no id. A root of
      // another class throws ClassCastException here, before emptyZeroView and the later ids are
      // checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.emptyZeroView;
      ZeroView emptyZeroView = (ZeroView) rootView.findViewById(id);
      if (emptyZeroView == null) {
        break missingId;
      }

      id = R.id.errorZeroView;
      ZeroView errorZeroView = (ZeroView) rootView.findViewById(id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      MaterialButton searchClearButton = (MaterialButton) rootView.findViewById(id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // bind adds no text watcher, listener or initial text to the search field; it only finds and
      // casts it.
      AppCompatEditText searchEditText = (AppCompatEditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Only found and cast; no refresh listener is set on it here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier id was found. A missing view under
      // this id still makes bind throw.
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to LinearLayout once more for
      // the first constructor argument.
      return new FragmentSkillsBinding((LinearLayout) rootView, closeButton, rootView2, emptyZeroView,
          errorZeroView, recyclerView, searchClearButton, searchContainer, searchEditText,
          swipeRefreshLayout, titleTextView);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
