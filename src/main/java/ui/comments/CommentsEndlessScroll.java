/*
 * Triggers loading of the next comments page as the list nears its end, with a load threshold of
 * 5.
 */
package ui.comments;

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;

import android.view.ViewGroup;

import app.ui.widget.PagingScrollListener;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import app.cards.ProgressItem;

public final class CommentsEndlessScroll extends PagingScrollListener {
    public final IdeaCommentsFragment fragment;

    public CommentsEndlessScroll(IdeaCommentsFragment fragment, ItemAdapter<ProgressItem> layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
        loadThreshold = 5;
    }

    @Override
    public void onLoadMore() {
        IdeaCommentsFragment owner = this.fragment;
        ViewGroup root = owner.getBinding().getRoot();
        IdeaCommentsFragment target = this.fragment;
        // Loading is posted to the root view instead of being called directly, so the paginator
        // runs on a later UI-thread pass rather than inside the scroll callback.
        root.post(new DeferredCommentsAction(target, 1));
    }
}
