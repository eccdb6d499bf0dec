/*
 * Binds the views of the fragment_my_skills layout to typed fields so callers can use them without
 * their own lookups. Either inflate overload builds the layout and passes its root to bind, which
 * looks up every required view by ID. bind stops at the first view that is absent and otherwise
 * passes all of them to the constructor. getRoot then hands back the top-level LinearLayout.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ToolbarView;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.ideas.core.IdeaUtils;

public final class FragmentMySkillsBinding implements ViewBinding {
  public final ConstraintLayout actionBarLayout;

  public final MaterialButton buttonSelectSkill;

  /**
   * Same object as the root view, because bind casts the root itself instead of searching for a
   * child with this ID.
   */
  public final LinearLayout rootLayout;

  public final View divider;

  public final ZeroView emptyZeroView;

  public final ZeroView errorZeroView;

  public final ExpandableLayout expandableLayoutActionBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ToolbarView toolbar;

  private final LinearLayout rootView;

  /**
   * Stores the given views as they are, with no null checks; bind is the path that makes sure each
   * one was found before calling it.
   */
  public FragmentMySkillsBinding(LinearLayout rootView, ConstraintLayout actionBarLayout,
      MaterialButton buttonSelectSkill, LinearLayout rootLayout, View divider,
      ZeroView emptyZeroView, ZeroView errorZeroView, ExpandableLayout expandableLayoutActionBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ToolbarView toolbar) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.buttonSelectSkill = buttonSelectSkill;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.emptyZeroView = emptyZeroView;
    this.errorZeroView = errorZeroView;
    this.expandableLayoutActionBar = expandableLayoutActionBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public static FragmentMySkillsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the inflater still uses the
   * parent to build layout params but returns the layout's own root, which bind needs; attaching
   * is then done by hand. Passing true with a null parent throws at addView.
   */
  public static FragmentMySkillsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump past the constructor call. id always holds the
   * ID of the latest lookup, so the error after the block names the view that was missing. Lookups
   * run in a fixed order, so only the first missing view is reported.
   */
  public static FragmentMySkillsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      ConstraintLayout actionBarLayout = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonSelectSkill;
      MaterialButton buttonSelectSkill = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (buttonSelectSkill == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException once the two earlier views have been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = IdeaUtils.findViewByIdRecursive(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyZeroView;
      ZeroView emptyZeroView = (ZeroView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (emptyZeroView == null) {
        break missingId;
      }

      id = R.id.errorZeroView;
      ZeroView errorZeroView = (ZeroView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.expandableLayoutActionBar;
      ExpandableLayout expandableLayoutActionBar = (ExpandableLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (expandableLayoutActionBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMySkillsBinding((LinearLayout) rootView, actionBarLayout, buttonSelectSkill,
          rootLayout, divider, emptyZeroView, errorZeroView, expandableLayoutActionBar, recyclerView,
          swipeRefreshLayout, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
