/*
 * Tells FastAdapter's diffing how two versions of the card list relate. areItemsTheSame matches
 * idea, help and ads cards of the same kind by guid, and any other pair by identifier.
 * areContentsTheSame then decides whether a matched pair must be rebound. getChangePayload
 * supplies no partial payload, so a changed item is rebound in full.
 */
package app.ideas.actions;

import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.diff.DiffCallback;

import app.cards.AdsCardItem;
import app.cards.HelpCardItem;
import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.IIdentifyable;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.internal.Intrinsics;

public final class IdeaDiffCallback implements DiffCallback<IItem<? extends RecyclerView.ViewHolder>> {
    @Override // ni.a_2
    public boolean areItemsTheSame(IItem<? extends RecyclerView.ViewHolder> obj, IItem<? extends RecyclerView.ViewHolder> obj2) {
        IIdentifyable oldItem = (IItem) obj;
        IIdentifyable newItem = (IItem) obj2;
        String oldGuid;
        String newGuid;
        // Cards of the same kind compare by guid: two IdeaCardItem with equal guids are the same
        // item whatever their identifiers.
        if ((oldItem instanceof IdeaCardItem) && (newItem instanceof IdeaCardItem)) {
            oldGuid = ((IdeaCardItem) oldItem).getGuid();
            newGuid = ((IdeaCardItem) newItem).getGuid();
        } else if ((oldItem instanceof HelpCardItem) && (newItem instanceof HelpCardItem)) {
            oldGuid = ((HelpCardItem) oldItem).getGuid();
            newGuid = ((HelpCardItem) newItem).getGuid();
        } else {
            if (!(oldItem instanceof AdsCardItem) || !(newItem instanceof AdsCardItem)) {
                // Mixed kinds, or kinds without a guid, fall back to the numeric identifier, so an
                // idea card and a help card match only if their identifiers are equal.
                return oldItem.getIdentifier() == newItem.getIdentifier();
            }
            oldGuid = ((AdsCardItem) oldItem).getGuid();
            newGuid = ((AdsCardItem) newItem).getGuid();
        }
        // Intrinsics.areEqual handles nulls, so two null guids also count as the same item.
        return Intrinsics.areEqual(oldGuid, newGuid);
    }

    @Override // ni.a_2
    public boolean areContentsTheSame(IItem<? extends RecyclerView.ViewHolder> obj, IItem<? extends RecyclerView.ViewHolder> obj2) {
        IItem oldItem = (IItem) obj;
        IItem newItem = (IItem) obj2;
        boolean isIdeaCard = oldItem instanceof IdeaCardItem;
        boolean sameContents = false;
        // Idea cards are always treated as changed
        if (!isIdeaCard || !(newItem instanceof IdeaCardItem)) {
            // Help cards have no compared content, so a matched pair always counts as unchanged.
            if ((oldItem instanceof HelpCardItem) && (newItem instanceof HelpCardItem)) {
                sameContents = true;
            } else if ((oldItem instanceof AdsCardItem) && (newItem instanceof AdsCardItem)) {
                // Ads cards count as unchanged only when their sources are equal. Any other
                // pairing of kinds stays false and is rebound.
                sameContents = Intrinsics.areEqual(((AdsCardItem) oldItem).getSource(), ((AdsCardItem) newItem).getSource());
            }
        }
        return sameContents;
    }

    @Override // ni.a_2
    public Object getChangePayload(IItem<? extends RecyclerView.ViewHolder> obj, int oldPosition, IItem<? extends RecyclerView.ViewHolder> obj2, int newPosition) {
        return null;
    }
}
