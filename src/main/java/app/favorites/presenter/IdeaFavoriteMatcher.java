/*
 * Predicate that matches a list item to the captured idea by id. It casts without an instanceof
 * check, so every item it receives must be a FavoriteIdeaItem; any other type throws
 * ClassCastException.
 */
package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import items.ListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import z6.g_2;

public final class IdeaFavoriteMatcher extends Lambda implements Function1<ListItem<?>, Boolean> {
    public final Idea $idea;

    public IdeaFavoriteMatcher(Idea idea) {
        super(1);
        this.$idea = idea;
    }

    @Override
    public Boolean invoke(ListItem<?> listItem) {
        ListItem<?> item = listItem;
        g_2.k(item, "it");
        return Boolean.valueOf(((FavoriteIdeaItem) item).idea.getId() == this.$idea.getId());
    }
}
