/*
 * Wraps the inflated item_ads_favorite_card layout, a FrameLayout root with a LinearLayout, a
 * FrameLayout and a text view, and exposes each as a final field. The inflate overloads create the
 * view tree and pass its root to bind, which can also be called on a tree built elsewhere. bind
 * finds the three children by id and throws a NullPointerException naming the first one missing.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAdsFavoriteCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final FrameLayout contentAds;

  @NonNull
  public final AppCompatTextView disableAds;

  public ItemAdsFavoriteCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull FrameLayout contentAds,
      @NonNull AppCompatTextView disableAds) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentAds = contentAds;
    this.disableAds = disableAds;
  }

  @NonNull
  public static ItemAdsFavoriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root. When attachToParent is true,
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_favorite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsFavoriteCardBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required child view that is missing.
    missingId: {
      // id is set before each lookup so a break carries the failing id. For example, if only
      // disableAds is absent, the first two lookups succeed and the message names disableAds.
      id = R.id.backgroundView;
      LinearLayout backgroundView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.contentAds;
      FrameLayout contentAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentAds == null) {
        break missingId;
      }

      id = R.id.disableAds;
      AppCompatTextView disableAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (disableAds == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast only after all three children have been
      // found.
      return new ItemAdsFavoriteCardBinding((FrameLayout) rootView, backgroundView, contentAds,
          disableAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
