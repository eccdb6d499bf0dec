package app.favorites.presenter;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.type.MenuFilterType;
import interactor.FavoriteMapper;
import interactor.FavoritesInteractor;
import interactor.IdeaFavoriteMapper;
import io.reactivex.Observable;
import io.reactivex.Single;
import items.ListItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.idea.MappingFunction;

import java.util.List;
import java.util.Objects;

/**
 * Bound reference to FavoritesPresenter.loadNext(page, pageSize). Each call builds the request for
 * one page of favorite ideas.
 */
public final class FavoritesPageLoader extends FunctionReferenceImpl implements Function2<Integer, Integer, Single<List<ListItem<?>>>> {
    public FavoritesPageLoader(Object receiver) {
        super(2, receiver, FavoritesPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
    }

    public final Single<List<ListItem<?>>> invoke(int page, int pageSize) {
        FavoritesPresenter favoritesPresenter = (FavoritesPresenter) this.receiver;
        // The receiver must be a non-null FavoritesPresenter. The cast or requireNonNull fails
        // otherwise.
        Objects.requireNonNull(favoritesPresenter);
        // The filter mode is resolved again on every page, and calendar visibility is pushed to
        // the view before the request is built.
        MenuFilterType byCodeOrDefault = MenuFilterType.Companion.getByCodeOrDefault(favoritesPresenter.filterMode);
        favoritesPresenter.getViewState().showDateCalendar(byCodeOrDefault.getShowCalendar(), byCodeOrDefault.getPosition());
        boolean active = byCodeOrDefault.getActive();
        Boolean planned = byCodeOrDefault.getPlanned();
        String ordering = byCodeOrDefault.getOrdering();
        // Read per call, so a changed query only affects pages loaded after the change.
        String searchQuery = favoritesPresenter.searchQuery;
        Boolean activeFilter = active;
        FavoritesInteractor interactor = (FavoritesInteractor) favoritesPresenter.favoritesInteractor.getValue();
        // the gateway takes the two page arguments in reverse order
        Single ideas = interactor.favoriteGateway.ideasFavorites(pageSize, page, activeFilter, planned, searchQuery, ordering).q(interactor.schedulers.io());
        FavoriteMapper favoriteMapper = FavoriteMapper.INSTANCE;
        Observable favorites = ideas.j(new MappingFunction(favoriteMapper, 16));
        IdeaFavoriteMapper ideaFavoriteMapper = IdeaFavoriteMapper.INSTANCE;
        // Each favorite is mapped twice, first by FavoriteMapper and then by IdeaFavoriteMapper,
        // and the results are collected into one list per page.
        Single items = favorites.map(new MappingFunction(ideaFavoriteMapper, 17)).toList();
        // The ui scheduler comes from the presenter's provider, while the request itself was given
        // the interactor's io scheduler.
        Single observedItems = items.m(favoritesPresenter.getSchedulersProvider().ui());
        FavoritesPageCallback pageCallback = new FavoritesPageCallback(favoritesPresenter);
        return observedItems.l(new MapFunction(pageCallback, 6));
    }

    @Override
    public Single<List<ListItem<?>>> invoke(Integer page, Integer pageSize) {
        // Boxed entry point. A null page or pageSize throws on unboxing.
        return invoke(page.intValue(), pageSize.intValue());
    }
}
