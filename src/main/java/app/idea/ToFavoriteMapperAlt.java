/*
 * Performs the same FavoriteModel-to-Favorite conversion as ToFavoriteMapper, as a separate
 * singleton that FavoritesRepository uses for findFavorite results. Any other input type fails the
 * cast.
 */
package app.idea;

import ai.treep.data.network.model.FavoriteModel;

public final class ToFavoriteMapperAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ToFavoriteMapperAlt INSTANCE = new ToFavoriteMapperAlt();

    public ToFavoriteMapperAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FavoriteModel favoriteModel2 = (FavoriteModel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteModel2, "favoriteModel");
        return favoriteModel2.toFavorite();
    }
}
