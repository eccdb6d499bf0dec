/*
 * Item predicate that handleCardDecision uses for ordinal 1: invoke casts its argument to
 * e.m.a.l_2 and returns whether its a() value equals the swiped item's identifier.
 */
package ai.treep.app.presentation.main;

import client.core.app.ui.items.SwipedCardItem;

import q.p.b.l_2;
import q.p.c.j_2;
import q.p.c.k_2;

public final class ActivityIdMatcher extends k_2 implements l_2 {
    public final SwipedCardItem item;

    public ActivityIdMatcher(SwipedCardItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        e.m.a.k_2 identifiable = (e.m.a.l_2) o;
        j_2.e(identifiable, "it");
        return identifiable.a() == this.item.identifier;
    }
}
