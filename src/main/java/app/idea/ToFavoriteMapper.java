/*
 * A function singleton that turns a FavoriteModel into a Favorite through toFavorite.
 * FavoritesRepository uses it for addFavorite results. A null input fails the check before any
 * conversion.
 */
package app.idea;

import ai.treep.data.network.model.FavoriteModel;

public final class ToFavoriteMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ToFavoriteMapper INSTANCE = new ToFavoriteMapper();

    public ToFavoriteMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FavoriteModel favoriteModel2 = (FavoriteModel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteModel2, "favoriteModel");
        return favoriteModel2.toFavorite();
    }
}
