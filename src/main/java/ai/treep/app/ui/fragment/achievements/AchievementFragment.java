/*
 * Shows one achievement. The presenter drives it through the contract methods, which fill the
 * achievement view, title, clamped progress, description and optional date, and which switch a
 * skeleton placeholder and an error view. onViewCreated wires the close button, a bottom sheet
 * that starts collapsed, the error view's retry action, and a one-shot badge animation that must
 * exist before showAchievement or onDestroyView use it. Showing the loading state is delayed on a
 * main-thread handler so hideLoading can cancel it. Back presses collapse an open sheet before
 * falling through to the base behavior.
 */
package ai.treep.app.ui.fragment.achievements;

import ai.treep.R;
import ai.treep.app.databinding.FragmentAchievementBinding;
import ai.treep.app.presentation.achievement.AchievementPresenter;
import ai.treep.app.ui.view.AchievementView;
import ai.treep.app.ui.view.ZeroView;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import app.base.BaseFragment;
import ai.treep.app.core.extensions.ViewExtensionsKt;
import ai.treep.domain.model.type.ColorType;
import core.main.app.presentation.achievement.AchievementContract;
import core.shared.app.ui.fragment.achievement.BottomSheetStateListener;
import core.shared.app.ui.fragment.achievement.HideAnimationRunnable;
import core.shared.app.ui.fragment.achievement.LayoutPostRunnable;
import core.shared.app.ui.fragment.achievement.ShowLoadingRunnable;
import core.shared.app.ui.fragment.achievement.ToolbarClickListener;
import app.core.domain.model.Achievement;
import app.core.domain.model.enums.Rarity;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

public final class AchievementFragment extends BaseFragment implements AchievementContract {

  public static final Companion companion = new Companion(null);

