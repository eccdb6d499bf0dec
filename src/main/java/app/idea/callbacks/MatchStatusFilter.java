package app.idea.callbacks;

import app.cards.AdsCardItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.mikepenz.fastadapter.IItem;

/**
 * Filters list items to those that match the given card item's subtype.
 */
public final class MatchStatusFilter extends Lambda implements Function1<IItem, Boolean> {

    public final AdsCardItem status;

    public MatchStatusFilter(AdsCardItem status) {
        super(1);
        this.status = status;
    }

    @Override
    public Boolean invoke(IItem it) {
        // == compares values for primitives but instances for objects, so which applies depends on
        // subtype's type.
        return it.getSubtype() == this.status.subtype;
    }
}
