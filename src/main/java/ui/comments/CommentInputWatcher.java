/*
 * Keeps the comment send button in step with the input text. The button is enabled with the active
 * tint when the text has non-whitespace characters, and disabled with the accent selector tint
 * otherwise.
 */
package ui.comments;

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;

import app.ui.widget.ChangeTextWatcher;

import kotlin.text.StringsKt;

public final class CommentInputWatcher extends ChangeTextWatcher {
    public final IdeaCommentsFragment fragment;

    @Override
    public void onValueChanged(String oldValue, String newValue) {
        IdeaCommentsFragment owner = this.fragment;
        // isBlank treats whitespace-only text as empty, so an input of two spaces disables the
        // button.
        owner.getBinding().enterButton.setEnabled(!StringsKt.isBlank(newValue));
        int tint = !StringsKt.isBlank(newValue) ? this.fragment.getColorType().getButtonActive()
                : this.fragment.getColorType().getAccentButtonSelector();
        this.fragment.getBinding().enterButton.setIconTintResource(tint);
    }

    public CommentInputWatcher(IdeaCommentsFragment fragment) {
        super(null, false, 3);
        this.fragment = fragment;
    }
}
