/*
 * Runs the sign-in screen, a bottom sheet with one sign-in button. onCreate builds a
 * GoogleAuthProvider that reports back to this fragment, and onActivityResult forwards results to
 * it. onAuthResult sends the returned token through the presenter's AuthUseCase chain.
 * showProgress, hideProgress, onSuccess and onError switch the button's enabled state.
 * onViewCreated sets up the views and the sheet, which starts collapsed and then expands.
 * onBackPressed closes an open sheet before it leaves the screen. authProvider must exist, from
 * onCreate, before results or destroy arrive, and bottomSheetBehavior must exist, from
 * onViewCreated, before back presses.
 */
package ai.treep.app.ui.fragment.auth;

import androidx.core.content.ContextCompat;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import ai.treep.R;
import ai.treep.app.presentation.auth.AuthPresenter;
import ai.treep.databinding.FragmentAuthBinding;
import ai.treep.domain.model.type.ThemeType;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;
import io.reactivex.functions.Action;

import app.idea.callbacks.ConsumerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.auth.AuthProvider;
import app.auth.GoogleAuthProvider;

import app.ui.auth.AuthBottomSheetCallback;
import app.ui.auth.AuthClickListener;

import auth.AuthView;
import auth.ErrorHandlerFunction;
import auth.NotifyHintFunction;

import app.base.BaseFragment;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import moxy.presenter.InjectPresenter;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import style.ViewStyler;