  public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
      new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AchievementFragment.class), "binding", "getBinding()Lai/treep/app/databinding/FragmentAchievementBinding;")
  };

  /**
   * Bound from the fragment's view with FragmentAchievementBinding.bind; getBinding reads it
   * through the property reference above.
   */
  public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentAchievementBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
  /**
   * Runs on the main looper; hideLoading clears every callback on it, including pending
   * ShowLoadingRunnable posts.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public BottomSheetBehavior<View> bottomSheetBehavior;
  public Animation anim;
  public SkeletonScreen skeleton;

  /**
   * Set once the badge animation has been started, so later showAchievement calls do not replay
   * it.
   */
  public boolean animationStarted = false;

  /**
   * Assigned by AchievementFragment$$PresentersBinder, which builds it from the
   * PARAM_ACHIEVEMENT_ID and PARAM_ACHIEVEMENT arguments.
   */
  @InjectPresenter
  public AchievementPresenter presenter;

  public AchievementFragment() {
    super(R.layout.fragment_achievement);
  }

  public final FragmentAchievementBinding getBinding() {
    return (FragmentAchievementBinding) binding.getValue(this, propertyDelegates[0]);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);

    ConstraintLayout layoutBottomSheet = getBinding().layoutBottomSheet;
    ViewInsetsUtils.applyPadding(layoutBottomSheet, false, false, false, true, 0, 0, 0, 0, 247);

    MaterialButton buttonClose = getBinding().buttonClose;
    setupCloseButton(buttonClose, false, false);
    getBinding().containerBottomSheet.setOnClickListener(new ToolbarClickListener(this));

    BottomSheetBehavior behaviour = BottomSheetBehavior.from(getBinding().bottomSheet);
    bottomSheetBehavior = behaviour;
    // Content fitting is turned off so the sheet has a half-expanded state, and a ratio of 0.01
    // puts that state at about one percent of the parent height.
    behaviour.setFitToContents(false);
    bottomSheetBehavior.setHalfExpandedRatio(0.01f);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    BottomSheetStateListener stateListener = new BottomSheetStateListener(this);
    // register the state callback only once
    bottomSheetBehavior.addBottomSheetCallback(stateListener);

    // Posted so LayoutPostRunnable runs after the sheet has been laid out.
    getBinding().bottomSheet.post(new LayoutPostRunnable(this));
    getBinding().errorZeroView.setActionTextRes(R.string.refresh);
    // Tapping the error view's action asks the presenter to load the achievement again.
    getBinding().errorZeroView.actionCallback = new RetryPresenterAction();
    getBinding().achievementView.setRarityLabelSize(AchievementView.LabelSize.BIG);
    FrameLayout frameLayout = getBinding().skeletonContainer;
    ViewSkeletonScreen.Builder builder = new ViewSkeletonScreen.Builder(frameLayout);
    builder.load(R.layout.skeleton_achievement);
    builder.color(R.color.color_shimmer_background);
    // The skeleton is visible from the start and stays until hideLoading hides it.
    skeleton = builder.show();

    Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.achievement);
    // Loaded once and kept in anim, which showAchievement starts and onDestroyView cancels.
    anim = loadAnimation;

    loadAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        if (animation != null) {
          AchievementView achievementView = getBinding().achievementView;
          // getHandler is null when the view is not attached, and then the hide step is skipped.
          Handler handler = achievementView.getHandler();
          if (handler != null) {
            // Waits one second after the animation ends before HideAnimationRunnable runs.
            handler.postDelayed(new HideAnimationRunnable(achievementView, animation), 1000L);
          }
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationStart(Animation animation) {
      }
    });
  }

  @Override
  public void onBackPressed() {
    BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;

    // Expanded or half-expanded sheets are collapsed and the press is consumed; collapsed or
    // hidden sheets pass the press to the base class; dragging or settling states do nothing.
    switch (bottomSheetBehavior.getState()) {
      case BottomSheetBehavior.STATE_EXPANDED:
      case BottomSheetBehavior.STATE_HALF_EXPANDED: {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return;
      }
      case BottomSheetBehavior.STATE_HIDDEN:
      case BottomSheetBehavior.STATE_COLLAPSED: {
        super.onBackPressed();
        return;
      }
    }
  }

  @Override
  public void onDestroyView() {
    // Drops the skeleton so a late hideLoading finds null and skips it, then cancels the badge
    // animation before the view goes away.
    skeleton = null;
    Animation animation = anim;
    animation.cancel();
    super.onDestroyView();
  }

  @Override
  public void applyColor(ColorType theme) {
    ZeroView errorZeroView = getBinding().errorZeroView;
    errorZeroView.setColor(theme);
    errorZeroView.setBackgroundColorRes(R.color.color_background);
    // The progress bar is tinted with the theme's active button colour.
    int color = ContextCompat.getColor(requireContext(), theme.getButtonActive());

    getBinding()
        .progressBar
        .setProgressTintList(ColorStateList.valueOf(color));
  }

  @Override
  public void showLoading() {
    // The loading state shows only if loading lasts over 500 ms: a hideLoading call 300 ms later
    // removes this post before it runs.
    handler.postDelayed(new ShowLoadingRunnable(this), 500);
  }

  @Override
  public void hideLoading() {
    // Clears all pending posts on this handler, not just the loading one.
    handler.removeCallbacksAndMessages(null);
    SkeletonScreen skeletonView = this.skeleton;
    if (skeletonView != null) {
      skeletonView.hide();
    }
  }

  @Override
  public void hideError() {
    ZeroView errorZeroView = getBinding().errorZeroView;
    errorZeroView.hide(false);
  }

  /**
   * The three error methods differ only in the image (custom, network or forbidden); each shows
   * the error view with the given message and hint.
   */
  @Override
  public void showCustomError(String str, String str2) {
    getBinding().errorZeroView.setMessage(str);
    getBinding().errorZeroView.setHint(str2);
    getBinding().errorZeroView.setImage(R.drawable.custom_error);
    ZeroView errorZeroView = getBinding().errorZeroView;
    errorZeroView.show(true);
  }

  @Override
  public void showNetworkError(String str, String str2) {
    getBinding().errorZeroView.setMessage(str);
    getBinding().errorZeroView.setHint(str2);
    getBinding().errorZeroView.setImage(R.drawable.network_error);
    ZeroView errorZeroView = getBinding().errorZeroView;
    errorZeroView.show(true);
  }

  @Override
  public void showForbiddenError(String str, String str2) {
    getBinding().errorZeroView.setMessage(str);
    getBinding().errorZeroView.setHint(str2);
    getBinding().errorZeroView.setImage(R.drawable.forbidden_error);
    ZeroView errorZeroView = getBinding().errorZeroView;
    errorZeroView.show(true);
  }

  @Override
  public void showAchievement(final Achievement achievement) {
    getBinding().achievementView.setAchievement(achievement);
    getBinding().nameTextView.setText(achievement.getTitle());

    int completePercent = achievement.getCompletePercent();
    // Clamped to 0..100, so 130 shows as 100 and -5 as 0.
    int normalCompletePercent = RangesKt.coerceIn(completePercent, 0, 100);
    getBinding().progressBar.setProgress(normalCompletePercent);
    // The current value is capped at the next rarity value: a value of 12 with a next value of 10
    // shows 10 and 10.
    getBinding().progressTextView.setText(getResources().getString(R.string.achievement_progress_template, RangesKt.coerceAtMost(achievement.getValue(), achievement.getNextRarityValue()), achievement.getNextRarityValue()));

    getBinding().descriptionTextView.setText(achievement.getDescription());

    TextView dateView = getBinding().dateTextView;
    Date date = achievement.getDate();
    // Stays null without a date, which leaves the text empty, and the view is hidden below.
    String str = null;
    if (date != null) {
      // Formats as a two-digit day, full month name and four-digit year in the device locale.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
      str = simpleDateFormat.format(date);
    }
    dateView.setText(str);
    ViewExtensionsKt.setVisible(getBinding().dateTextView, achievement.getDate() != null);

    // The animation plays at most once per fragment instance and never for Rarity.NONE.
    if (!animationStarted && achievement.getRarity() != Rarity.NONE) {
      animationStarted = true;

      ViewGroup viewGroup = getBinding().achievementView;
      Animation animation = anim;

      viewGroup.startAnimation(animation);
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Retry callback for the error view; it calls loadAchievement and returns Unit.
   */
  private final class RetryPresenterAction extends Lambda<Unit> implements Function0<Unit> {
    public RetryPresenterAction() {
      super(0);
    }

    @Override
    public Unit invoke() {
      AchievementPresenter presenter = AchievementFragment.this.presenter;
      presenter.loadAchievement();
      return Unit.INSTANCE;
    }
  }
}
