/*
 * Predicate that keeps list items whose subtype matches, using ==, the subtype of the ads card
 * item given at construction.
 */
package app.idea.callbacks;

import app.cards.AdsCardItem;
import functions.Callback1;
import internal.Lambda;
import items.ListItem;

public final class MatchStatusFilter extends Lambda implements Callback1<ListItem, Boolean> {

    public final AdsCardItem status;

    public MatchStatusFilter(AdsCardItem status) {
        super(1);
        this.status = status;
    }

    @Override
    public Boolean invoke(ListItem it) {
        return it.getSubtype() == this.status.subtype;
    }
}
