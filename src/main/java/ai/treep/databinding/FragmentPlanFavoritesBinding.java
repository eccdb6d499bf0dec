/*
 * Binds the views of the fragment_plan_favorites layout, a FrameLayout root holding a card with
 * date option rows, a calendar toggle and apply, cancel and close buttons, to typed public fields.
 * The inflate overloads create the layout and delegate to bind, which resolves 27 required IDs one
 * after another. bind aborts on the first absent one with a NullPointerException that names it;
 * otherwise it builds the binding from the views it found. The root is reachable through both the
 * public rootView field and getRoot, and rootFrame is that same object.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class FragmentPlanFavoritesBinding implements ViewBinding {
  /**
   * Public, so callers can reach the root directly as well as through getRoot; it refers to the
   * same FrameLayout as rootFrame.
   */
  public final FrameLayout rootView;

  public final MaterialButton addCalendarCheckbox;

  public final LinearLayoutCompat addCalendarLayout;

  public final AppCompatTextView addCalendarTextView;

  public final MaterialButton applyButton;

  /**
   * The four ConstraintLayout fields named button… are typed as layouts, not Button, so click
   * handling is set on the layout itself.
   */
  public final ConstraintLayout buttonClearDay;

  public final ConstraintLayout buttonSaturday;

  public final ConstraintLayout buttonSelectDay;

  public final ConstraintLayout buttonTomorrow;

  public final MaterialButton cancelButton;

  public final ConstraintLayout cardLayout;

  public final FrameLayout clearDayLayout;

  public final MaterialButton closeButton;

  /**
   * Each image view pairs by name with a button… layout and a header text below; only the Saturday
   * and tomorrow names also have a subheader.
   */
  public final AppCompatImageView imageViewClearDay;

  public final AppCompatImageView imageViewSaturday;

  public final AppCompatImageView imageViewSelectDay;

  public final AppCompatImageView imageViewTomorrow;

  /**
   * Not found by ID: bind casts the root view itself, so this equals rootView.
   */
  public final FrameLayout rootFrame;

  public final FrameLayout saturdayLayout;

  public final FrameLayout selectDayLayout;

  public final AppCompatTextView textViewClearDayHeader;

  public final AppCompatTextView textViewSaturdayHeader;

  public final AppCompatTextView textViewSaturdaySubheader;

  public final AppCompatTextView textViewSelectDayHeader;

  public final AppCompatTextView textViewTomorrowHeader;

  public final AppCompatTextView textViewTomorrowSubheader;

  public final AppCompatTextView titleTextView;

  public final FrameLayout tomorrowLayout;

  /**
   * bind supplies each argument from a lookup that has already passed its null check. Calling this
   * constructor directly skips those checks, so the fields are then only as non-null as the
   * arguments.
   */
  public FragmentPlanFavoritesBinding(FrameLayout rootView, MaterialButton addCalendarCheckbox,
      LinearLayoutCompat addCalendarLayout, AppCompatTextView addCalendarTextView,
      MaterialButton applyButton, ConstraintLayout buttonClearDay, ConstraintLayout buttonSaturday,
      ConstraintLayout buttonSelectDay, ConstraintLayout buttonTomorrow,
      MaterialButton cancelButton, ConstraintLayout cardLayout, FrameLayout clearDayLayout,
      MaterialButton closeButton, LinearLayout dateLayout, AppCompatImageView imageViewClearDay,
      AppCompatImageView imageViewSaturday, AppCompatImageView imageViewSelectDay,
      AppCompatImageView imageViewTomorrow, FrameLayout rootFrame, FrameLayout saturdayLayout,
      FrameLayout selectDayLayout, AppCompatTextView textViewClearDayHeader,
      AppCompatTextView textViewSaturdayHeader, AppCompatTextView textViewSaturdaySubheader,
      AppCompatTextView textViewSelectDayHeader, AppCompatTextView textViewTomorrowHeader,
      AppCompatTextView textViewTomorrowSubheader, AppCompatTextView titleTextView,
      FrameLayout tomorrowLayout) {
    this.rootView = rootView;
    this.addCalendarCheckbox = addCalendarCheckbox;
    this.addCalendarLayout = addCalendarLayout;
    this.addCalendarTextView = addCalendarTextView;
    this.applyButton = applyButton;
    this.buttonClearDay = buttonClearDay;
    this.buttonSaturday = buttonSaturday;
    this.buttonSelectDay = buttonSelectDay;
    this.buttonTomorrow = buttonTomorrow;
    this.cancelButton = cancelButton;
    this.cardLayout = cardLayout;
    this.clearDayLayout = clearDayLayout;
    this.closeButton = closeButton;
    this.imageViewClearDay = imageViewClearDay;
    this.imageViewSaturday = imageViewSaturday;
    this.imageViewSelectDay = imageViewSelectDay;
    this.imageViewTomorrow = imageViewTomorrow;
    this.rootFrame = rootFrame;
    this.saturdayLayout = saturdayLayout;
    this.selectDayLayout = selectDayLayout;
    this.textViewClearDayHeader = textViewClearDayHeader;
    this.textViewSaturdayHeader = textViewSaturdayHeader;
    this.textViewSaturdaySubheader = textViewSaturdaySubheader;
    this.textViewSelectDayHeader = textViewSelectDayHeader;
    this.textViewTomorrowHeader = textViewTomorrowHeader;
    this.textViewTomorrowSubheader = textViewTomorrowSubheader;
    this.titleTextView = titleTextView;
    this.tomorrowLayout = tomorrowLayout;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  public static FragmentPlanFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
   * needs, while still using parent for layout params; attaching is done afterwards by hand. A
   * true flag with a null parent throws at addView.
   */
  public static FragmentPlanFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block groups every lookup so that any break skips the constructor call and falls
   * through to the error. id always holds the ID being checked, which is what lets the error name
   * the absent view. Lookups run in a fixed order and the first null wins: if both cancelButton
   * and titleTextView are absent, only cancelButton is reported.
   */
  public static FragmentPlanFavoritesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addCalendarCheckbox;
      // A view that exists under this ID but has a different class makes the cast throw
      // ClassCastException; only a null result is turned into the missing-view error.
      MaterialButton addCalendarCheckbox = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (addCalendarCheckbox == null) {
        break missingId;
      }

      id = R.id.addCalendarLayout;
      LinearLayoutCompat addCalendarLayout = (LinearLayoutCompat) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (addCalendarLayout == null) {
        break missingId;
      }

      id = R.id.addCalendarTextView;
      AppCompatTextView addCalendarTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (addCalendarTextView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialButton applyButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttonClearDay;
      ConstraintLayout buttonClearDay = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (buttonClearDay == null) {
        break missingId;
      }

      id = R.id.buttonSaturday;
      ConstraintLayout buttonSaturday = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (buttonSaturday == null) {
        break missingId;
      }

      id = R.id.buttonSelectDay;
      ConstraintLayout buttonSelectDay = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (buttonSelectDay == null) {
        break missingId;
      }

      id = R.id.buttonTomorrow;
      ConstraintLayout buttonTomorrow = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (buttonTomorrow == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = (ConstraintLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.clearDayLayout;
      FrameLayout clearDayLayout = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (clearDayLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      // Found and checked like every other view, so a layout without this ID fails binding even
      // though no field is assigned from it.
      LinearLayout dateLayout = (LinearLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.imageViewClearDay;
      AppCompatImageView imageViewClearDay = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (imageViewClearDay == null) {
        break missingId;
      }

      id = R.id.imageViewSaturday;
      AppCompatImageView imageViewSaturday = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (imageViewSaturday == null) {
        break missingId;
      }

      id = R.id.imageViewSelectDay;
      AppCompatImageView imageViewSelectDay = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (imageViewSelectDay == null) {
        break missingId;
      }

      id = R.id.imageViewTomorrow;
      AppCompatImageView imageViewTomorrow = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (imageViewTomorrow == null) {
        break missingId;
      }

      // The root is cast only here, after seventeen lookups, so a root that is not a FrameLayout
      // is reported as a ClassCastException only when all seventeen have been found.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.saturdayLayout;
      FrameLayout saturdayLayout = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (saturdayLayout == null) {
        break missingId;
      }

      id = R.id.selectDayLayout;
      FrameLayout selectDayLayout = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (selectDayLayout == null) {
        break missingId;
      }

      id = R.id.textViewClearDayHeader;
      AppCompatTextView textViewClearDayHeader = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (textViewClearDayHeader == null) {
        break missingId;
      }

      id = R.id.textViewSaturdayHeader;
      AppCompatTextView textViewSaturdayHeader = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (textViewSaturdayHeader == null) {
        break missingId;
      }

      id = R.id.textViewSaturdaySubheader;
      AppCompatTextView textViewSaturdaySubheader = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (textViewSaturdaySubheader == null) {
        break missingId;
      }

      id = R.id.textViewSelectDayHeader;
      AppCompatTextView textViewSelectDayHeader = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (textViewSelectDayHeader == null) {
        break missingId;
      }

      id = R.id.textViewTomorrowHeader;
      AppCompatTextView textViewTomorrowHeader = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (textViewTomorrowHeader == null) {
        break missingId;
      }

      id = R.id.textViewTomorrowSubheader;
      AppCompatTextView textViewTomorrowSubheader = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (textViewTomorrowSubheader == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all 27 required IDs were found.
      id = R.id.tomorrowLayout;
      FrameLayout tomorrowLayout = (FrameLayout) IdeaUtils.findViewByIdRecursive(rootView, id);
      if (tomorrowLayout == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout again here, matching the earlier rootFrame cast, so both
      // fields end up holding the same object.
      return new FragmentPlanFavoritesBinding((FrameLayout) rootView, addCalendarCheckbox,
          addCalendarLayout, addCalendarTextView, applyButton, buttonClearDay, buttonSaturday,
          buttonSelectDay, buttonTomorrow, cancelButton, cardLayout, clearDayLayout, closeButton,
          dateLayout, imageViewClearDay, imageViewSaturday, imageViewSelectDay, imageViewTomorrow,
          rootFrame, saturdayLayout, selectDayLayout, textViewClearDayHeader,
          textViewSaturdayHeader, textViewSaturdaySubheader, textViewSelectDayHeader,
          textViewTomorrowHeader, textViewTomorrowSubheader, titleTextView, tomorrowLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:id/entry
    // form, so a missing closeButton gives Missing required view with ID: package:id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the FrameLayout root, narrowing the View return type that ViewBinding declares.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
