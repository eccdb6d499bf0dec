/*
 * Screen for changing the username, driven by EditUsernamePresenter through EditUsernameView. Each
 * showUsername call renders one Username state: text, hint, length counter, save button,
 * validation message, and the saveAllowed flag. confirmExit reads saveAllowed either to ask
 * whether to save before leaving or to exit at once. onViewCreated applies the system-inset
 * margins and wires the close button, the save click and the text-change listener. showProgress
 * and hideProgress lock and unlock the input while the presenter works.
 */
package ai.treep.app.ui.fragment.profileedit;

import ai.treep.R;
import ai.treep.app.presentation.profileedit.EditUsernamePresenter;
import ai.treep.databinding.FragmentEditUsernameBinding;
import ai.treep.domain.model.Username;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseFragment;
import app.base.DismissClickListener;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import app.profileedit.EditUsernameView;
import app.ui.click.DismissDialogAction;
import app.ui.click.DismissDialogFunction;
import app.ui.click.UsernameChangeListener;
import app.util.EditTexts;
import app.util.ViewUtils;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.google.android.material.button.MaterialButton;

import kotlin.UninitializedPropertyAccessException;

import moxy.presenter.InjectPresenter;

import style.ViewStyler;

import kotlin.Unit;

import pro.obnenor.lib.utils.common.ViewInsetsUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Фрагмент для редактирования данных профиля - имя пользователя
 */
public final class EditUsernameFragment extends BaseFragment implements EditUsernameView {

    @Override
    public Boolean getExitWarningEnabled() {
        // Returns the field, which starts TRUE and is not changed anywhere in this class.
        return exitWarningEnabled;
    }

    @InjectPresenter
    public EditUsernamePresenter presenter;

    /**
     * Throws the Kotlin lateinit exception when Moxy has not yet injected the presenter.
     */
    public final EditUsernamePresenter getPresenter() {
        EditUsernamePresenter editUsernamePresenter = presenter;
        if (editUsernamePresenter == null) {
            throw new UninitializedPropertyAccessException("lateinit property presenter has not been initialized");
        }
        return editUsernamePresenter;
    }

    public EditUsernameFragment() {
        super(R.layout.fragment_edit_username);
    }

    /**
     * The view binding is created by reflection with CreateMethod.BIND and is read through
     * getBinding.
     */
    public final ViewBindingProperty binding = ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentEditUsernameBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public Boolean exitWarningEnabled = Boolean.TRUE;

    /**
     * Starts as true, so confirmExit shows the save dialog until the first showUsername sets it
     * from canSave.
     */
    public boolean saveAllowed = true;

    @Override
    public void showUsername(Username data) {
        // Отображаем текстовое значение поля
        AppCompatEditText usernameEdit = getBinding().usernameEdit;
        EditTexts.setTextIfChanged(usernameEdit, data.getName());

        // The hint shows the source name whenever the field is empty.
        getBinding().usernameEdit.setHint(data.getSrcName());

        // Задаем цвет текста для отображения
        int txtLabelColor = data.isValidLength() ? getThemeType().getTxtMainGrey1() : getThemeType().getTxtStatusDangerous();

        // Цвет и текст счётчика длины имени
        AppCompatTextView usernameLengthLabel = getBinding().usernameLengthLabel;
        ViewStyler.setTextColor(usernameLengthLabel, txtLabelColor);
        getBinding().usernameLengthLabel.setText(data.getLengthCounter());

        // Активируем кнопку сохранения
        getBinding().saveButton.setEnabled(data.canSave());

        // Добавляем разрешение на сохранение
        saveAllowed = data.canSave();

        // В зависимости от необходимости - показываем или скрываем сообщение
        TextView usernameValidateErrorLabel = getBinding().usernameValidateErrorLabel;

        String validateError;
        // Checks run in order and the first one that fails sets the message. For example, a name
        // that is too short and has invalid characters shows only low_length. With no failure and
        // no next change date, the text is null.
        if (!data.isValidLength()) {
            validateError = getString(R.string.low_length);
        } else if (!data.isValid()) {
            validateError = getString(R.string.invalid_characters);
        } else if (!data.getTaken()) {
            validateError = getString(R.string.username_taken);
        } else if (data.getNextChangeDate() != null) {
            validateError = getString(R.string.username_can_change_template, data.getNextChangeDateFormat());
        } else {
            validateError = null;
        }

        usernameValidateErrorLabel.setText(validateError);

        View usernameValidateErrorLabel2 = getBinding().usernameValidateErrorLabel;
        int visibility;
        // Setting null text leaves the label empty, so an empty label is hidden with View.GONE (8)
        // and any message is shown with View.VISIBLE (0).
        if (getBinding().usernameValidateErrorLabel.getText().toString().equals("")) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        usernameValidateErrorLabel2.setVisibility(visibility);
    }

    @Override
    public void showProgress() {
        // Input and saving are both locked while the presenter works.
        getBinding().usernameEdit.setEnabled(false);
        // Блокируем кнопку сохранения
        getBinding().saveButton.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        // The save button is re-enabled here regardless of canSave; the next showUsername sets it
        // from canSave again.
        getBinding().usernameEdit.setEnabled(true);
        // Активируем кнопку сохранения
        getBinding().saveButton.setEnabled(true);
    }

