package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Idea;
import com.mikepenz.fastadapter.IItem;
import app.paging.Paginator;

/**
 * On error, adds the item from source.c to the paginator at position, using IdeaMatchPredicate for
 * this idea.
 */
final public class RetryAddItemAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

	final kotlin.jvm.internal.Ref.ObjectRef<IItem<?>> source;

	final FavoritesPresenter presenter;

	final int position;

	final Idea idea;

	public RetryAddItemAction(kotlin.jvm.internal.Ref.ObjectRef<IItem<?>> source, FavoritesPresenter favoritesPresenter, int i, Idea idea) {
		super(1);
		this.source = source;
		this.presenter = favoritesPresenter;
		this.position = i;
		this.idea = idea;
	}

	@Override
	public kotlin.Unit invoke(Throwable th) {
		// source.c is read when the error arrives, not when the action is built. If it is null,
		// nothing changes.
		IItem listItem = source.element;
		if (listItem != null) {
			FavoritesPresenter favoritesPresenter = presenter;
			int i = position;
			Idea idea = this.idea;
			Paginator paginator = favoritesPresenter.paginator;
			if (paginator == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paginator");
			}
			paginator.add(listItem, i, new IdeaMatchPredicate(idea));
		}
		return kotlin.Unit.INSTANCE;
	}

}
