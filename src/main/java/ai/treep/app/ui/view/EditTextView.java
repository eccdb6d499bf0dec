/*
 * Labeled input container. The constructor reads the title, required flag, hint, error text,
 * length limits and line counts from XML, then applies the input settings to each
 * AppCompatEditText that is a direct child of this vertical LinearLayout. The methods that target
 * the input walk the direct children and act only on AppCompatEditText instances, so deeper-nested
 * edit texts are not touched. mMaxLength links the constructor's length filter to
 * updateLengthCounter. updateLengthCounter renders the "n/max" counter and uses the given
 * ThemeType to switch colors, error visibility and the input background by validity.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewEditTextBinding;
import ai.treep.domain.model.type.ThemeType;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Iterator;

import app.resourceids.ResourceIds;

import kotlin.Unit;

import app.util.EditTexts;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewGroupKt;

import style.ViewStyler;

/**
 * This is an edit text view with a text label above itself, below itself it can display the error message that was sent, and has a symbol counter
 */
public final class EditTextView extends LinearLayout {

  public final ViewEditTextBinding binding;
  /**
   * Maximum character count from XML, default 0. It feeds both the InputFilter and the counter's
   * denominator, and nothing here changes it after construction.
   */
  public int mMaxLength;

  public EditTextView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    ViewEditTextBinding inflated = ViewEditTextBinding.inflate(LayoutInflater.from(context), this);
    this.binding = inflated;

    TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.EDIT_TEXT_VIEW, 0, 0);

    CharSequence title = attributes.getText(7);
    boolean required = attributes.getBoolean(2, false);
    CharSequence hint = attributes.getText(1);
    CharSequence errorMessage = attributes.getText(0);
    this.mMaxLength = attributes.getInt(3, 0);
    // When minErrorLength is above zero, the error label shows the formatted minimum-length string
    // instead of the errorMessage attribute; a value of 10 fills the resource with "10".
    int minErrorLength = attributes.getInt(5, 0);
    int minLines = attributes.getInt(6, 1);
    int maxLines = attributes.getInt(4, 1);

    // A required field gets an asterisk appended, so "Name" becomes "Name*".
    this.binding.title.setText(required ? title + "*" : title);
    this.binding.errorLabel.setText(minErrorLength > 0 ? context.getString(R.string.error_minimum_lenght, String.valueOf(minErrorLength)) : errorMessage);
    // 1 is LinearLayout.VERTICAL, so the inflated children stack top to bottom.
    this.setOrientation(1);
    Iterator children = ViewGroupKt.getChildren(this).iterator();

    while (true) {
      if (!children.hasNext()) {
        return;
      }

      View child = (View) children.next();
      if (child instanceof AppCompatEditText) {
        EditText editText = (AppCompatEditText) child;
        editText.setHint(hint);
        // LengthFilter caps typed and pasted input at mMaxLength. With the default 0 no characters
        // are accepted, so layouts need to set this attribute.
        editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.mMaxLength)});
        editText.setMinLines(minLines);
        editText.setMaxLines(maxLines);
      }
    }
  }

  public final void updateLengthCounter(Integer length, boolean isValid, ThemeType theme) {
    TextView lengthLabel = this.binding.textLengthLabel;
    // The counter reads "length/max": length 12 with max 100 gives "12/100", and a null length
    // shows "0/100". The format call has no arguments, so the built string is used unchanged.
    String counter = String.format((length != null ? length.intValue() : 0) + "/" + this.mMaxLength, Arrays.copyOf(new Object[0], 0));
    lengthLabel.setText(counter);
    // A null length only updates the counter text and leaves the colors, error label and
    // backgrounds as they were.
    if (length != null) {
      int lengthColor = isValid ? theme.getTxtMainGrey1() : theme.getTxtStatusDangerous();
      AppCompatTextView lengthLabelView = this.binding.textLengthLabel;
      ViewStyler.setTextColorRes(lengthLabelView, lengthColor);
      ViewStyler.setVisible(this.binding.errorLabel, !isValid);
      Iterator children = ViewGroupKt.getChildren(this).iterator();

      while (children.hasNext()) {
        View child = (View) children.next();
        if (child instanceof AppCompatEditText) {
          // Invalid input switches each edit text to the theme's select background, and valid
          // input restores the normal one.
          child.setBackgroundResource(!isValid ? theme.getEdiTextBackgroundSelect() : theme.getEdiTextBackground());
        }
      }
    }
  }

  public final void setTitleColorRes(int colorRes) {
    AppCompatTextView title = this.binding.title;
    ViewStyler.setTextColorRes(title, colorRes);
  }

  public final void setErrorColorRes(int colorRes) {
    AppCompatTextView errorLabel = this.binding.errorLabel;
    ViewStyler.setTextColorRes(errorLabel, colorRes);
  }

  public final void setLengthColorRes(int colorRes) {
    AppCompatTextView lengthLabel = this.binding.textLengthLabel;
    ViewStyler.setTextColorRes(lengthLabel, colorRes);
  }

  public final void setEditTextColorRex(int colorRes) {
    Iterator children = ViewGroupKt.getChildren(this).iterator();

    while (children.hasNext()) {
      View child = (View) children.next();
      if (child instanceof AppCompatEditText) {
        ViewStyler.setTextColorRes((TextView) child, colorRes);
      }
    }

  }

  /**
   * colorRes goes to setBackgroundResource, so any drawable or color resource id is accepted.
   */
  public final void setEditTextBackgroundColorRes(int colorRes) {
    Iterator children = ViewGroupKt.getChildren(this).iterator();

    while (children.hasNext()) {
      View child = (View) children.next();
      if (child instanceof AppCompatEditText) {
        child.setBackgroundResource(colorRes);
      }
    }

  }

  public final void setEditTextHintColorRex(int colorRes) {
    Iterator children = ViewGroupKt.getChildren(this).iterator();

    while (children.hasNext()) {
      View child = (View) children.next();
      if (child instanceof AppCompatEditText) {
        ((AppCompatEditText) child).setHintTextColor(ContextCompat.getColor(this.getContext(), colorRes));
      }
    }

  }

  /**
   * Each call adds a new TextChangeAdapter to every edit text child. Repeated calls therefore
   * stack listeners, and all of them receive each new value.
   */
  public final void addTextListener(Function1<? super String, Unit> listener) {
    Iterator children = ViewGroupKt.getChildren(this).iterator();

    while (children.hasNext()) {
      View child = (View) children.next();
      if (child instanceof AppCompatEditText) {
        ((AppCompatEditText) child).addTextChangedListener(new TextChangeAdapter(listener));
      }
    }

  }

  public final void setEditTextsEnabled(boolean enable) {
    Iterator children = ViewGroupKt.getChildren(this).iterator();

    while (children.hasNext()) {
      View child = (View) children.next();
      if (child instanceof AppCompatEditText) {
        ((AppCompatEditText) child).setEnabled(enable);
      }
    }

  }

  /**
   * Passes the same text to EditTexts.setTextIfChanged for every AppCompatEditText child.
   */
  public final void setTextIfChanged(String text) {
    Iterator children = ViewGroupKt.getChildren(this).iterator();

    while (children.hasNext()) {
      View child = (View) children.next();
      if (child instanceof AppCompatEditText) {
        EditTexts.setTextIfChanged((EditText) child, text);
      }
    }

  }
}
