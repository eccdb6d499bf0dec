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

import core.shared.app.base.screen.fragment.BaseFragment;
import core.shared.app.base.view.ViewExt;
import core.shared.app.presentation.achievement.AchievementContract;
import core.shared.app.ui.fragment.achievement.BottomSheetStateListener;
import core.shared.app.ui.fragment.achievement.HideAnimationRunnable;
import core.shared.app.ui.fragment.achievement.LayoutPostRunnable;
import core.shared.app.ui.fragment.achievement.ShowLoadingRunnable;
import core.shared.app.ui.fragment.achievement.ToolbarClickListener;
import core.shared.data.model.Achievement;
import core.shared.data.model.type.Rarity;
import core.shared.data.model.type.Theme;

import extensions.layout.insets.WindowInsetsExt;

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

import shimmer.skeleton.view.SkeletonScreen;

import viewbinding.delegate.core.BindMethod;
import viewbinding.delegate.core.BindingProperty;
import viewbinding.delegate.core.FragmentBindingDelegates;

/**
 * Shows one achievement in a bottom sheet, with a skeleton while loading, error views and a rarity
 * animation that runs once.
 */
public final class AchievementFragment extends BaseFragment implements AchievementContract {

  public static final Companion companion = new Companion(null);

  /**
   * Holds a single delegated property. getBinding reads it at index 0.
   */
  public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
      new PropertyReference1Impl(Reflection.a(AchievementFragment.class), "binding", "getBinding()Lai/treep/app/databinding/FragmentAchievementBinding;")
  };

  public final BindingProperty binding = FragmentBindingDelegates.viewBinding(this, FragmentAchievementBinding.class, BindMethod.BIND);
  /**
   * Main-thread handler used only for the delayed loading runnable, so hideLoading can clear it
   * completely.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public BottomSheetBehavior<View> bottomSheetBehavior;
  public Animation anim;
  public SkeletonScreen skeleton;

  /**
   * Limits the rarity animation to one run per fragment instance, even when showAchievement is
   * called again.
   */
  public boolean animationStarted = false;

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
    WindowInsetsExt.applyInsetsPadding(layoutBottomSheet, false, false, false, true, 0, 0, 0, 0, 247);

    MaterialButton buttonClose = getBinding().buttonClose;
    BaseFragment.setupBackButton(this, buttonClose, false, 2, null);
    getBinding().containerBottomSheet.setOnClickListener(new ToolbarClickListener(this));

    BottomSheetBehavior behaviour = BottomSheetBehavior.from(getBinding().bottomSheet);
    bottomSheetBehavior = behaviour;
    behaviour.J(false);
    bottomSheetBehavior.K(0.01f);
    bottomSheetBehavior.M(4);
    BottomSheetStateListener stateListener = new BottomSheetStateListener(this);
    // register the state callback only once
    if (!bottomSheetBehavior.I.contains(stateListener)) {
      bottomSheetBehavior.I.add(stateListener);
    }

    // Posted to the sheet's queue so it runs after the current layout pass.
    getBinding().bottomSheet.post(new LayoutPostRunnable(this));
    getBinding().errorZeroView.setButtonText(R.string.refresh);
    getBinding().errorZeroView.onButtonClick = new RetryPresenterAction();
    getBinding().achievementView.setRarityLabelSize(AchievementView.LabelSize.BIG);
    FrameLayout frameLayout = getBinding().skeletonContainer;
    SkeletonScreen.Builder builder = new SkeletonScreen.Builder(frameLayout);
    builder.layoutRes = R.layout.skeleton_achievement;
    builder.color(R.color.color_shimmer_background);
    // The skeleton stays visible until hideLoading.
    skeleton = builder.show();

    Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.achievement);
    anim = loadAnimation;

    loadAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        // One second after the animation ends, the view's hide runnable runs. This is skipped when
        // the view is detached and has no handler.
        if (animation != null) {
          AchievementView achievementView = getBinding().achievementView;
          Handler handler = achievementView.getHandler();
          if (handler != null) {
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

    // An expanded or half-expanded sheet is sent to state 4 and back goes no further. A collapsed
    // or hidden sheet lets normal back handling run. Any other state, such as dragging or
    // settling, ignores back.
    switch (bottomSheetBehavior.y) {
      case BottomSheetBehavior.STATE_EXPANDED:
      case BottomSheetBehavior.STATE_HALF_EXPANDED: {
        bottomSheetBehavior.M(4);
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
    // The skeleton reference is dropped so hideLoading then skips it, and the animation is
    // cancelled before the view goes away.
    skeleton = null;
    Animation animation = anim;
    animation.cancel();
    super.onDestroyView();
  }

  @Override
  public void applyTheme(Theme theme) {
    ZeroView errorZeroView = getBinding().errorZeroView;
    errorZeroView.setButtonColor(theme.buttonColor);
    errorZeroView.setBackgroundColorRes(R.color.color_background);
    int color = ContextCompat.b(requireContext(), getColorScheme().accentColor);

    getBinding()
        .progressBar
        .setProgressTintList(ColorStateList.valueOf(color));
  }

  @Override
  public void showLoading() {
    // The loading UI appears only if loading lasts longer than 500 ms, because hideLoading removes
    // the pending runnable.
    handler.postDelayed(new ShowLoadingRunnable(this), 500);
  }

  @Override
  public void hideLoading() {
    // Clears every pending message on this handler, including a showLoading that has not run yet.
    handler.removeCallbacksAndMessages(null);
    SkeletonScreen skeletonView = this.skeleton;
    if (skeletonView != null) {
      skeletonView.hide();
    }
  }

  @Override
  public void hideError() {
    ZeroView errorZeroView = getBinding().errorZeroView;
    KProperty<Object>[] delegates = ZeroView.delegatedProperties;
    errorZeroView.hide(false);
  }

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
    getBinding().nameTextView.setText(achievement.title);

    int completePercent = achievement.getCompletePercent();
    // Progress on the bar is clamped to 0-100, so 130 shows as 100 and -5 as 0.
    int normalCompletePercent = RangesKt.coerceIn(completePercent, 0, 100);
    getBinding().progressBar.setProgress(normalCompletePercent);
    getBinding().progressTextView.setText(getResources().getString(R.string.achievement_progress_template, RangesKt.a(achievement.progress, achievement.goal), achievement.goal));

    getBinding().descriptionTextView.setText(achievement.description);

    TextView dateView = getBinding().dateTextView;
    Date date = achievement.receivedDate;
    String str = null;
    if (date != null) {
      // The month is written out in the language of the device locale.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
      str = simpleDateFormat.format(date);
    }
    // A null date clears the text, and the view is shown only when a date exists.
    dateView.setText(str);
    ViewExt.Visibility.INSTANCE.showIfWithDefaults(getBinding().dateTextView, 0, () -> achievement.receivedDate != null, 1);

    // Achievements with Rarity.NONE never animate. The flag is set before starting, so later
    // updates cannot replay the animation.
    if (!animationStarted && achievement.rarity != Rarity.NONE) {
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
   * Retry in the error view asks the presenter to load the achievement again.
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
