/*
 * Predicate that answers Boolean true for an adapter item that is an AdsCardItem and false
 * otherwise; AdvertisingStatusHandler passes the shared INSTANCE to Paginator.removeAll.
 */
package app.idea.callbacks;

import app.cards.AdsCardItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.mikepenz.fastadapter.IItem;

public final class AdItemPredicate extends Lambda implements Function1 {
    public static final AdItemPredicate INSTANCE = new AdItemPredicate();

    @Override
    public Object invoke(Object item) {
        return Boolean.valueOf(((IItem) item instanceof AdsCardItem));
    }

    public AdItemPredicate() {
        super(1);
    }
}
