/*
 * Focus listener shared by two screens and chosen by kind. On the comments screen it shows or
 * hides two overlay masks as the input gains or loses focus. On the search screen it notifies the
 * fragment when the query gains focus.
 */
package ui.comments;

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.app.ui.fragment.search.SearchFragment;

import android.view.View;

public final class CommentsFocusListener implements View.OnFocusChangeListener {
    // 0: comments screen masks, otherwise: search screen
    public final int kind;
    public final Object fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                {
                    IdeaCommentsFragment comments = (IdeaCommentsFragment) this.fragment;
                    View innerMask = comments.getBinding().innerMask;
                    // When focus is lost, the inner mask is removed from layout with GONE, while
                    // the outer mask below only turns INVISIBLE and keeps its space.
                    innerMask.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    View outerMask = comments.getBinding().outerMask;
                    outerMask.setVisibility(!hasFocus ? View.INVISIBLE : View.VISIBLE);
                    return;
                }
            default:
                {
                    SearchFragment search = (SearchFragment) this.fragment;
                    // Losing focus does nothing on the search screen.
                    if (hasFocus) {
                        search.onQueryFocused();
                    }
                    return;
                }
        }
    }

    public CommentsFocusListener(IdeaCommentsFragment fragment) {
        kind = 0;
        this.fragment = fragment;
    }

    public CommentsFocusListener(SearchFragment fragment) {
        kind = 1;
        this.fragment = fragment;
    }
}
