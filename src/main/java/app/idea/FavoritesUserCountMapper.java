/*
 * Converts one favorites-count network model to its domain form through toFavoritesUserCount.
 * IdeaRepositoryImpl2 reuses the single shared INSTANCE when it maps getFavoritesUserCount
 * responses.
 */
package app.idea;

import ai.treep.data.network.model.FavoritesUserCountModel;

public final class FavoritesUserCountMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FavoritesUserCountMapper INSTANCE = new FavoritesUserCountMapper();

    public FavoritesUserCountMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var it = (FavoritesUserCountModel) o;

        // A null input throws here, before the conversion runs, and that error fails the Single
        // that holds it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        return it.toFavoritesUserCount();
    }
}
