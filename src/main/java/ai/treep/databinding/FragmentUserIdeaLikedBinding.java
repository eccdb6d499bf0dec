/*
 * Binds the fragment_user_idea_liked layout: a FrameLayout root containing an empty-state layout
 * with its text view, an error view, a RecyclerView and a SwipeRefreshLayout. The inflate
 * overloads build the layout and pass it to bind, which finds five children by id in order and
 * throws on the first one absent, otherwise handing them to the constructor. Unlike
 * FragmentUserIdeaBinding, every field name matches its id, and the empty state has no button.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class FragmentUserIdeaLikedBinding implements ViewBinding {
  /**
   * The root view itself; getRoot returns this field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final ZeroView errorZeroView;

  @NonNull
  public final RecyclerView recycleIdeaView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns references only; bind is where presence and types are checked.
   */
  public FragmentUserIdeaLikedBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout emptyLayout, @NonNull AppCompatTextView emptyTextView,
      @NonNull ZeroView errorZeroView, @NonNull RecyclerView recycleIdeaView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.errorZeroView = errorZeroView;
    this.recycleIdeaView = recycleIdeaView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentUserIdeaLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdeaLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only; a requested attach happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_idea_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdeaLikedBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that, after a break, the exception can name the missing
    // view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with several views absent only the first in this order is
      // reported.
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      AppCompatTextView emptyTextView =
          (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.errorZeroView;
      ZeroView errorZeroView = (ZeroView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (errorZeroView == null) {
        break missingId;
      }

      id = R.id.recycleIdeaView;
      RecyclerView recycleIdeaView = (RecyclerView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (recycleIdeaView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a non-FrameLayout root throws
      // ClassCastException at this point.
      return new FragmentUserIdeaLikedBinding((FrameLayout) rootView, emptyLayout,
          emptyTextView, errorZeroView, recycleIdeaView, swipeRefreshLayout);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
