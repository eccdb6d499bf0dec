/*
 * Callback taking a Throwable that re-inserts a row into the presenter's paginator at the captured
 * position, using IdeaMatchPredicate for the captured idea.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Idea;
import app.items.ListItem;
import app.paging.Paginator;

final public class RetryAddItemAction extends tl.m_2 implements sl.l_2<Throwable, jl.l_2> {

	final tl.z_2<ListItem<?>> source;

	final FavoritesPresenter presenter;

	final int position;

	final Idea idea;

	public RetryAddItemAction(tl.z_2<ListItem<?>> source, FavoritesPresenter favoritesPresenter, int i, Idea idea) {
		super(1);
		this.source = source;
		this.presenter = favoritesPresenter;
		this.position = i;
		this.idea = idea;
	}

	@Override
	public jl.l_2 invoke(Throwable th) {
		ListItem listItem = source.c;
		// When source.c is null, nothing is re-added and the paginator is not touched.
		if (listItem != null) {
			FavoritesPresenter favoritesPresenter = presenter;
			int i = position;
			Idea idea = this.idea;
			Paginator paginator = favoritesPresenter.paginator;
			if (paginator == null) {
				z6.g_2.s("paginator");
			}
			// Any throwable, including null, leads to the same re-insert.
			paginator.add(listItem, i, new IdeaMatchPredicate(idea));
		}
		return jl.l_2.a;
	}

}
