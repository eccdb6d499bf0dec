/*
 * Handles taps in the ideas list. When the tapped row is an idea card, it routes the owning
 * IdeasFragment to that idea's detail screen and reports the click as consumed; any other item
 * type is left unhandled.
 */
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
import androidx.recyclerview.widget.RecyclerView;

public final class IdeaItemClickHandler extends Lambda<Boolean> implements Function4<View, IAdapter<IItem<? extends RecyclerView.ViewHolder>>, IItem<? extends RecyclerView.ViewHolder>, Integer, Boolean> {
    public final IdeasFragment fragment;

    public IdeaItemClickHandler(final IdeasFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(final View view, final IAdapter<IItem<? extends RecyclerView.ViewHolder>> adapter, final IItem<? extends RecyclerView.ViewHolder> item, final Integer position) {
        // Bridges the generic Function4 signature to the primitive overload; unboxing means
        // position must not be null.
        return Boolean.valueOf(this.invoke(view, adapter, item, position.intValue()));
    }

    public boolean invoke(final View view, final IAdapter adapter, final IItem listItem, final int n) {
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(listItem, "item");
        if (listItem instanceof IdeaCardItem) {
            final IdeaCardItem ideaCardItem = (IdeaCardItem) listItem;
            // Both the id and the full idea object are passed on. The source tag is the prefix of
            // the IdeaType looked up from the fragment's ideaTypeCode.
            this.fragment.routerNavigateTo(IdeaScreens.INSTANCE.ideaScreen(ideaCardItem.idea.getId(), ideaCardItem.idea, IdeaType.Companion.getByCodeOrDefault(this.fragment.ideaTypeCode).getPrefix(), false));
            // Returning true tells the adapter the click was handled.
            return true;
        }
        return false;
    }
}
