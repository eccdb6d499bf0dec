/*
 * Inflates the plan-task dialog layout and looks up its reset control, three day choices, card
 * layout, three images and five header or subheader texts, throwing if any is absent. Both inflate
 * overloads end in bind, which makes thirteen lookups in a fixed order and builds the binding from
 * them. The two public fields rootView and rootFrameLayout both hold the same FrameLayout root,
 * and getRoot returns it.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogPlanTaskBinding implements ViewBinding {
  /**
   * rootView and rootFrameLayout refer to one object, so code using either field sees the same
   * view.
   */
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout rootFrameLayout;

  public DialogPlanTaskBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView buttonReset, @NonNull ConstraintLayout buttonSaturday,
      @NonNull ConstraintLayout buttonSelectDay, @NonNull ConstraintLayout buttonTomorrow,
      @NonNull ConstraintLayout cardLayout, @NonNull AppCompatImageView imageViewSaturday,
      @NonNull AppCompatImageView imageViewSelectDay,
      @NonNull AppCompatImageView imageViewTomorrow, @NonNull FrameLayout rootFrameLayout,
      @NonNull AppCompatTextView textViewSaturdayHeader,
      @NonNull AppCompatTextView textViewSaturdaySubheader,
      @NonNull AppCompatTextView textViewSelectDayHeader,
      @NonNull AppCompatTextView textViewTomorrowHeader,
      @NonNull AppCompatTextView textViewTomorrowSubheader) {
    this.rootView = rootView;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and left
   * unattached.
   */
  @NonNull
  public static DialogPlanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. If it attached, the
    // return value would be the parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.dialog_plan_task, parent, false);
    // This branch needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanTaskBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the code after the labeled block knows which
    // required view was missing.
    int id;
    missingId: {
      // The reset control is typed as a text view. findViewById's generic result is cast on
      // assignment, so a view of another class under this ID throws ClassCastException.
      id = R.id.buttonReset;
      AppCompatTextView buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      // The three day choices are bound as ConstraintLayout containers, not buttons. The layout
      // must declare them with that class or later, or the assignment cast fails.
      id = R.id.buttonSaturday;
      ConstraintLayout buttonSaturday = rootView.findViewById(id);
      if (buttonSaturday == null) {
        break missingId;
      }

      id = R.id.buttonSelectDay;
      ConstraintLayout buttonSelectDay = rootView.findViewById(id);
      if (buttonSelectDay == null) {
        break missingId;
      }

      id = R.id.buttonTomorrow;
      ConstraintLayout buttonTomorrow = rootView.findViewById(id);
      if (buttonTomorrow == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // The three image lookups follow the card layout. A null from any of them ends the search
      // before the root cast and the text lookups.
      id = R.id.imageViewSaturday;
      AppCompatImageView imageViewSaturday = rootView.findViewById(id);
      if (imageViewSaturday == null) {
        break missingId;
      }

      id = R.id.imageViewSelectDay;
      AppCompatImageView imageViewSelectDay = rootView.findViewById(id);
      if (imageViewSelectDay == null) {
        break missingId;
      }

      id = R.id.imageViewTomorrow;
      AppCompatImageView imageViewTomorrow = rootView.findViewById(id);
      if (imageViewTomorrow == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; this cast runs after the eight lookups above and
      // before the five text lookups below.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.textViewSaturdayHeader;
      AppCompatTextView textViewSaturdayHeader = rootView.findViewById(id);
      if (textViewSaturdayHeader == null) {
        break missingId;
      }

      id = R.id.textViewSaturdaySubheader;
      AppCompatTextView textViewSaturdaySubheader = rootView.findViewById(id);
      if (textViewSaturdaySubheader == null) {
        break missingId;
      }

      // The select-day entry requires only a header; unlike Saturday and tomorrow, no subheader ID
      // is looked up for it.
      id = R.id.textViewSelectDayHeader;
      AppCompatTextView textViewSelectDayHeader = rootView.findViewById(id);
      if (textViewSelectDayHeader == null) {
        break missingId;
      }

      id = R.id.textViewTomorrowHeader;
      AppCompatTextView textViewTomorrowHeader = rootView.findViewById(id);
      if (textViewTomorrowHeader == null) {
        break missingId;
      }

      id = R.id.textViewTomorrowSubheader;
      AppCompatTextView textViewTomorrowSubheader = rootView.findViewById(id);
      if (textViewTomorrowSubheader == null) {
        break missingId;
      }

      return new DialogPlanTaskBinding((FrameLayout) rootView, buttonReset, buttonSaturday,
          buttonSelectDay, buttonTomorrow, cardLayout, imageViewSaturday, imageViewSelectDay,
          imageViewTomorrow, rootFrameLayout, textViewSaturdayHeader, textViewSaturdaySubheader,
          textViewSelectDayHeader, textViewTomorrowHeader, textViewTomorrowSubheader);
    }
    // Example: if only the Saturday subheader were missing, the eight lookups above the cast and
    // the Saturday header lookup succeed, id is left at R.id.textViewSaturdaySubheader, and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
