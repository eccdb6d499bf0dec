package app.idea;

import ai.treep.data.network.model.FavoritesUserCountModel;

/**
 * Converts via toFavoritesUserCount(). Any value other than a FavoritesUserCountModel throws
 * ClassCastException.
 */
public final class FavoritesUserCountMapper extends tl.m_2 implements sl.l_2 {
    public static final FavoritesUserCountMapper INSTANCE = new FavoritesUserCountMapper();

    public FavoritesUserCountMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var it = (FavoritesUserCountModel) o;

        z6.g_2.k(it, "it");

        return it.toFavoritesUserCount();
    }
}
