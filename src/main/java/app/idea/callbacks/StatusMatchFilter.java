package app.idea.callbacks;

import app.cards.HelpCardItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.mikepenz.fastadapter.IItem;

/**
 * Filters list items to those that match the given card item's subtype.
 */
public final class StatusMatchFilter extends Lambda implements Function1<IItem, Boolean> {

    public final HelpCardItem status;

    public StatusMatchFilter(HelpCardItem status) {
        super(1);
        this.status = status;
    }

    @Override
    public Boolean invoke(IItem it) {
        // == compares values for primitives but instances for objects.
        return it.getSubtype() == this.status.subtype;
    }
}
