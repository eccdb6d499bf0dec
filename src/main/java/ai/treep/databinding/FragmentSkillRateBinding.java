/*
 * Gives typed access to the views of the fragment_skill_rate layout. The inflate overloads create
 * the tree and pass it to bind, which finds each required child by id in a fixed order. bind
 * throws a NullPointerException naming the first absent view, and otherwise stores all the views
 * in final fields through the constructor. The binding adds no behavior to the views it exposes.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.LikesButtonView;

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

import androidx.viewbinding.ViewBindings;

public final class FragmentSkillRateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final MaterialButton closeButton;

  /**
   * Same object as rootView when built by bind, which casts rootView instead of looking up an id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LottieAnimationView imageViewPrize;

  @NonNull
  public final LikesButtonView likes0Button;

  @NonNull
  public final LikesButtonView likes10Button;

  /**
   * likes1Button comes after likes10Button both here and in the constructor's parameter order. All
   * four likes buttons share one type, so swapping them in a constructor call would still compile
   * but hand each field the wrong view.
   */
  @NonNull
  public final LikesButtonView likes1Button;

  @NonNull
  public final LikesButtonView likes50Button;

  @NonNull
  public final AppCompatTextView questionTextView;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Assigns each argument to the field of the same name without any checks.
   */
  public FragmentSkillRateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardLayout,
      @NonNull MaterialButton closeButton, @NonNull FrameLayout root,
      @NonNull LottieAnimationView imageViewPrize, @NonNull LikesButtonView likes0Button,
      @NonNull LikesButtonView likes10Button, @NonNull LikesButtonView likes1Button,
      @NonNull LikesButtonView likes50Button, @NonNull AppCompatTextView questionTextView,
      @NonNull AppCompatTextView textViewMessage, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.closeButton = closeButton;
    this.root = root;
    this.imageViewPrize = imageViewPrize;
    this.likes0Button = likes0Button;
    this.likes10Button = likes10Button;
    this.likes1Button = likes1Button;
    this.likes50Button = likes50Button;
    this.questionTextView = questionTextView;
    this.textViewMessage = textViewMessage;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build LayoutParams; attaching is decided on the next
    // line, after inflation.
    View root = inflater.inflate(R.layout.fragment_skill_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillRateBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    // A failed lookup breaks to the throw after this block, while success returns from inside it.
    missingId: {
      // id is updated before each lookup, so at a break it holds the id of the view that was not
      // found.
      id = R.id.cardLayout;
      FrameLayout cardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cardLayout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      // No lookup for root; it is rootView cast to FrameLayout, which also requires the layout's
      // root to be a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.imageViewPrize;
      LottieAnimationView imageViewPrize = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.imageViewPrize);
      if (imageViewPrize == null) {
        break missingId;
      }

      id = R.id.likes0Button;
      LikesButtonView likes0Button = (LikesButtonView) ViewBindings.findChildViewById(rootView, R.id.likes0Button);
      if (likes0Button == null) {
        break missingId;
      }

      id = R.id.likes10Button;
      LikesButtonView likes10Button = (LikesButtonView) ViewBindings.findChildViewById(rootView, R.id.likes10Button);
      if (likes10Button == null) {
        break missingId;
      }

      id = R.id.likes1Button;
      LikesButtonView likes1Button = (LikesButtonView) ViewBindings.findChildViewById(rootView, R.id.likes1Button);
      if (likes1Button == null) {
        break missingId;
      }

      id = R.id.likes50Button;
      LikesButtonView likes50Button = (LikesButtonView) ViewBindings.findChildViewById(rootView, R.id.likes50Button);
      if (likes50Button == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      AppCompatTextView questionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.questionTextView);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      AppCompatTextView textViewMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewMessage);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentSkillRateBinding((FrameLayout) rootView, cardLayout, closeButton, root,
          imageViewPrize, likes0Button, likes10Button, likes1Button, likes50Button, questionTextView,
          textViewMessage, titleTextView);
    }
    // Converts the id into its resource name for the message. For example, if every earlier view
    // exists but likes50Button is missing, id holds R.id.likes50Button and the message names that
    // entry, while questionTextView and the later views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
