/*
 * Implements FavoriteRepository by handing each call to IdeasNetwork and converting the network
 * models it returns into domain objects. Single results go through MapFunction with a mapper
 * singleton: FavoriteModel becomes Favorite, and a list of IdeaModel becomes a list of Idea.
 * update reuses findFavorite. removeFavorite passes the network Completable through unchanged. The
 * class holds no state besides the network reference.
 */
package app.idea;

import ai.treep.data.network.IdeasNetwork;
import ai.treep.data.network.model.FavoriteModel;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import ai.treep.app.core.presentation.MapFunction;
import app.data.api.FavoriteRepository;

import java.util.List;

public final class FavoritesRepository implements FavoriteRepository {
    public final IdeasNetwork ideasNetwork;

    public FavoritesRepository(IdeasNetwork ideasNetwork) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideasNetwork, "ideasNetwork");
        this.ideasNetwork = ideasNetwork;
    }

    @Override
    public io.reactivex.Single<Favorite> findFavorite(String uuid,
                                         Long userId,
                                         Long currentlyViewed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        // Builds a FavoriteModel from all three arguments and sends it with the uuid. Only uuid is
        // null-checked, so userId and currentlyViewed may be null and are sent as given.
        return ideasNetwork.updateFavoriteState(uuid,
                        new FavoriteModel(uuid, userId, currentlyViewed))
                .map(new MapFunction(ToFavoriteMapperAlt.INSTANCE, 28));
    }

    @Override
    public io.reactivex.Single<Favorite> update(UpdateParams params) {
        // The argument order binds params.planned to userId and params.checked to currentlyViewed,
        // so swapping them changes what is sent.
        return findFavorite(params.uuid, params.planned, params.checked);
    }

    @Override
    public io.reactivex.Single<Favorite> addFavorite(long favoriteUserId) {
        return ideasNetwork.addFavorite(favoriteUserId)
                .map(new MapFunction(ToFavoriteMapper.INSTANCE, 27));
    }

    @Override
    public io.reactivex.Single<List<Idea>> getFavoriteIdeas(int offset,
                                               int limit,
                                               Boolean favorite,
                                               Boolean favoriteMe,
                                               String name,
                                               String order) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "order");
        // Only order must be non-null; the two Boolean filters and name may be null and are passed
        // on as given.
        return ideasNetwork.getFavorites(offset, limit, favorite, favoriteMe, name, order)
                .map(new MapFunction(IdeaListMapper.INSTANCE, 29));
    }

    @Override
    public io.reactivex.Completable removeFavorite(String ideaId) {
        return ideasNetwork.removeFavorite(ideaId);
    }
}