    @Override
    public void confirmExit() {
        // A true value shows a confirmation dialog. A false value, set when the last state could
        // not be saved, closes the screen at once.
        if (saveAllowed) {
            // Блок кода закрытия экрана
            final class ExitAction extends Lambda implements Function0 {

                @Override
                public Object invoke() {
                    // Leaves the screen through the base fragment's router without saving.
                    EditUsernameFragment.this.routerExit();
                    return Unit.INSTANCE;
                }

                public ExitAction() {
                    super(0);
                }
            }
            ExitAction exitAction = new ExitAction();

            // Блок кода для сохранения и закрытия экрана
            final class SaveAndExitAction extends Lambda implements Function0 {

                @Override
                public Object invoke() {
                    // Only asks the presenter to save; this action does not close the screen
                    // itself.
                    EditUsernameFragment.this.getPresenter().save();
                    return Unit.INSTANCE;
                }

                public SaveAndExitAction() {
                    super(0);
                }
            }
            // In the dialog, "no" runs exitAction and "yes" runs saveAndExitAction; each is
            // wrapped so that the dialog is dismissed too.
            SaveAndExitAction saveAndExitAction = new SaveAndExitAction();

            // Создаем и показываем диалог
            OptionDialogs.showOptionDialog(requireActivity(), AlertButtonOrientation.ALERT_HORIZONTAL, getString(R.string.save_changes_before_exit), getString(R.string.user_name_edit_exit_warining), false, null, null, ArraysKt.asList(new AlertDialogAction[]{new AlertDialogAction(getString(R.string.no), null, null, false, null, new DismissDialogFunction(exitAction), 30), new AlertDialogAction(getString(R.string.yes), null, null, true, null, new DismissDialogAction(saveAndExitAction), 22)}), false, false, getColorType(),
                    // Текущая тема
                    getThemeType(),
                    null, 2488);
        } else {
            routerExit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Применяем инсеты
        // Отображаем панель с правильным отступом (сверху)
        LinearLayout linearLayout = getBinding().rootView;
        // The first child of the root layout gets the top inset as margin; a root layout with no
        // children is skipped.
        View rootView = ViewUtils.getFirstChild(linearLayout);
        if (rootView != null) {
            ViewInsetsUtils.applyMargins(rootView, false, /*top*/ true, false, /*bottom*/ false, 0, 0, 0, 0, 253);
        }

        // Отображаем панель с правильным отступом (снизу)
        LinearLayout linearLayout4 = getBinding().rootView;
        // The last child gets the bottom inset as margin, so the save area stays above the
        // navigation bar.
        View rootView2 = ViewUtils.getLastChild(linearLayout4);
        if (rootView2 != null) {
            ViewInsetsUtils.applyMargins(rootView2, false, false, false, /*bottom*/ true, 0, 0, 0, 0, 247);
        }

        setupCloseButton(getBinding().toolbar.getNavButton(), true, false);

        // Save clicks go to DismissClickListener with this fragment.
        getBinding().saveButton.setOnClickListener(new DismissClickListener(this));

        // Each text change is reported through UsernameChangeListener; the presenter's reply comes
        // back as a new showUsername call.
        getBinding().usernameEdit.addTextChangedListener(new UsernameChangeListener(this));
    }

    @Override
    public void applyTheme(ThemeType theme) {
        super.applyTheme(theme);

        // The base theme is applied first, then each view of this screen is recolored from the
        // same ThemeType.
        getBinding().rootView.setBackgroundResource(theme.getBgMain2());

        getBinding().toolbar.setTitleColor(theme.getTxtMainInverted1());
        getBinding().toolbar.setNavigateButtonBackgroundRes(theme.getBgMain2());
        getBinding().toolbar.setNavigateImageColor(theme.getIcMainInverted());
        getBinding().toolbar.setNavigateBoardColor(theme.getDivider());

        MaterialButton saveButton = getBinding().saveButton;
        ViewStyler.setTextColor(saveButton, theme.getTxtBtn1());

        getBinding().divider.setBackgroundResource(theme.getStroke());

        AppCompatTextView titleTextView = getBinding().titleTextView;
        ViewStyler.setTextColor(titleTextView, theme.getTxtMainInverted1());

        AppCompatTextView usernameLengthLabel = getBinding().usernameLengthLabel;
        ViewStyler.setTextColor(usernameLengthLabel, theme.getTxtMainGrey1());

        AppCompatTextView descriptionTextView = getBinding().descriptionTextView;
        ViewStyler.setTextColor(descriptionTextView, theme.getTxtMainGrey2());

        AppCompatEditText usernameEdit = getBinding().usernameEdit;
        ViewStyler.setBackgroundTint(usernameEdit, theme.getCard());

        AppCompatEditText usernameEdit2 = getBinding().usernameEdit;
        ViewStyler.setTextColor(usernameEdit2, theme.getTxtMainInverted1());

        // setHintTextColor takes a resolved color, so the theme resource is looked up through the
        // context first.
        getBinding().usernameEdit.setHintTextColor(ContextCompat.getColor(requireContext(), theme.getTxtMainGrey2()));

        AppCompatTextView usernameValidateErrorLabel = getBinding().usernameValidateErrorLabel;
        // The validation label always uses the danger color; showUsername changes only its text
        // and visibility.
        ViewStyler.setTextColor(usernameValidateErrorLabel, theme.getTxtStatusDangerous());
    }

    @Override
    public void applyColor(ColorType color) {
        // Установка цвета для основных кнопок
        MaterialButton saveButton = getBinding().saveButton;
        // The accent selector tints the save button's background for each of its states.
        ViewStyler.setBackgroundTint(saveButton, color.getAccentButtonSelector());
    }

    public final FragmentEditUsernameBinding getBinding() {
        // The binding delegate resolves the value lazily for this fragment through the KProperty
        // in bindingProperties.
        return (FragmentEditUsernameBinding) binding.getValue(this, bindingProperties[0]);
    }

    /**
     * Describes the binding property to the view-binding delegate in getBinding.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(EditUsernameFragment.class, "binding", "getBinding()Lai/treep/databinding/FragmentEditUsernameBinding;", 0))};
}