import usecase.AuthUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class AuthFragment extends BaseFragment implements AuthView, AuthProvider.AuthCallback {
  /**
   * The binding comes from the fragment's view through reflection, so getBinding only works while
   * that view exists.
   */
  public final ViewBindingProperty binding$delegate;
  /**
   * Set in onViewCreated, then read by the posted expand step and by onBackPressed.
   */
  public BottomSheetBehavior<View> bottomSheetBehavior;
  /**
   * Set in onCreate and released in onDestroy. Any use before onCreate throws the
   * uninitialized-property exception.
   */
  public AuthProvider authProvider;
  @InjectPresenter
  public AuthPresenter presenter;
  /**
   * Property metadata that getBinding passes to the delegate.
   */
  public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(AuthFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentAuthBinding;", 0))};

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    FragmentActivity activity = this.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // The provider lives for the whole fragment lifetime, not the view lifetime, so it survives
    // view recreation until onDestroy.
    this.authProvider = new GoogleAuthProvider(context, activity, this, this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    AuthProvider provider = this.authProvider;
    if (provider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("authProvider");
    }

    // The result goes up to the base class only when the provider reports that it did not handle
    // it.
    if (!provider.onActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }

  }

  public final FragmentAuthBinding getBinding() {
    return (FragmentAuthBinding)this.binding$delegate.getValue(this, $$delegatedProperties[0]);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ConstraintLayout layoutBottomSheet = this.getBinding().layoutBottomSheet;
    Intrinsics.checkNotNullExpressionValue(layoutBottomSheet, "binding.layoutBottomSheet");
    ViewInsetsUtils.applyPadding(layoutBottomSheet, false, false, false, true, 0, 0, 0, 0, 247);
    // The SPANNABLE buffer, together with LinkMovementMethod, makes the links in the terms string
    // tappable.
    this.getBinding().termsOfUseTextView.setText(R.string.auth_terms_of_service, TextView.BufferType.SPANNABLE);
    TextView termsOfUseTextView = this.getBinding().termsOfUseTextView;
    termsOfUseTextView.setMovementMethod(LinkMovementMethod.getInstance());
    MaterialButton closeButton = this.getBinding().closeButton;
    Intrinsics.checkNotNullExpressionValue(closeButton, "binding.closeButton");
    setupCloseButton(closeButton, false, false);
    this.getBinding().authButton.setOnClickListener(new AuthClickListener(this, 0));
    this.getBinding().containerBottomSheet.setOnClickListener(new AuthClickListener(this, 1));
    BottomSheetBehavior behavior = BottomSheetBehavior.from(this.getBinding().bottomSheet);
    Intrinsics.checkNotNullExpressionValue(behavior, "from(binding.bottomSheet)");
    this.bottomSheetBehavior = behavior;
    behavior = this.bottomSheetBehavior;
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    // Turning off fit-to-contents gives the sheet a half-expanded state. The 0.01 ratio below puts
    // that state almost at the bottom of the parent.
    behavior.setFitToContents(false);
    behavior = this.bottomSheetBehavior;
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    behavior.setHalfExpandedRatio(0.01F);
    behavior = this.bottomSheetBehavior;
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    // The sheet starts collapsed. The expand is posted so that it runs after layout and the sheet
    // animates up from collapsed.
    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    behavior = this.bottomSheetBehavior;
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    AuthBottomSheetCallback callback = new AuthBottomSheetCallback(this);
    behavior.addBottomSheetCallback(callback);

    this.getBinding().bottomSheet.post(() -> {
      // When the behavior is unset, the field is reported as an uninitialized property.
      if (bottomSheetBehavior != null) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
        throw null;
      }
    });
    this.getBinding().termsOfUseTextView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void applyTheme(ThemeType theme) {
    Intrinsics.checkNotNullParameter(theme, "theme");
    // The base theme is applied first, and the colors below then override it for this screen's
    // views.
    super.applyTheme(theme);
    ConstraintLayout layoutBottomSheet = this.getBinding().layoutBottomSheet;
    Intrinsics.checkNotNullExpressionValue(layoutBottomSheet, "binding.layoutBottomSheet");
    ViewStyler.setBackgroundColorRes(layoutBottomSheet, theme.getPopUp());
    AppCompatTextView titleTextView = this.getBinding().titleTextView;
    Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.titleTextView");
    ViewStyler.setTextColorRes(titleTextView, theme.getTxtMainInverted1());
    AppCompatTextView descriptionTextView = this.getBinding().descriptionTextView;
    Intrinsics.checkNotNullExpressionValue(descriptionTextView, "binding.descriptionTextView");
    ViewStyler.setTextColorRes(descriptionTextView, theme.getTxtMainInverted1());
    this.getBinding().divider.setBackgroundResource(theme.getStroke());
    AppCompatTextView termsOfUseTextView = this.getBinding().termsOfUseTextView;
    Intrinsics.checkNotNullExpressionValue(termsOfUseTextView, "binding.termsOfUseTextView");
    ViewStyler.setTextColorRes(termsOfUseTextView, theme.getTxtMainGrey2());
    // setLinkTextColor needs a resolved color int, so the resource is resolved here instead of
    // going through ViewStyler.
    this.getBinding().termsOfUseTextView.setLinkTextColor(ContextCompat.getColor(requireContext(), theme.getTxtMainInverted1()));
    MaterialButton closeButton = this.getBinding().closeButton;
    Intrinsics.checkNotNullExpressionValue(closeButton, "binding.closeButton");
    ViewStyler.setBackgroundColorRes(closeButton, theme.getBgMain2());
    this.getBinding().closeButton.setIconTintResource(theme.getIcMainInverted());
  }

  @Override
  public void onSuccess() {
    // Completion turns the button back on, which undoes showProgress.
    this.getBinding().authButton.setEnabled(true);
  }

  @Override
  public void onError(Throwable err) {
    // The button is turned back on before the error is reported, so the user can try again.
    this.getBinding().authButton.setEnabled(true);
    AuthPresenter authPresenter = this.presenter;
    if (authPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    // The presenter's error handler deals with the error, and NotifyHintFunction passes it back to
    // the presenter.
    authPresenter.getErrorHandler().proceed(err, new NotifyHintFunction(authPresenter));
  }

  @Override
  public void showProgress() {
    // A disabled button blocks a second sign-in attempt while one is in progress.
    this.getBinding().authButton.setEnabled(false);
  }

  @Override
  public void hideProgress() {
    this.getBinding().authButton.setEnabled(true);
  }

  @Override
  public void onAuthResult(AuthProvider.AuthResult2 result) {
    AuthPresenter authPresenter = this.presenter;
    if (authPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }

    String firebaseToken = result.token;
    Intrinsics.checkNotNullParameter(firebaseToken, "firebaseToken");
    Disposable disposable = authPresenter.getDisposable("AUTHORIZE_FIREBASE_TAG");
    // Ignored while a previous authorization is still running
    if (!(disposable != null && !disposable.isDisposed())) {
      authPresenter.getViewState().showProgress();
      // A finished subscription left under the tag is dropped before the new one replaces it.
      Disposable current = authPresenter.getDisposable("AUTHORIZE_FIREBASE_TAG");
      if (current != null) {
        current.dispose();
      }

      AuthUseCase useCase = (AuthUseCase)authPresenter.authRepository$delegate.getValue();
      Objects.requireNonNull(useCase);
      // The steps run one after another: each starts only after the one before it completes. The
      // first failure skips the rest and goes to the error consumer. The work runs on the io
      // scheduler, and the results come back on the ui scheduler.
      Completable completable = useCase.authRepository.changePassword(firebaseToken)
          .andThen(useCase.loadProfile())
          .andThen(useCase.settingsRepository.consumePurchases())
          .andThen(useCase.pushTokenRepository.clearSession())
          .subscribeOn(useCase.schedulersProvider.io())
          .observeOn(authPresenter.getSchedulersProvider().ui());
      // Signed in: the sheet closes and the screens that depend on the session are reset.
      Action successAction = () -> {
        authPresenter.getAnalytics().track(AnalyticsEvent.AUTHORIZATION_SOCIAL);
        authPresenter.getEventDispatcher().dispatch(AppEvent.Dismiss.INSTANCE);
        authPresenter.getEventDispatcher().dispatch(AppEvent.Logout.INSTANCE);
        authPresenter.getViewState().hideProgress();
        authPresenter.getViewState().routerExit();
      };
      ErrorHandlerFunction errorHandler = new ErrorHandlerFunction(authPresenter);
      // The subscription is stored under the tag, so the running-check above can see it and the
      // presenter disposes of it when it is destroyed.
      authPresenter.unsubscribeOnDestroy(completable.subscribe(successAction, new ConsumerAdapter(errorHandler, 27)), "AUTHORIZE_FIREBASE_TAG");
    }
  }

  @Override
  public void onDestroy() {
    AuthProvider provider = this.authProvider;
    if (provider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("authProvider");
    }

    // The provider is released before the base class tears the fragment down.
    provider.destroy();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    BottomSheetBehavior behavior = this.bottomSheetBehavior;
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
    }

    // The states are the BottomSheetBehavior constants. A back press on an expanded (3) or
    // half-expanded (6) sheet only collapses it. While the sheet is dragging (1) or settling (2),
    // the press is ignored. On a collapsed (4) or hidden (5) sheet, the press leaves the screen.
    switch(behavior.getState()) {
    case 3:
    case 6:
      behavior = this.bottomSheetBehavior;
      if (behavior == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
      }

      // After collapsing, control falls through to the break, so this press does not navigate
      // back.
      behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    case 1:
    case 2:
    default:
      break;
    case 4:
    case 5:
      super.onBackPressed();
    }

  }

  public AuthFragment() {
    // Passing the layout id lets the base class inflate fragment_auth. The binding delegate then
    // binds to that view.
    super(R.layout.fragment_auth);
    this.binding$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentAuthBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
  }
}
