/*
 * Holds typed references to the views of the fragment_filters layout, whose root must be a
 * FrameLayout. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * thirteen required ids one after another; the first absent id ends the labelled block and is
 * reported by resource name in a NullPointerException. On success the root is cast and all found
 * views go to the constructor in parameter order.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import l.b0.a;

public final class FragmentFiltersBinding implements a {
  /**
   * The view given to bind, cast to FrameLayout; it is the inflated layout root and the view a
   * caller attaches when inflating without a parent.
   */
  public final FrameLayout rootView;

  public final MaterialButton applyButton;

  public final MaterialButton buttonClose;

  public final RecyclerView companyRecyclerView;

  public final LinearLayout content;

  public final RecyclerView costRecyclerView;

  public final RecyclerView durationRecyclerView;

  public final RecyclerView feelingRecyclerView;

  public final RecyclerView placeRecyclerView;

  public final MaterialButton selectAllButton;

  /**
   * Arguments are positional; five RecyclerView parameters and several MaterialButton ones share
   * types, so bind must keep this exact order or views get swapped without a compile error.
   */
  public FragmentFiltersBinding(FrameLayout rootView, MaterialButton applyButton,
      MaterialButton buttonClose, RecyclerView companyRecyclerView, LinearLayout content,
      RecyclerView costRecyclerView, RecyclerView durationRecyclerView,
      RecyclerView feelingRecyclerView, RecyclerView placeRecyclerView, NestedScrollView scrollView,
      MaterialButton selectAllButton, MaterialButton toolbarActionButton,
      AppCompatTextView toolbarTitleTextView, LinearLayout toolbarView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonClose = buttonClose;
    this.companyRecyclerView = companyRecyclerView;
    this.content = content;
    this.costRecyclerView = costRecyclerView;
    this.durationRecyclerView = durationRecyclerView;
    this.feelingRecyclerView = feelingRecyclerView;
    this.placeRecyclerView = placeRecyclerView;
    this.selectAllButton = selectAllButton;
  }

  /**
   * Same as inflate(inflater, null, false); the caller attaches rootView itself.
   */
  public static FragmentFiltersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout root rather than parent; attachment,
    // if asked for, follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFiltersBinding bind(View rootView) {
    // Set before each lookup; after a break it still holds the id that was not found.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss: if applyButton and toolbarView were
      // both absent, only applyButton would be reported.
      id = R.id.applyButton;
      MaterialButton applyButton = (MaterialButton) rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      MaterialButton buttonClose = (MaterialButton) rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.companyRecyclerView;
      RecyclerView companyRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (companyRecyclerView == null) {
        break missingId;
      }

      id = R.id.content;
      // A LinearLayout with id content, searched within rootView like the rest; the cast throws
      // ClassCastException if that id belongs to another view class.
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.costRecyclerView;
      RecyclerView costRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (costRecyclerView == null) {
        break missingId;
      }

      id = R.id.durationRecyclerView;
      RecyclerView durationRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (durationRecyclerView == null) {
        break missingId;
      }

      id = R.id.feelingRecyclerView;
      RecyclerView feelingRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (feelingRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeRecyclerView;
      RecyclerView placeRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (placeRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectAllButton;
      MaterialButton selectAllButton = (MaterialButton) rootView.findViewById(id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.toolbarActionButton;
      MaterialButton toolbarActionButton = (MaterialButton) rootView.findViewById(id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      AppCompatTextView toolbarTitleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      LinearLayout toolbarView = (LinearLayout) rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is cast here, so a root that
      // is not a FrameLayout fails with ClassCastException instead of the missing-id message.
      return new FragmentFiltersBinding((FrameLayout) rootView, applyButton, buttonClose,
          companyRecyclerView, content, costRecyclerView, durationRecyclerView, feelingRecyclerView,
          placeRecyclerView, scrollView, selectAllButton, toolbarActionButton, toolbarTitleTextView,
          toolbarView);
    }
    // getResourceName gives the full name, of the form package:id/entry, of the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
