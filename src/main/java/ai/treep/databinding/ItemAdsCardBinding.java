/*
 * Wraps the inflated item_ads_card layout in one object whose final fields point at its views: a
 * FrameLayout root holding an image view, a text view and several FrameLayout containers. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * root to bind. Both paths end in bind, which looks up every required child by id and throws a
 * NullPointerException naming the first id it cannot find. Once built, the object holds no other
 * state and its views stay fixed for its lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAdsCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final FrameLayout contentAds;

  @NonNull
  public final AppCompatTextView disableAds;

  @NonNull
  public final FrameLayout labelContainer;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final FrameLayout rewoundContainer;

  /**
   * Assigns the given views as they are, with no lookups or checks; bind is the path that takes
   * them all from under one root.
   */
  public ItemAdsCardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull FrameLayout backgroundView,
      @NonNull FrameLayout contentAds, @NonNull AppCompatTextView disableAds,
      @NonNull FrameLayout labelContainer, @NonNull AppCompatTextView labelTextView,
      @NonNull FrameLayout rewoundContainer) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backgroundView = backgroundView;
    this.contentAds = contentAds;
    this.disableAds = disableAds;
    this.labelContainer = labelContainer;
    this.labelTextView = labelTextView;
    this.rewoundContainer = rewoundContainer;
  }

  @NonNull
  public static ItemAdsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs. A given parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_ads_card, parent, false);
    // Passing true with a null parent fails here, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsCardBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required child view that is missing.
    missingId: {
      // Children are checked in a fixed order, and id is assigned before each lookup so a break
      // leaves it on the view that failed. For example, if backImageView and backgroundView are
      // found but contentAds is not, the exception names contentAds and no later id is checked.
      id = R.id.backImageView;
      AppCompatImageView backImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      FrameLayout backgroundView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.labelContainer;
      FrameLayout labelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.rewoundContainer;
      FrameLayout rewoundContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewoundContainer == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of the wrong type
      // gives a ClassCastException rather than the missing-view message.
      return new ItemAdsCardBinding((FrameLayout) rootView, backImageView, backgroundView,
          contentAds, disableAds, labelContainer, labelTextView, rewoundContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView;
  }
}
