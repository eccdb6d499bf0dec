/*
 * Binds the favorites screen's layout, with its toolbar, search field and clear button,
 * swipe-to-refresh list and two ZeroView placeholders, to typed references under a
 * ConstraintLayout root. inflate creates the tree and hands the root to bind. bind verifies each
 * child by id and builds the binding. A missing child stops bind with a NullPointerException that
 * carries the child's resource name.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to ConstraintLayout, and is also what getRoot returns.
   */
  public final ConstraintLayout rootView;

  public final ZeroView emptyZeroView;

  public final ZeroView errorZeroView;

  public final RecyclerView recyclerView;

  public final MaterialButton searchClearButton;

  public final FrameLayout searchContainer;

  public final AppCompatEditText searchEditText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ToolbarView toolbar;

  public FragmentFavoritesBinding(ConstraintLayout rootView,
      ConstraintLayout rootView2, ZeroView emptyZeroView,
      ZeroView errorZeroView, RecyclerView recyclerView,
      MaterialButton searchClearButton, FrameLayout searchContainer,
      AppCompatEditText searchEditText, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarView toolbar) {
    // rootView2 is stored and the first parameter is not, but bind supplies the same object for
    // both.
    this.rootView = rootView2;
    this.emptyZeroView = emptyZeroView;
    this.errorZeroView = errorZeroView;
    this.recyclerView = recyclerView;
    this.searchClearButton = searchClearButton;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public static FragmentFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false, because addView would otherwise
   * dereference it.
   */
  public static FragmentFavoritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavoritesBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked. That exception is not turned into the missing-id message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.emptyZeroView;
      // The lookups run in this order, so if both placeholders are absent only emptyZeroView is
      // reported.
      ZeroView emptyZeroView = (ZeroView) ViewBindings.findChildViewById(rootView, id);
      if (emptyZeroView == null) {
        break missingId;
      }

      id = R.id.errorZeroView;
      ZeroView errorZeroView = (ZeroView) ViewBindings.findChildViewById(rootView, id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      MaterialButton searchClearButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // This is a SwipeRefreshLayout, the library class that shows the pull-to-refresh indicator.
      // Any other view type with this id fails the cast.
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFavoritesBinding((ConstraintLayout) rootView, rootView2, emptyZeroView,
          errorZeroView, recyclerView, searchClearButton, searchContainer, searchEditText,
          swipeRefreshLayout, toolbar);
    }
    // If no resource has this id, getResourceName throws its own exception before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The same object as the public rootView field.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
