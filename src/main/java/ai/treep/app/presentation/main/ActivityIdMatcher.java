package ai.treep.app.presentation.main;

import client.core.app.ui.items.SwipedCardItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the same identifier comparison as CardActionMatcher. handleCardDecision uses it for
 * decision ordinal 1.
 */
public final class ActivityIdMatcher extends Lambda implements Function1 {
    public final SwipedCardItem item;

    public ActivityIdMatcher(SwipedCardItem item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        e.m.a.k_2 identifiable = (e.m.a.l_2) o;
        Intrinsics.e(identifiable, "it");
        return identifiable.a() == this.item.identifier;
    }
}
