package app.idea;

import ai.treep.data.network.model.FavoriteModel;

/**
 * Stateless mapper from FavoriteModel to Favorite; use the shared INSTANCE.
 */
public final class ToFavoriteMapper extends tl.m_2 implements sl.l_2 {
    public static final ToFavoriteMapper INSTANCE = new ToFavoriteMapper();

    public ToFavoriteMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FavoriteModel favoriteModel2 = (FavoriteModel) o;
        z6.g_2.k(favoriteModel2, "favoriteModel");
        return favoriteModel2.toFavorite();
    }
}
