/*
 * A frame that inflates the skill activity card into itself. It hands its check button and rounded
 * image to callers, while text and colours are set through the setters, colours by resource id.
 */
package ai.treep.app.ui.view;

import ai.treep.databinding.ViewSkillActivityBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import style.ViewStyler;

/**
 * Card of the skill's activity for the day: picture, name, brief and the "done" check button, on a
 * card-coloured background.
 */
public final class SkillActivityView extends FrameLayout {

    public final ViewSkillActivityBinding binding;

    public SkillActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSkillActivityBinding.inflate(LayoutInflater.from(context), this);
    }

    public final MaterialButton getCheckButton() {
        // This view sets no listener, so the caller wires the button's action.
        return binding.skillActivityCheckButton;
    }

    public final RoundedImageView getImageView() {
        // This view never sets the picture. The image is drawn with rounded corners by
        // RoundedImageView.
        return binding.skillActivityImageView;
    }

    public final void setTitle(String title) {
        binding.skillActivityNameTextView.setText(title);
    }

    public final void setBrief(String brief) {
        binding.skillActivityBriefTextView.setText(brief);
    }

    public final void setTitleColorRes(int colorRes) {
        ViewStyler.setTextColor(binding.skillActivityNameTextView, colorRes);
    }

    public final void setBrefColorRes(int colorRes) {
        ViewStyler.setTextColor(binding.skillActivityBriefTextView, colorRes);
    }

    public final void setCardBackground(int colorRes) {
        // The colour goes on the inner container, so this frame's own background stays untouched.
        ViewStyler.setBackground(binding.container, colorRes);
    }
}
