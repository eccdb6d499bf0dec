/*
 * Arity-1 predicate that returns true when a ListItem's subtype equals, by ==, the ideaSubtype of
 * the IdeaCardItem captured at construction. A non-ListItem argument fails the cast.
 */
package app.idea.callbacks;

import app.cards.IdeaCardItem;
import items.ListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeFilter extends Lambda implements Function1 {

    public final IdeaCardItem filterType;

    public ItemTypeFilter(IdeaCardItem ideaCardItem) {
        super(1);
        this.filterType = ideaCardItem;
    }

    @Override
    public Object invoke(Object it) {
        ListItem<?> listItem = (ListItem<?>) it;
        return listItem.getSubtype() == filterType.ideaSubtype;
    }
}
