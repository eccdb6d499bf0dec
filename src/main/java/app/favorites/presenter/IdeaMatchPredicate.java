package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import com.mikepenz.fastadapter.IItem;

final public class IdeaMatchPredicate extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<IItem<?>, Boolean> {

	final Idea idea;

	public IdeaMatchPredicate(Idea idea) {
		super(1);
		this.idea = idea;
	}

	@Override
	public Boolean invoke(IItem<?> listItem) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "it");
		// Every item tested must be a FavoriteIdeaItem, or the cast throws ClassCastException.
		FavoriteIdeaItem favoriteIdeaItem = (FavoriteIdeaItem) listItem;
		return favoriteIdeaItem.idea.getId() == idea.getId();
	}

}
