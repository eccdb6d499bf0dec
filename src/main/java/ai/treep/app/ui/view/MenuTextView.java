/*
 * Builds a menu row of a text with a leading icon and an optional divider below it. The
 * constructor sets default title and divider colors, then overrides them, plus the text, icon and
 * divider visibility, from the view's XML attributes. The setters change the divider, icon tint
 * and title afterwards, working on the icon drawable kept in a field.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewMenuTextBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.resourceids.ResourceIds;

import extensions.ViewStyler;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MenuTextView extends LinearLayout {
    public final ViewMenuTextBinding binding;
    /**
     * Divider color resolved in the constructor; the setters below do not update it.
     */
    public int dividerColor;
    /**
     * Drawable from the mtv_icon attribute, or null when none is given; setImageColorRes tints and
     * reapplies it.
     */
    public Drawable icon;
    public int titleColor;

    public MenuTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ViewMenuTextBinding inflate2 = ViewMenuTextBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.from(context), this)");
        this.binding = inflate2;
        // The resolved defaults are computed first so the attribute reads below can fall back to
        // them when an attribute is absent.
        this.titleColor = ContextCompat.getColor(context, R.color.txt_main_inverted_1_light);
        this.dividerColor = ContextCompat.getColor(context, R.color.color_text_additional_light);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.MENU_TEXT_VIEW, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…extView, defStyleAttr, 0)");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Only top padding is set, taken from the baseline_grid_medium dimension, which spaces
        // stacked rows apart.
        setPadding(0, (int) context.getResources().getDimension(R.dimen.baseline_grid_medium), 0, 0);
        setLayoutParams(layoutParams);
        CharSequence text = obtainStyledAttributes.getText(R.styleable.MenuTextView_mtv_text);
        this.titleColor = obtainStyledAttributes.getColor(R.styleable.MenuTextView_mtv_titleColor, this.titleColor);
        this.icon = obtainStyledAttributes.getDrawable(R.styleable.MenuTextView_mtv_icon);
        // The divider color comes from index 0 of the MENU_TEXT_VIEW attribute array and keeps the
        // default when that attribute is unset.
        this.dividerColor = obtainStyledAttributes.getColor(0, this.dividerColor);
        // The divider stays hidden unless the mtv_showDivider attribute is true.
        boolean z = obtainStyledAttributes.getBoolean(R.styleable.MenuTextView_mtv_showDivider, false);
        this.binding.textView.setText(text);
        this.binding.textView.setTextColor(this.titleColor);
        // The icon goes in the left compound slot; a null icon shows none.
        this.binding.textView.setCompoundDrawablesWithIntrinsicBounds(this.icon, (Drawable) null, (Drawable) null, (Drawable) null);
        this.binding.dividerView.setBackgroundColor(this.dividerColor);
        ViewStyler.setVisible(this.binding.dividerView, z);
        // 1 is LinearLayout.VERTICAL, stacking the text above the divider.
        setOrientation(1);
    }

    /**
     * Sets a background resource on the divider, replacing the color applied in the constructor.
     */
    public final void setColorDividerRes(int i) {
        this.binding.dividerView.setBackgroundResource(i);
    }

    public final void setDivider(boolean z) {
        ViewStyler.setVisible(this.binding.dividerView, z);
    }

    /**
     * Resolves the color resource, tints the stored icon drawable in place, then reassigns it as
     * the left compound drawable so the text view shows the tinted icon. With no icon the text
     * view is just left without one.
     */
    public final void setImageColorRes(int i) {
        int resolveColor = ContextCompat.getColor(getContext(), i);
        Drawable drawable = this.icon;
        if (drawable != null) {
            drawable.setTint(resolveColor);
        }
        this.binding.textView.setCompoundDrawablesWithIntrinsicBounds(this.icon, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.binding.textView.setText(str);
    }

    public final void setTitleColorRes(int i) {
        AppCompatTextView appCompatTextView = this.binding.textView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.textView");
        ViewStyler.setTextColorRes(appCompatTextView, i);
    }
}
