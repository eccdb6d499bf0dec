/*
 * Turns one page of cards into favorites list rows, with native ad rows mixed in. It collects the
 * Idea payloads of the cards, passes them to removeFavorites and adds them to selectedIdeas, then
 * maps every card through the presenter's IdeaCardMapper. Ad placement reads pageCount, pageSize,
 * firstPage, hasMorePages and isLoading from the shared presenter, and pageCount is rewritten at
 * the end.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Card;
import ai.treep.domain.model.Idea;

import app.cardmap.IdeaCardMapper;
import app.cards.FavoriteAdsItem;
import com.mikepenz.fastadapter.IItem;
import app.util.mapping.Mapper;

import java.util.ArrayList;
import java.util.List;

public final class CardsToItemsMapper extends kotlin.jvm.internal.Lambda<List<? extends IItem<?>>> implements kotlin.jvm.functions.Function1<List<? extends Card>, List<? extends IItem<?>>> {

	final FavoritesPresenter presenter;

	public CardsToItemsMapper(FavoritesPresenter favoritesPresenter) {
		super(1);
		this.presenter = favoritesPresenter;
	}

	@Override
	public List<? extends IItem<?>> invoke(List<? extends Card> list) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
		List<? extends Card> list2 = list;
		// Presized to the list size, or 10 if the input is not a Collection.
		ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
		for (Card data : list2) {
			arrayList.add(data.getData());
		}
		ArrayList ideas = new ArrayList();
		for (Object data : arrayList) {
			if (data instanceof Idea) {
				ideas.add(data);
			}
		}
		this.presenter.removeFavorites(kotlin.collections.CollectionsKt.toList(ideas));
		ArrayList selected = new ArrayList();
		for (Object data : arrayList) {
			if (data instanceof Idea) {
				selected.add(data);
			}
		}
		this.presenter.selectedIdeas.addAll(selected);
		IdeaCardMapper mapper = this.presenter.getIdeaCardMapper();
		List<? extends IItem<?>> mapList = (List) Mapper.Mappers.mapList(mapper, (List) list);
		FavoritesPresenter favoritesPresenter = this.presenter;
		ArrayList arrayList2 = new ArrayList();
		int i = 0;
		for (Object next : mapList) {
			int i2 = i + 1;
			if (i < 0) {
				kotlin.collections.CollectionsKt.throwIndexOverflow();
			}
			IItem listItem = (IItem) next;
			boolean adReady = favoritesPresenter.getAdsManager().getActiveAdsManager().getRepository().isLoaded();
			// an ad goes before the first item and then every pageSize-th item
			boolean adPosition = i < 1 || (favoritesPresenter.pageCount + i + 1) % favoritesPresenter.pageSize == 0;
			// Example: pageCount 0 and pageSize 5 give ad slots before indices 0, 4 and 9, since
			// 0+4+1 and 0+9+1 are multiples of 5; pageSize 0 throws ArithmeticException from index
			// 1 on, because the modulo is evaluated on every iteration.
			if (adReady && adPosition && favoritesPresenter.hasMorePages && !favoritesPresenter.isLoading) {
				Object ad = favoritesPresenter.getAdsManager().getActiveAdsManager().getRepository().getNativeAd();
				// No ad row is added when the repository returns no ad, but the card row still
				// follows.
				if (ad != null) {
					arrayList2.add(new FavoriteAdsItem(ad, favoritesPresenter.getAdsManager()));
				}
			}
			arrayList2.add(listItem);
			i = i2;
		}
		FavoritesPresenter favoritesPresenter2 = this.presenter;
		// pageCount becomes firstPage plus the mapped row count, ads excluded: firstPage 2 and 10
		// rows give 12, which shifts where the next call's ad slots fall.
		favoritesPresenter2.pageCount = favoritesPresenter2.firstPage;
		FavoritesPresenter favoritesPresenter3 = this.presenter;
		favoritesPresenter3.pageCount = favoritesPresenter3.pageCount + mapList.size();
		return arrayList2;
	}

}
