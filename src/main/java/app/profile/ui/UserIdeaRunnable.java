/*
 * Runnable that applies a loading state to a UserIdeaFragment, chosen by mode. Mode 0 updates the
 * paging listener and the list footer; any other mode toggles the pull-to-refresh indicator.
 */
package app.profile.ui;

import ai.treep.app.ui.fragment.profile.UserIdeaFragment;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.cards.ProgressItem;

import kotlin.reflect.KProperty;

import app.ui.widget.PagingScrollListener;

public final class UserIdeaRunnable implements Runnable {
	public final int mode;
	public final UserIdeaFragment fragment;
	public final boolean refreshing;

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
    			UserIdeaFragment fragment = this.fragment;
            	boolean refreshing = this.refreshing;
            	KProperty[] kPropertyArr = UserIdeaFragment.delegatedProperties;
            	Intrinsics.checkNotNullParameter(fragment, "this$0");
            	PagingScrollListener pagingScrollListener = fragment.endlessRecyclerListener;
            	if (pagingScrollListener != null) {
                    // The paging listener's loading flag is set to match refreshing.
                    pagingScrollListener.loading = refreshing;
                    ItemAdapter footerAdapter = fragment.footerAdapter;
                    if(footerAdapter != null) {
                    	// The footer is always cleared first, so repeated runs never stack
                    	// progress items: refreshing true leaves exactly one, and false leaves
                    	// none.
                    	footerAdapter.clear();
                	    if (refreshing) {
                            ItemAdapter footer = fragment.footerAdapter;
                            if(footer != null) {
                            	ProgressItem[] items = new ProgressItem[1];
                            	ProgressItem item = new ProgressItem(2);
                            	// Keeps the progress row from being selected like an ordinary list
                            	// item.
                            	item.setSelectable(false);
                            	items[0] = item;
                				footer.add(items);
                        	    return;
                            } else {
                            	Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
                            	throw null;
                            }
                	    }
                    } else {
                    	Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
                    	throw null;
                    }
                } else {
                    // endlessRecyclerListener and footerAdapter are late-initialized; running mode
                    // 0 before they are set throws.
                    Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerListener");
            	    throw null;
            	}
                return;
            }
			default: {
    			UserIdeaFragment fragment = this.fragment;
    			boolean refreshing = this.refreshing;
    			KProperty[] bindingProperties = UserIdeaFragment.delegatedProperties;
    			Intrinsics.checkNotNullParameter(fragment, "this$0");
    			// Any mode other than 0, such as 1, only shows or hides the swipe-refresh spinner.
    			fragment.getBinding().refreshLayout.setRefreshing(refreshing);
                return;
            }
    	}
	}

	public UserIdeaRunnable(UserIdeaFragment fragment, boolean refreshing, int mode) {
    	this.mode = mode;
    	this.fragment = fragment;
    	this.refreshing = refreshing;
    }
}
