package app.idea;

import ai.treep.data.network.model.FavoriteModel;

/**
 * Same mapping as ToFavoriteMapper, FavoriteModel to Favorite; a separate stateless singleton used
 * by findFavorite.
 */
public final class ToFavoriteMapperAlt extends tl.m_2 implements sl.l_2 {
    public static final ToFavoriteMapperAlt INSTANCE = new ToFavoriteMapperAlt();

    public ToFavoriteMapperAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FavoriteModel favoriteModel2 = (FavoriteModel) o;
        z6.g_2.k(favoriteModel2, "favoriteModel");
        return favoriteModel2.toFavorite();
    }
}
