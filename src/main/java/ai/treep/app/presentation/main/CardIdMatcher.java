package ai.treep.app.presentation.main;

import app.events.AppEvent;
import client.core.app.ui.items.ActivityCardItem;
import ai.treep.domain.model.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Matches a list item whose activity id equals the id in the deleted-activity event. Items that
 * are not activity cards, or that have no activity, give false.
 */
public final class CardIdMatcher extends Lambda implements Function1 {
    public final AppEvent event;

    public CardIdMatcher(AppEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public Object invoke(Object o) {
        Long activityId;
        e.m.a.l_2 item = (e.m.a.l_2) o;
        Intrinsics.e(item, "it");
        ActivityCardItem card = item instanceof ActivityCardItem ? (ActivityCardItem) item : null;
        Activity activity = card == null ? null : card.activity;
        if (activity == null) {
            activityId = null;
        } else {
            activityId = activity.id;
        }
        // The event must be an ActivityDeleted. Any other type throws ClassCastException here.
        long deletedId = ((AppEvent.ActivityDeleted) this.event).activityId;
        return activityId != null && activityId.longValue() == deletedId;
    }
}
