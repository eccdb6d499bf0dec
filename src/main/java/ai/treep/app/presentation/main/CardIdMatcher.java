/*
 * Item predicate built for Event.ActivityDeleted: invoke returns true only for an ActivityCardItem
 * whose activity is non-null and whose id equals the event's activityId, so help cards and other
 * items never match.
 */
package ai.treep.app.presentation.main;

import client.core.app.common.events.Event;
import client.core.app.ui.items.ActivityCardItem;
import client.core.domain.model.ActivityEntity;

import q.p.b.l_2;
import q.p.c.j_2;
import q.p.c.k_2;

public final class CardIdMatcher extends k_2 implements l_2 {
    public final Event event;

    public CardIdMatcher(Event event) {
        super(1);
        this.event = event;
    }

    @Override
    public Object invoke(Object o) {
        Long activityId;
        e.m.a.l_2 item = (e.m.a.l_2) o;
        j_2.e(item, "it");
        ActivityCardItem card = item instanceof ActivityCardItem ? (ActivityCardItem) item : null;
        ActivityEntity activity = card == null ? null : card.activity;
        if (activity == null) {
            activityId = null;
        } else {
            activityId = activity.id;
        }
        // The cast happens here, so a different event type would throw ClassCastException only
        // when invoke runs. Example: an activity with id 42 against a deleted id of 42 gives true,
        // and against 43 it gives false.
        long deletedId = ((Event.ActivityDeleted) this.event).activityId;
        return activityId != null && activityId.longValue() == deletedId;
    }
}
