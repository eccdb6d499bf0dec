/*
 * Predicate that keeps list items whose subtype matches, using ==, the subtype of the help card
 * item given at construction.
 */
package app.idea.callbacks;

import app.cards.HelpCardItem;
import functions.Callback1;
import internal.Lambda;
import items.ListItem;

public final class StatusMatchFilter extends Lambda implements Callback1<ListItem, Boolean> {

    public final HelpCardItem status;

    public StatusMatchFilter(HelpCardItem status) {
        super(1);
        this.status = status;
    }

    @Override
    public Boolean invoke(ListItem it) {
        return it.getSubtype() == this.status.subtype;
    }
}
