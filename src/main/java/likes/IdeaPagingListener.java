/*
 * A PagingScrollListener for the liked-ideas list. The footer adapter goes to the superclass, and
 * each load-more signal is forwarded to the presenter's paginator.
 */
package likes;

import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment;

import app.cards.ProgressItem;
import app.paging.PagedRequestLoader;
import app.ui.widget.PagingScrollListener;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * Loads the next page of the ideas the user liked when the list is scrolled near its end.
 */
public final class IdeaPagingListener extends PagingScrollListener {
    public final UserIdeaLikedFragment fragment;

    public IdeaPagingListener(UserIdeaLikedFragment fragment, ItemAdapter<ProgressItem> footerAdapter) {
        super(footerAdapter);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The paginator is read afresh at each call, not kept. When the presenter has none yet,
        // the signal is dropped.
        PagedRequestLoader paginator = fragment.getPresenter().paginator;
        if (paginator != null) {
            paginator.loadNext();
        }
    }
}
