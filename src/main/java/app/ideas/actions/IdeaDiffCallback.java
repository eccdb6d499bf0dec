package app.ideas.actions;

import app.cards.AdsCardItem;
import app.cards.HelpCardItem;
import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.IIdentifyable;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for the feed, which mixes idea, help and ad cards.
 */
public final class IdeaDiffCallback implements ni.a_2 {
    @Override // ni.a_2
    public boolean a(Object obj, Object obj2) {
        IIdentifyable oldItem = (IItem) obj;
        IIdentifyable newItem = (IItem) obj2;
        String oldGuid;
        String newGuid;
        if ((oldItem instanceof IdeaCardItem) && (newItem instanceof IdeaCardItem)) {
            oldGuid = ((IdeaCardItem) oldItem).ideaGuid;
            newGuid = ((IdeaCardItem) newItem).ideaGuid;
        } else if ((oldItem instanceof HelpCardItem) && (newItem instanceof HelpCardItem)) {
            oldGuid = ((HelpCardItem) oldItem).guid;
            newGuid = ((HelpCardItem) newItem).guid;
        } else {
            if (!(oldItem instanceof AdsCardItem) || !(newItem instanceof AdsCardItem)) {
                return oldItem.getIdentifier() == newItem.getIdentifier();
            }
            oldGuid = ((AdsCardItem) oldItem).guid;
            newGuid = ((AdsCardItem) newItem).guid;
        }
        return Intrinsics.areEqual(oldGuid, newGuid);
    }

    @Override // ni.a_2
    public boolean b(Object obj, Object obj2) {
        IItem oldItem = (IItem) obj;
        IItem newItem = (IItem) obj2;
        boolean isIdeaCard = oldItem instanceof IdeaCardItem;
        boolean sameContents = false;
        // Idea cards are always treated as changed
        if (!isIdeaCard || !(newItem instanceof IdeaCardItem)) {
            // Two help cards always count as unchanged, and two ad cards are unchanged when their
            // ads are equal. Mixed types count as changed.
            if ((oldItem instanceof HelpCardItem) && (newItem instanceof HelpCardItem)) {
                sameContents = true;
            } else if ((oldItem instanceof AdsCardItem) && (newItem instanceof AdsCardItem)) {
                sameContents = Intrinsics.areEqual(((AdsCardItem) oldItem).ad, ((AdsCardItem) newItem).ad);
            }
        }
        return sameContents;
    }

    @Override // ni.a_2
    public Object c(Object obj, int oldPosition, Object obj2, int newPosition) {
        return null;
    }
}
