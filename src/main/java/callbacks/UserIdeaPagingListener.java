/*
 * Scroll listener that hands the progress footer adapter to its base class. When the base asks for
 * more, it tells the paginator of the fragment's presenter to load the next page.
 */
package callbacks;

import ai.treep.app.ui.fragment.profile.UserIdeaFragment;

import app.cards.ProgressItem;
import app.paging.PagedRequestLoader;
import app.ui.widget.PagingScrollListener;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * Loads the next page of the user's ideas when the list is scrolled near its end.
 */
public final class UserIdeaPagingListener extends PagingScrollListener {
    public final UserIdeaFragment fragment;

    public UserIdeaPagingListener(UserIdeaFragment fragment, ItemAdapter<ProgressItem> footerAdapter) {
        super(footerAdapter);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        PagedRequestLoader paginator = fragment.getPresenter().paginator;
        // The paginator is read at each call and may be null, in which case nothing is requested.
        if (paginator != null) {
            paginator.loadNext();
        }
    }
}
