package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.domain.model.type.IdeaType;
import app.cards.IdeaCardItem;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import screens.IdeaScreens;

import android.view.View;

/**
 * List item click handler for the ideas list. Returns whether the click was consumed.
 */
public final class IdeaItemClickHandler extends Lambda implements Function4 {
    public final IdeasFragment fragment;

    public IdeaItemClickHandler(final IdeasFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // Bridges the generic call. The fourth argument must be a Number, and it is unboxed to the
        // position.
        return Boolean.valueOf(this.invoke((View) o, (IAdapter) o2, (IItem) o3, ((Number) o4).intValue()));
    }

    public boolean invoke(final View view, final IAdapter adapter, final IItem listItem, final int n) {
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(listItem, "item");
        // Only idea cards are handled. Other items return false, leaving the click unconsumed.
        if (listItem instanceof IdeaCardItem) {
            final IdeaCardItem ideaCardItem = (IdeaCardItem) listItem;
            // An unknown ideaTypeCode falls back to the default type's prefix, so navigation still
            // proceeds.
            this.fragment.routerNavigateTo(IdeaScreens.ideaScreen$default(IdeaScreens.INSTANCE, ideaCardItem.idea.getId(), ideaCardItem.idea, IdeaType.Companion.getByCodeOrDefault(this.fragment.ideaTypeCode).getPrefix(), false, 8));
            return true;
        }
        return false;
    }
}
