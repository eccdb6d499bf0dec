/*
 * Builds one page of favorites for the pager from a page number and page size. It reads the
 * presenter's filter mode and search query and queries the favorites gateway on the IO scheduler.
 * Each returned idea is mapped into a card, the cards are collected into a list, and the list is
 * switched to the UI scheduler. CardsToItemsMapper then turns that list into adapter items. The
 * calendar update is a side effect of calling invoke itself, not of subscribing to the returned
 * Single.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.type.MenuFilterType;
import app.ideas.loader.IdeaListPassThrough;
import favorites.FavoritesInteractor;
import app.ideas.loader.IdeaToCard;
import io.reactivex.Observable;
import io.reactivex.Single;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.idea.MappingFunction;

import java.util.List;
import java.util.Objects;

public final class FavoritesPageLoader extends Lambda<Single<List<IItem<?>>>> implements Function2<Integer, Integer, Single<List<IItem<?>>>> {
    public final Object receiver;

    public FavoritesPageLoader(Object receiver) {
        super(2);
        this.receiver = receiver;
    }

    public final Single<List<IItem<?>>> invoke(int page, int pageSize) {
        // The receiver is held as Object and cast here, so a receiver of any other type fails with
        // ClassCastException and a null one fails on the next line.
        FavoritesPresenter favoritesPresenter = (FavoritesPresenter) this.receiver;
        Objects.requireNonNull(favoritesPresenter);
        // Unknown or missing filter codes fall back to a default type, which supplies the calendar
        // flag and position, the active and planned filters and the ordering used below.
        MenuFilterType byCodeOrDefault = MenuFilterType.Companion.getByCodeOrDefault(favoritesPresenter.filterMode);
        favoritesPresenter.getViewState().showDateCalendar(byCodeOrDefault.getShowCalendar(), byCodeOrDefault.getPosition());
        boolean active = byCodeOrDefault.getActive();
        Boolean planned = byCodeOrDefault.getPlanned();
        String ordering = byCodeOrDefault.getOrdering();
        String searchQuery = favoritesPresenter.searchQuery;
        Boolean activeFilter = active;
        // The interactor provides both the gateway and the schedulers for the IO hop.
        FavoritesInteractor interactor = (FavoritesInteractor) favoritesPresenter.favoritesInteractor.getValue();
        // the gateway takes the two page arguments in reverse order
        Single ideas = interactor.favoriteGateway.getFavoriteIdeas(pageSize, page, activeFilter, planned, searchQuery, ordering).subscribeOn(interactor.schedulers.io());
        IdeaListPassThrough favoriteMapper = IdeaListPassThrough.INSTANCE;
        // Flattens the list result into a stream of single elements, so each one can be mapped to
        // a card on its own.
        Observable favorites = ideas.flattenAsObservable(new MappingFunction(favoriteMapper, 16));
        IdeaToCard ideaFavoriteMapper = IdeaToCard.INSTANCE;
        // toList gathers the mapped cards back in source order; an empty page gives an empty list
        // rather than an error.
        Single items = favorites.map(new MappingFunction(ideaFavoriteMapper, 17)).toList();
        // From here on, including the final item mapping, work runs on the UI scheduler.
        Single observedItems = items.observeOn(favoritesPresenter.getSchedulersProvider().ui());
        CardsToItemsMapper pageCallback = new CardsToItemsMapper(favoritesPresenter);
        return observedItems.map(new MapFunction(pageCallback, 6));
    }

    @Override
    public Single<List<IItem<?>>> invoke(Integer page, Integer pageSize) {
        return invoke(page.intValue(), pageSize.intValue());
    }
}
