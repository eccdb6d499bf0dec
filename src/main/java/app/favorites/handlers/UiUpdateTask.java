/*
 * Runnable that applies a loading flag to a list screen, with kind choosing the target and the
 * action. Kinds 0 and 2 sync a paging setup for favorites and idea comments respectively. They
 * copy the flag to the scroll listener's loading field and rebuild the footer adapter, so it holds
 * one non-selectable ProgressItem while loading and nothing otherwise. Kind 1 shows or hides the
 * favorites pull-to-refresh spinner. The flag is fixed at construction, so each change of state
 * needs a new task.
 */
package app.favorites.handlers;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import app.ui.widget.PagingScrollListener;
import app.cards.ProgressItem;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateTask implements Runnable {
    public final Object target;
    public final boolean loading;
    public final int kind;

    @Override
    public final void run() {
        // Any kind other than 0 or 1 takes the default branch, which casts target to
        // IdeaCommentsFragment.
        switch(kind) {
            case 0:
                {
                    FavoritesFragment fragment = (FavoritesFragment) this.target;
                    boolean loading = this.loading;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PagingScrollListener listener = fragment.endlessRecyclerListener;
                    // Both the scroll listener and the footer adapter must be set on the fragment
                    // before this runs; a null one throws an uninitialized-property error naming
                    // the field.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerListener");
                        throw null;
                    }
                    listener.loading = loading;
                    ItemAdapter footer = fragment.footerAdapter;
                    if (footer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
                        throw null;
                    }
                    // Clearing before adding keeps at most one progress row. Running with true
                    // twice still leaves a single item, and false leaves the footer empty.
                    footer.clear();
                    if (loading) {
                        // The field is read again rather than reusing footer, so it is
                        // null-checked a second time.
                        ItemAdapter footerAdapter = fragment.footerAdapter;
                        if (footerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
                            throw null;
                        }
                        ProgressItem[] items = new ProgressItem[1];
                        // Made non-selectable so the progress row does not take part in item
                        // selection.
                        ProgressItem item = new ProgressItem(0);
                        item.setSelectable(false);
                        items[0] = item;
                        footerAdapter.add(items);
                    }
                    return;
                }
            case 1:
                {
                    FavoritesFragment fragment = (FavoritesFragment) this.target;
                    boolean loading = this.loading;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Kind 1 changes only the refresh spinner and leaves paging state alone.
                    fragment.getBinding5().swipeRefreshLayout.setRefreshing(loading);
                    return;
                }
            default:
                {
                    // Same steps as kind 0, applied to the idea comments fragment's listener and
                    // footer.
                    IdeaCommentsFragment fragment = (IdeaCommentsFragment) this.target;
                    boolean loading = this.loading;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PagingScrollListener listener = fragment.endlessRecyclerListener;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("endlessRecyclerListener");
                        throw null;
                    }
                    listener.loading = loading;
                    ItemAdapter footer = fragment.footerAdapter;
                    if (footer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
                        throw null;
                    }
                    footer.clear();
                    if (loading) {
                        ItemAdapter footerAdapter = fragment.footerAdapter;
                        if (footerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("footerAdapter");
                            throw null;
                        }
                        ProgressItem[] items = new ProgressItem[1];
                        ProgressItem item = new ProgressItem(0);
                        item.setSelectable(false);
                        items[0] = item;
                        footerAdapter.add(items);
                    }
                    return;
                }
        }
    }

    /**
     * Kind is stored as given; callers pass 0 for the paging footer or 1 for the refresh spinner.
     */
    public UiUpdateTask(FavoritesFragment f, boolean r, int kind) {
        super();
        this.kind = kind;
        this.target = f;
        this.loading = r;
    }

    /**
     * Always kind 2, the comments branch.
     */
    public UiUpdateTask(IdeaCommentsFragment idfc, boolean l) {
        super();
        this.kind = 2;
        this.target = idfc;
        this.loading = l;
    }
}
