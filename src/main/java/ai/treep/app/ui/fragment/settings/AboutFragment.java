/*
 * Shows the About screen with legal links, a send-email button and a version label. The layout is
 * bound lazily through a view-binding delegate, insets go to its first and last children, and four
 * click targets share one listener class. Styling comes in through two callbacks: onThemeChanged
 * recolors the toolbar, texts, logo and backgrounds from a ThemeType, and onColorChanged sets only
 * the email button's background from a ColorType. Every view access goes through getBinding, so
 * these callbacks rely on the fragment's view having been created.
 */
package ai.treep.app.ui.fragment.settings;

import ai.treep.R;
import ai.treep.app.presentation.settings.AboutPresenter;
import ai.treep.databinding.FragmentAboutBinding;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseFragment;
import kotlin.text.CharsKt;
import settings.AboutClickListener;
import app.settings.view.NavigationView;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import app.util.ViewUtils;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.google.android.material.button.MaterialButton;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

import style.ViewStyler;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class AboutFragment extends BaseFragment implements NavigationView {

    /**
     * Holds the property reference for "binding" that getBinding passes to the delegate's
     * getValue; index 0 is the only entry.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(AboutFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentAboutBinding;", 0)),
    };

    /**
     * CreateMethod.BIND binds to the view the fragment already has rather than inflating one; that
     * view comes from the layout id passed to the super constructor.
     */
    public final ViewBindingProperty bindingDelegate = ReflectionFragmentViewBindings.viewBindingFragment(
            this,
            FragmentAboutBinding.class,
            CreateMethod.BIND,
            UtilsKt.emptyVbCallback()
    );

    /**
     * Assigned by the presenters binder's bind method; it is public so the binder can write it
     * directly.
     */
    @InjectPresenter
    public AboutPresenter presenter;

    public AboutFragment() {
        super(R.layout.fragment_about);
    }

    /**
     * Only the send-email button follows the accent color; every other view is styled from the
     * theme in onThemeChanged.
     */
    @Override
    public void onColorChanged(ColorType color) {
        MaterialButton sendEmailButton = getBinding().sendEmailButton;
        ViewStyler.applyBackground(sendEmailButton, color.getAccentButtonSelector());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each applyMargins call turns on a single flag, the second for the first child and the
        // fourth for the last child; a null child skips its call.
        View firstChild = ViewUtils.getFirstChild(getBinding().rootLayout);
        if (firstChild != null) {
            // mask 253: every argument but the second flag keeps its default
            ViewInsetsUtils.applyMargins(firstChild, false, true, false, false, 0, 0, 0, 0, 253);
        }
        View lastChild = ViewUtils.getLastChild(getBinding().rootLayout);
        if (lastChild != null) {
            // mask 247: every argument but the fourth flag keeps its default
            ViewInsetsUtils.applyMargins(lastChild, false, false, false, true, 0, 0, 0, 0, 247);
        }
        // mask 4: the last flag keeps its default
        setupCloseButton(getBinding().toolbar.getNavButton(), true, false);
        // The one listener class serves all four views, and the int picks the action: 0 terms of
        // service, 1 privacy policy, 2 terms of use, 3 send email. These numbers must stay in step
        // with what the listener handles.
        getBinding().termsOfServiceTextView.setOnClickListener(new AboutClickListener(this, 0));
        getBinding().privacyPolicyTextView.setOnClickListener(new AboutClickListener(this, 1));
        getBinding().termsOfUseTextView.setOnClickListener(new AboutClickListener(this, 2));
        getBinding().sendEmailButton.setOnClickListener(new AboutClickListener(this, 3));
        StringsKt.split("3.32.6", new String[]{"-"}, false, 0);
        TextView appVersionTextView = getBinding().appVersionTextView;
        // Builds the label from a version name and code, e.g. "App 3.32.6(331)"; because the
        // default locale is used, %d prints that locale's digits.
        String versionText = String.format(Locale.getDefault(), "App %s(%d)", Arrays.copyOf(new Object[]{"3.32.6", 331}, 2));
        // trailing whitespace is dropped
        int end = versionText.length();
        // The loop stops at index 0, so an all-blank string becomes empty; the text here ends with
        // ')' so the loop exits at once.
        while (end > 0 && CharsKt.isWhitespace(versionText.charAt(end - 1))) {
            end--;
        }
        appVersionTextView.setText(versionText.subSequence(0, end).toString());
    }

    /**
     * Calls super first, then pushes theme resource ids into each view: the toolbar, root and
     * action bar use bgMain1, and the three legal links share txtBtn2.
     */
    @Override
    public void onThemeChanged(ThemeType theme) {
        super.onThemeChanged(theme);
        getBinding().toolbar.setBackgroundRes(theme.getBgMain1());
        getBinding().toolbar.setTitleColor(theme.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(theme.getBgMain1());
        getBinding().toolbar.setNavigateImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(theme.getDivider());
        MaterialButton sendEmailButton = getBinding().sendEmailButton;
        ViewStyler.applyTextColor(sendEmailButton, theme.getTxtBtn1());
        getBinding().logoImageView.setImageResource(theme.getLogo());
        AppCompatTextView appVersionTextView = getBinding().appVersionTextView;
        ViewStyler.applyTextColor(appVersionTextView, theme.getTxtMainInverted1());
        AppCompatTextView apiVersionTextView = getBinding().apiVersionTextView;
        ViewStyler.applyTextColor(apiVersionTextView, theme.getTxtMainInverted1());
        AppCompatTextView descriptionTextView = getBinding().descriptionTextView;
        ViewStyler.applyTextColor(descriptionTextView, theme.getTxtMainGrey1());
        AppCompatTextView termsOfServiceTextView = getBinding().termsOfServiceTextView;
        ViewStyler.applyTextColor(termsOfServiceTextView, theme.getTxtBtn2());
        AppCompatTextView termsOfUseTextView = getBinding().termsOfUseTextView;
        ViewStyler.applyTextColor(termsOfUseTextView, theme.getTxtBtn2());
        AppCompatTextView privacyPolicyTextView = getBinding().privacyPolicyTextView;
        ViewStyler.applyTextColor(privacyPolicyTextView, theme.getTxtBtn2());
        getBinding().rootLayout.setBackgroundResource(theme.getBgMain1());
        getBinding().actionbarLayout.setBackgroundResource(theme.getBgMain1());
        getBinding().divider.setBackgroundResource(theme.getStroke());
    }

    /**
     * Asks the delegate on every call instead of caching the binding in a field of this fragment.
     */
    public final FragmentAboutBinding getBinding() {
        return (FragmentAboutBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final AboutPresenter getPresenter() {
        return presenter;
    }
}
