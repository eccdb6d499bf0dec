/*
 * Binds the fragment_skill_rate layout, rooted at a FrameLayout, to typed fields: a card
 * container, four ClapsButtonView buttons, a close button, a Lottie animation view and a message
 * text view. The inflate forms build the view tree and hand its root to bind. bind finds each id
 * in a fixed order and creates the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ClapsButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class FragmentSkillRateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardLayout;

  /**
   * The four claps buttons come from four separate ids. bind checks them in the order 0, 10, 1,
   * 50, which decides which one is reported when several are missing.
   */
  @NonNull
  public final ClapsButtonView claps0Button;

  @NonNull
  public final ClapsButtonView claps10Button;

  @NonNull
  public final ClapsButtonView claps1Button;

  @NonNull
  public final ClapsButtonView claps50Button;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * rootLayout and rootView refer to the same object: bind casts the root view once for each field
   * and passes both. A change made through either field acts on that one view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LottieAnimationView imageViewPrize;

  @NonNull
  public final AppCompatTextView textViewMessage;

  public FragmentSkillRateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardLayout, @NonNull ClapsButtonView claps0Button,
      @NonNull ClapsButtonView claps10Button, @NonNull ClapsButtonView claps1Button,
      @NonNull ClapsButtonView claps50Button, @NonNull MaterialButton closeButton,
      @NonNull FrameLayout rootLayout, @NonNull LottieAnimationView imageViewPrize,
      @NonNull AppCompatTextView textViewMessage) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.claps0Button = claps0Button;
    this.claps10Button = claps10Button;
    this.claps1Button = claps1Button;
    this.claps50Button = claps50Button;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.imageViewPrize = imageViewPrize;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root view handed to bind, the same object that rootLayout holds.
    return rootView;
  }

  @NonNull
  public static FragmentSkillRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent. If
    // attachToParent is true, the parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_skill_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillRateBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves in id the id whose view was not found.
      id = R.id.cardLayout;
      FrameLayout cardLayout = (FrameLayout) rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.claps0Button;
      ClapsButtonView claps0Button = (ClapsButtonView) rootView.findViewById(id);
      if (claps0Button == null) {
        break missingId;
      }

      id = R.id.claps10Button;
      ClapsButtonView claps10Button = (ClapsButtonView) rootView.findViewById(id);
      if (claps10Button == null) {
        break missingId;
      }

      id = R.id.claps1Button;
      ClapsButtonView claps1Button = (ClapsButtonView) rootView.findViewById(id);
      if (claps1Button == null) {
        break missingId;
      }

      id = R.id.claps50Button;
      ClapsButtonView claps50Button = (ClapsButtonView) rootView.findViewById(id);
      if (claps50Button == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // Set by casting the root rather than by a lookup, so it can never be missing. A root that
      // is not a FrameLayout throws ClassCastException here, before imageViewPrize and
      // textViewMessage are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.imageViewPrize;
      LottieAnimationView imageViewPrize = (LottieAnimationView) rootView.findViewById(id);
      if (imageViewPrize == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      AppCompatTextView textViewMessage = (AppCompatTextView) rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to FrameLayout again for the
      // rootView argument.
      return new FragmentSkillRateBinding((FrameLayout) rootView, cardLayout, claps0Button,
          claps10Button, claps1Button, claps50Button, closeButton, rootLayout, imageViewPrize,
          textViewMessage);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
