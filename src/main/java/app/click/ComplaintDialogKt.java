/*
 * Builds and shows the complaint dialog. It inflates the layout, colors each view from the given
 * color and theme types, and connects three sources of events. Text edits and spinner selections
 * both rerun updateSendButton, so Send stays disabled until a reason is picked and a message is
 * typed. Close only dismisses the dialog. Send goes through ComplaintClickListener, which calls
 * the caller's sendListener. Any dismissal runs DialogDismissListener, which dismisses the spinner
 * as well.
 */
package app.click;

import ai.treep.R;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ComplaintType;
import ai.treep.domain.model.type.ThemeType;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import extensions.ViewStyler;
import app.ui.widget.ChangeTextWatcher;

import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.base.DismissClickListener;

public final class ComplaintDialogKt {
    /**
     * Send is enabled only when a spinner item is chosen and the text left after StringsKt.trim is not
     * empty. An index of -1 means nothing is selected. This runs after every edit and every
     * selection.
     */
    public static final void updateSendButton(PowerSpinnerView powerSpinnerView, EditText editText, MaterialButton materialButton) {
        // hasText starts true and is cleared only when the trimmed text is empty. For example,
        // index 2 with the text "  " trims to length 0, so Send is disabled; index -1 with "spam"
        // also leaves it disabled.
        boolean hasText = true;
        boolean hasSelection = powerSpinnerView.getSelectedIndex() > -1;
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "messageEditText.text");
        if (StringsKt.trim((CharSequence) text).length() <= 0) {
            hasText = false;
        }
        materialButton.setEnabled(hasSelection && hasText);
    }

    /**
     * color and theme are null-checked, but context is not. sendListener is passed on unchecked
     * and is checked only when Send is clicked.
     */
    public static final void showComplaintDialog(Context context, ColorType colorType, ThemeType themeType,
            Function2<? super String, ? super ComplaintType, Unit> sendListener) {
        Intrinsics.checkNotNullParameter(colorType, "color");
        Intrinsics.checkNotNullParameter(themeType, "theme");
        View inflate = View.inflate(context, R.layout.dialog_complain_comment, null);
        // Because the dialog is cancelable, back press or a tap outside also dismisses it, and
        // that still goes through the dismiss listener set below.
        final AlertDialog create = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert).setView(inflate).setCancelable(true).create();
        // Views are looked up by id in the inflated layout. The null checks below throw if
        // sendButton, content, title, spinnerContainer, spinner or closeButton is missing; the
        // message field is not checked.
        final PowerSpinnerView powerSpinnerView = (PowerSpinnerView) inflate.findViewById(R.id.spinner);
        final ScrollView scrollView = (ScrollView) inflate.findViewById(R.id.content);
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.titleTextView);
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.spinnerContainer);
        final EditText editText = (EditText) inflate.findViewById(R.id.messageEditText);
        final MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.sendButton);
        MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.closeButton);
        Intrinsics.checkNotNullExpressionValue(materialButton, "sendButton");
        // Only Send takes its tint from the color type; every other tint and text color comes from
        // the theme type.
        ViewStyler.setBackgroundTintRes(materialButton, colorType.getAccentButtonSelector());
        ViewStyler.setTextColorRes(materialButton, themeType.getTxtBtn1());
        Intrinsics.checkNotNullExpressionValue(scrollView, "content");
        ViewStyler.setBackgroundTintRes(scrollView, themeType.getPopUp());
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "title");
        ViewStyler.setTextColorRes(appCompatTextView, themeType.getTxtMainInverted1());
        Intrinsics.checkNotNullExpressionValue(frameLayout, "spinnerContainer");
        ViewStyler.setBackgroundTintRes(frameLayout, themeType.getBgMain3());
        Intrinsics.checkNotNullExpressionValue(powerSpinnerView, "spinner");
        ViewStyler.setTextColorRes(powerSpinnerView, themeType.getTxtMainInverted1());
        // These colors are resolved through ContextCompat, so the theme getters used here must
        // return color resource ids.
        powerSpinnerView.setHintTextColor(ContextCompat.getColor(context, themeType.getTxtMainGrey2()));
        powerSpinnerView.setArrowTint(ContextCompat.getColor(context, themeType.getIcMainGrey1()));
        editText.setHintTextColor(ContextCompat.getColor(context, themeType.getTxtMainGrey2()));
        ViewStyler.setTextColorRes(editText, themeType.getTxtMainInverted1());
        ViewStyler.setBackgroundTintRes(editText, themeType.getBgMain3());
        Intrinsics.checkNotNullExpressionValue(materialButton2, "closeButton");
        ViewStyler.setBackgroundTintRes(materialButton2, themeType.getCard());
        materialButton2.setIconTintResource(themeType.getIcMainInverted());
        // The onValueChanged override only checks its arguments. The work happens in
        // afterTextChanged, which calls the superclass first and then recomputes the Send state
        // after each edit.
        editText.addTextChangedListener(new ChangeTextWatcher(null, false, 3) {
            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
                super.afterTextChanged(editable);
                ComplaintDialogKt.updateSendButton(powerSpinnerView, editText, materialButton);
            }

            @Override
            public void onValueChanged(String oldValue, String newValue) {
                Intrinsics.checkNotNullParameter(oldValue, "oldValue");
                Intrinsics.checkNotNullParameter(newValue, "newValue");
            }
        });
        // Close dismisses without calling sendListener.
        materialButton2.setOnClickListener(view -> create.dismiss());
        // Adapts the spinner's four-argument selection callback to a Kotlin Function4 of arity 4.
        // The indices and items are unboxed or checked but otherwise ignored; only
        // updateSendButton runs, so picking any item can enable Send once text is present.
        final class SelectionListener extends Lambda implements Function4, OnSpinnerItemSelectedListener<String> {
            @Override
            public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
                invoke(oldIndex, oldItem, newIndex, newItem);
            }

            @Override
            public Object invoke(Object oldIndex, Object oldItem, Object newIndex, Object newItem) {
                ((Number) oldIndex).intValue();
                String oldText = (String) oldItem;
                ((Number) newIndex).intValue();
                Intrinsics.checkNotNullParameter((String) newItem, "<anonymous parameter 3>");
                ComplaintDialogKt.updateSendButton(powerSpinnerView, editText, materialButton);
                return Unit.INSTANCE;
            }

            public SelectionListener() {
                super(4);
            }
        }
        powerSpinnerView.setOnSpinnerItemSelectedListener(new SelectionListener());
        // This is set before show, so that every dismissal, whether by Close, cancel or the Send
        // path, also dismisses the spinner.
        create.setOnDismissListener(new DialogDismissListener(powerSpinnerView));
        // Nothing here sets Send's starting enabled state, so it comes from the layout until the
        // first edit or selection.
        materialButton.setOnClickListener(new ComplaintClickListener(sendListener, editText, powerSpinnerView, create));
        create.show();
    }
}
