/*
 * A vertical layout that inflates the share pop-up's children into itself. Callers style it by
 * resource id and attach the share action to its button.
 */
package ai.treep.app.ui.view;

import ai.treep.databinding.ViewShareIdeaBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import style.ViewStyler;

/**
 * The "share this idea" pop-up: the idea's picture, a title, a line of text and a share button.
 */
public final class ShareIdeaView extends LinearLayout {

    public final ViewShareIdeaBinding binding;

    public ShareIdeaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so the inflated children always stack top to bottom.
        setOrientation(VERTICAL);
        binding = ViewShareIdeaBinding.inflate(LayoutInflater.from(context), this);
    }

    /** The share button runs the action; the view itself takes drags, not clicks. */
    public final void setClickListener(Function0<?> action) {
        // The action's return value is ignored, and each call replaces the button's earlier
        // listener.
        binding.button.setOnClickListener(v -> action.invoke());
    }

    public final void setBackgroundRes(int res) {
        // The background and the colour setters below take resource ids, not resolved colours, and
        // pass them to ViewStyler.
        ViewStyler.setBackground(this, res);
    }

    public final void setColorButtonBackground(int colorRes) {
        // The button's background is tinted rather than replaced.
        ViewStyler.setBackgroundTint(binding.button, colorRes);
    }

    public final void setButtonIconColor(int colorRes) {
        ViewStyler.setImageTint(binding.button, colorRes);
    }

    public final void setTitleColorRes(int colorRes) {
        // Title and description are coloured separately, so each can follow its own resource.
        ViewStyler.setTextColor(binding.titleTextView, colorRes);
    }

    public final void setDescriptionColorRes(int colorRes) {
        ViewStyler.setTextColor(binding.descriptionTextView, colorRes);
    }
}
