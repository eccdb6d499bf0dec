/*
 * Binds the tasks popup-menu item layout, a LinearLayout root with an image view and a name text
 * view. inflate builds the tree from R.layout.item_popup_menu_tasks and passes the root to bind.
 * bind finds both children, or throws naming the first one it cannot find.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPopupMenuTasksBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind fills it by casting the passed root to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activeImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  public ItemPopupMenuTasksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activeImageView, @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.activeImageView = activeImageView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ItemPopupMenuTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMenuTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects. It is added to
    // parent afterward only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_popup_menu_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMenuTasksBinding bind(@NonNull View rootView) {
    int id;
    // The ID goes into id before each lookup, so the throw after the block names whichever view
    // was missing first.
    missingId: {
      id = R.id.activeImageView;
      AppCompatImageView activeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (activeImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only if both children were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPopupMenuTasksBinding((LinearLayout) rootView, activeImageView,
          nameTextView);
    }
    // Example: with activeImageView present but nameTextView absent, id is R.id.nameTextView and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
