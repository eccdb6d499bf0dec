/*
 * Shows a completion card for a skill level and lets the user answer with one of four like buttons
 * worth 0, 1, 10 or 50, each wired to its own listener. The Moxy-injected SkillRatePresenter
 * drives the card: showSkillLevel sets the message and plays the prize animation, and
 * showPartialProgress and hidePartialProgress switch all four buttons' loading state together. The
 * level is kept in skillLevel so that onColorChanged can reload the matching animation for the new
 * color scheme. The view binding is read through a property delegate that binds the layout passed
 * to the constructor.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.R;
import ai.treep.app.presentation.skill.SkillRatePresenter;
import ai.treep.databinding.FragmentSkillRateBinding;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.SkillLevelType;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseFragment;
import app.base.DismissClickListener;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.google.android.material.button.MaterialButton;

import app.ui.action.ObservableFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import moxy.presenter.InjectPresenter;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import app.ui.skills.SkillRateListener;
import app.ui.skills.SkillRateListener2;
import app.ui.skills.SkillRateListener3;
import app.ui.skills.SkillRateListener4;

import style.ViewStyler;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import views.SkillRateView;

public final class SkillRateFragment extends BaseFragment implements SkillRateView {
    public Boolean backEnabled = true;

    /**
     * Null until the presenter first calls showSkillLevel; onColorChanged passes the current value
     * to updateLottieAnimation.
     */
    public SkillLevelType skillLevel;

    /**
     * Moxy fills this through SkillRateFragment$$PresentersBinder; until then, getPresenter throws
     * instead of returning null.
     */
    @InjectPresenter()
    public SkillRatePresenter presenter;

    @Override
    public void closeSkillRate() {
        getPresenter().rate(0, false);
    }

    @Override
    public void showSkillLevel(SkillLevelType skillLevelType) {
        skillLevel = skillLevelType;
        updateLottieAnimation(skillLevelType);
        // skillLevelType must be non-null, because switching on a null enum throws
        // NullPointerException; any level other than MEDIUM or HARD gets the level-1 text.
        switch (skillLevelType) {
            case MEDIUM:
                getBinding().textViewMessage.setText(R.string.skill_level_2_complete);
                break;
            case HARD:
                getBinding().textViewMessage.setText(R.string.skill_level_3_complete);
                break;
            default:
                getBinding().textViewMessage.setText(R.string.skill_level_1_complete);
                break;
        }
        // Caps playback at 0.50 of the 0 to 1 progress range, so only the first half of the prize
        // animation plays.
        getBinding().imageViewPrize.setMaxProgress(0.50f);
        getBinding().imageViewPrize.playAnimation();
    }

    @Override
    public void showPartialProgress() {
        // The four buttons enter loading together and are released together by
        // hidePartialProgress, so none can be pressed alone while a request is pending.
        getBinding().likes0Button.setLoading(true);
        getBinding().likes1Button.setLoading(true);
        getBinding().likes10Button.setLoading(true);
        getBinding().likes50Button.setLoading(true);
    }

    @Override
    public void hidePartialProgress() {
        getBinding().likes0Button.setLoading(false);
        getBinding().likes1Button.setLoading(false);
        getBinding().likes10Button.setLoading(false);
        getBinding().likes50Button.setLoading(false);
    }

    /**
     * Property table indexed by getBinding; entry 0 describes the binding property that the
     * delegate's getValue receives.
     */
    public static final KProperty[] delegates = {ObservableFactory.create(SkillRateFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentSkillRateBinding;", 0)};
    /**
     * CreateMethod.BIND wraps the view already inflated from the constructor's layout rather than
     * inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate$delegate = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentSkillRateBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public final SkillRatePresenter getPresenter() {
        SkillRatePresenter skillRatePresenter = this.presenter;
        if (skillRatePresenter != null) {
            return skillRatePresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached and only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final FragmentSkillRateBinding getBinding() {
        return (FragmentSkillRateBinding) bindingDelegate$delegate.getValue(this, delegates[0]);
    }

    public SkillRateFragment() {
        // Passing the layout id lets Fragment inflate fragment_skill_rate itself, which the BIND
        // delegate then wraps.
        super(R.layout.fragment_skill_rate);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FrameLayout frameLayout = getBinding().cardLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cardLayout");
        ViewInsetsUtils.applyMargins(frameLayout, false, true, false, true, 0, 0, 0, 0, 245);
        MaterialButton materialButton = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.closeButton");
        // Closing, by the button or around the card, counts as a rating of 0.
        materialButton.setOnClickListener(v -> closeSkillRate());
        getBinding().root.setOnClickListener(v -> closeSkillRate());

        // Amounts are set before listeners, and each pairs in order: 0 with SkillRateListener, 1
        // with SkillRateListener2, 10 with SkillRateListener3, 50 with SkillRateListener4.
        getBinding().likes0Button.setLikes(0);
        getBinding().likes1Button.setLikes(1);
        getBinding().likes10Button.setLikes(10);
        getBinding().likes50Button.setLikes(50);

        getBinding().likes0Button.setListener(new SkillRateListener(this));
        getBinding().likes1Button.setListener(new SkillRateListener2(this));
        getBinding().likes10Button.setListener(new SkillRateListener3(this));
        getBinding().likes50Button.setListener(new SkillRateListener4(this));
    }

    @Override
    public void onThemeChanged(ThemeType themeType) {
        Intrinsics.checkNotNullParameter(themeType, "theme");
        // The base theme handling runs first, and the card-specific colors below are applied after
        // it.
        super.onThemeChanged(themeType);
        FrameLayout frameLayout = getBinding().cardLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cardLayout");
        ViewStyler.setBackground(frameLayout, themeType.getPopUp());
        AppCompatTextView appCompatTextView = getBinding().titleTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.titleTextView");
        ViewStyler.setTextColorRes(appCompatTextView, themeType.getTxtMainInverted1());
        AppCompatTextView appCompatTextView2 = getBinding().textViewMessage;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.textViewMessage");
        ViewStyler.setTextColorRes(appCompatTextView2, themeType.getTxtMainGrey1());
        AppCompatTextView appCompatTextView3 = getBinding().questionTextView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.questionTextView");
        ViewStyler.setTextColorRes(appCompatTextView3, themeType.getTxtMainGrey1());
        // All four like buttons receive the same background, icon and text colors; only their like
        // amounts differ.
        getBinding().likes0Button.setBackground(themeType.getBtnAdditionalDisabled());
        getBinding().likes0Button.setIconColorRes(themeType.getIcMainInverted());
        getBinding().likes0Button.setTextColorRes(themeType.getTxtBtn2());
        getBinding().likes1Button.setBackground(themeType.getBtnAdditionalDisabled());
        getBinding().likes1Button.setIconColorRes(themeType.getIcMainInverted());
        getBinding().likes1Button.setTextColorRes(themeType.getTxtBtn2());
        getBinding().likes10Button.setBackground(themeType.getBtnAdditionalDisabled());
        getBinding().likes10Button.setIconColorRes(themeType.getIcMainInverted());
        getBinding().likes10Button.setTextColorRes(themeType.getTxtBtn2());
        getBinding().likes50Button.setBackground(themeType.getBtnAdditionalDisabled());
        getBinding().likes50Button.setIconColorRes(themeType.getIcMainInverted());
        getBinding().likes50Button.setTextColorRes(themeType.getTxtBtn2());
        MaterialButton materialButton = getBinding().closeButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.closeButton");
        ViewStyler.setBackground(materialButton, themeType.getCard());
        getBinding().closeButton.setIconTintResource(themeType.getIcMainInverted());
    }

    @Override
    public void onColorChanged(ColorType colorType) {
        Intrinsics.checkNotNullParameter(colorType, "color");
        // Only the prize animation depends on the color scheme here; it is reloaded but not
        // replayed, since playAnimation is called only in showSkillLevel.
        updateLottieAnimation(skillLevel);
    }

    /**
     * Returns the boxed field, which starts true and is not changed anywhere in this class.
     */
    public Boolean getBackEnabled() {
        return backEnabled;
    }

    // A missing level falls back to the easy animation
    public final void updateLottieAnimation(SkillLevelType skillLevelType) {
        // Each branch reads its icon from the current getColorType(), so the same level loads a
        // different animation under a different color scheme.
        if (skillLevelType == SkillLevelType.MEDIUM) {
            getBinding().imageViewPrize.setAnimation(getColorType().getLevelCompleteMediumIcon());
        } else if (skillLevelType == SkillLevelType.HARD) {
            getBinding().imageViewPrize.setAnimation(getColorType().getLevelCompleteHardIcon());
        } else {
            getBinding().imageViewPrize.setAnimation(getColorType().getLevelCompleteEasyIcon());
        }
    }
}
