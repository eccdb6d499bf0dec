/*
 * Wraps the views of the fragment_skills layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands the new root to bind,
 * which looks up each required child by id, casts it to its expected class and passes everything
 * to the constructor. bind can also be called directly on a root that already exists. The root
 * must be a LinearLayout and is stored twice, as the public rootLayout and as the private value
 * getRoot returns. Any absent child makes bind throw rather than return a partly filled binding.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

import com.google.android.material.button.MaterialButton;

public final class FragmentSkillsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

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

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Same object as rootLayout, kept separately so getRoot can return it typed as a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Stores references only and performs no lookups or checks, so any caller other than bind must
   * pass views that belong to one inflated tree.
   */
  public FragmentSkillsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ZeroView emptyZeroView, @NonNull ZeroView errorZeroView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton searchClearButton,
      @NonNull FrameLayout searchContainer, @NonNull AppCompatEditText searchEditText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.emptyZeroView = emptyZeroView;
    this.errorZeroView = errorZeroView;
    this.recyclerView = recyclerView;
    this.searchClearButton = searchClearButton;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // without adding the view; the add happens below only when asked for. With attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and the block is left, the
    // code after the block still knows which view was missing.
    int id;
    missingId: {
      // The root is not looked up but cast directly, so bind throws ClassCastException before any
      // lookup if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.emptyZeroView;
      // A null result counts as missing and jumps past the rest of the block; checks run in a
      // fixed order, so only the first absent view is reported and later ones are not searched.
      ZeroView emptyZeroView = (ZeroView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (emptyZeroView == null) {
        break missingId;
      }

      id = R.id.errorZeroView;
      ZeroView errorZeroView = (ZeroView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      MaterialButton searchClearButton =
          (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText =
          (AppCompatEditText) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentSkillsBinding((LinearLayout) rootView, rootLayout, emptyZeroView,
          errorZeroView, recyclerView, searchClearButton, searchContainer, searchEditText,
          swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
