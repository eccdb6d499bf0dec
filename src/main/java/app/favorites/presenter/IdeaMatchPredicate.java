/*
 * Matches a list row to the captured idea by id; RetryAddItemAction passes it to paginator.add.
 */
package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import app.items.ListItem;

final public class IdeaMatchPredicate extends tl.m_2 implements sl.l_2<ListItem<?>, Boolean> {

	final Idea idea;

	public IdeaMatchPredicate(Idea idea) {
		super(1);
		this.idea = idea;
	}

	@Override
	public Boolean invoke(ListItem<?> listItem) {
		z6.g_2.k(listItem, "it");
		// Rows that are not FavoriteIdeaItem throw ClassCastException here.
		FavoriteIdeaItem favoriteIdeaItem = (FavoriteIdeaItem) listItem;
		return favoriteIdeaItem.idea.getId() == idea.getId();
	}

}
