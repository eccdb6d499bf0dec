/*
 * Bottom-bar button made of an icon, a name label and a numeric badge, inflated through view
 * binding into this ConstraintLayout. The constructor applies the text and icon from XML
 * attributes, falling back to ic_comment when no icon is given. The setters then change the text,
 * icon, badge count, tint and text colors, or selection.
 */
package ai.treep.app.ui.view;

import ai.treep.R;
import ai.treep.databinding.ViewBottomButtonBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resourceids.ResourceIds;

import style.ViewStyler;

public final class BottomButtonView extends ConstraintLayout {

    public final ViewBottomButtonBinding binding;

    /**
     * Resolves the string resource and passes it to the CharSequence overload. A null context or a
     * null string ends up as null text.
     */
    public final void setText(int res) {
        String text;
        label13:
        {
            Context context = this.getContext();
            if (context != null) {
                text = context.getString(res);
                if (text != null) {
                    break label13;
                }
            }

            text = null;
        }

        this.setText((CharSequence) text);
    }

    public final void setText(CharSequence text) {
        this.binding.name.setText(text);
    }

    public final void setImage(int res) {
        this.binding.icon.setImageResource(res);
    }

    /**
     * The badge always receives the number but is visible only for positive counts: 3 shows "3",
     * while 0 or -1 hides it.
     */
    public final void setBadgeText(int number) {
        this.binding.badgeTextView.setText(String.valueOf(number));
        ViewStyler.setVisible(this.binding.badgeTextView, number > 0);
    }

    public final void setImageColorRes(int color) {
        AppCompatImageView icon = this.binding.icon;
        ViewStyler.setTintColorRes(icon, color);
    }

    public final void setTextColorRes(int color) {
        AppCompatTextView name = this.binding.name;
        ViewStyler.setTextColorRes(name, color);
    }

    /**
     * Copies this view's current selected state onto the icon and the label, so both children
     * reflect the container.
     */
    public final void setSelect(boolean select) {
        this.binding.icon.setSelected(this.isSelected());
        this.binding.name.setSelected(this.isSelected());
    }

    public BottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewBottomButtonBinding inflated = ViewBottomButtonBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflated;
        // Attribute index 1 is the label text and index 0 is the icon resource.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.BOTTOM_BUTTON_VIEW);
        String text = attributes.getString(1);
        int imageRes = attributes.getResourceId(0, R.drawable.ic_comment);
        this.setText((CharSequence) text);
        this.setImage(imageRes);
    }
}
