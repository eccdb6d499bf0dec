/*
 * Binds the fragment_user_idea layout: a FrameLayout root containing a RecyclerView, a
 * SwipeRefreshLayout, an error view and an empty state made of a layout, a text view and a button.
 * bind looks up six children by id, stops at the first one missing with an exception naming it,
 * and otherwise builds the binding; the inflate overloads create the layout and delegate to bind.
 * Some field names differ from the ids they hold: the view with id emptyLayout is exposed as
 * emptyView, and the one with id swipeRefreshLayout as refreshLayout.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentUserIdeaBinding implements ViewBinding {
  /**
   * The root itself, taken from the view given to bind; getRoot returns this field, since there is
   * no separate root field here.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialButton emptyAddIdeaButton;

  /**
   * Holds the view found under id emptyLayout.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final ZeroView errorZeroView;

  @NonNull
  public final RecyclerView recycleIdeaView;

  /**
   * Holds the view found under id swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentUserIdeaBinding(@NonNull FrameLayout rootLayout,
      @NonNull MaterialButton emptyAddIdeaButton, @NonNull LinearLayout emptyLayout,
      @NonNull AppCompatTextView emptyTextView, @NonNull ZeroView errorZeroView,
      @NonNull RecyclerView recycleIdeaView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.emptyAddIdeaButton = emptyAddIdeaButton;
    this.emptyView = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.errorZeroView = errorZeroView;
    this.recycleIdeaView = recycleIdeaView;
    this.refreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentUserIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdeaBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup so a failed one can be named after the block ends.
    int id;
    missingId: {
      // No root cast happens before the lookups; a root that is not a FrameLayout is only caught
      // when the binding is constructed, after all six lookups succeed.
      id = R.id.emptyAddIdeaButton;
      MaterialButton emptyAddIdeaButton =
          (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (emptyAddIdeaButton == null) {
        break missingId;
      }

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

      // The cast of the root happens here, so a wrong root class surfaces as ClassCastException
      // instead of the missing-view message.
      return new FragmentUserIdeaBinding((FrameLayout) rootView, emptyAddIdeaButton,
          emptyLayout, emptyTextView, errorZeroView, recycleIdeaView, swipeRefreshLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
