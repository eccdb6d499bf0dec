/*
 * Shares a tapped card's idea as text. After the same holder check as the other card handlers,
 * onClick uses the idea's share link. When that link is null, it builds a dynamic link from the
 * idea id instead. It then records the pause time and the shared idea on the fragment and starts
 * the share-text activity screen with the link.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ActionType;
import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.action.ShareTextIntentCreator;
import app.cards.IdeaCardItem;
import app.util.DynamicLinks;
import com.mikepenz.fastadapter.FastAdapter;
import android.content.Intent;
import com.github.terrakok.cicerone.androidx.ActivityScreen;

public final class IdeaShareClickHandler extends IdeaCardItem.ShareButtonFinder {
    public final IdeasFragment fragment;

    public IdeaShareClickHandler(IdeasFragment ideasFragment) {
        this.fragment = ideasFragment;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<IdeaCardItem> fastAdapter, IdeaCardItem ideaCardItem) {
        IdeasFragment ideasFragment = this.fragment;
        RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = ideasFragment.getBinding().cardStackView.findViewHolderForAdapterPosition(position);
        // A null holder also passes, so the share still runs when no holder is bound at that
        // position.
        if (viewHolderFindViewHolderForAdapterPosition == null ? true : viewHolderFindViewHolderForAdapterPosition instanceof IdeaCardItem.IdeaCardViewHolder) {
            Idea idea = ideaCardItem.idea;
            final IdeasFragment ideasFragmentRef = this.fragment;
            String shareLink = idea.getShareLink();
            if (shareLink == null) {
                Context contextRequireContext = ideasFragmentRef.requireContext();
                // The fallback link is built from the IDEAS action type and the idea id as a
                // string, for example "42" for id 42.
                shareLink = DynamicLinks.createDynamicLink(contextRequireContext, ActionType.IDEAS, String.valueOf(idea.getId()));
            }
            // Both fields are set before the share screen starts, so the fragment keeps which idea
            // was shared and when the screen was left.
            ideasFragmentRef.pausedAt = System.currentTimeMillis();
            ideasFragmentRef.lastIdea = idea;
            // Only the link is passed as content; the first argument is null.
            final ShareTextIntentCreator actionDispatcher = new ShareTextIntentCreator((String) null, shareLink);
            ideasFragmentRef.routerStartFlow(ActivityScreen.Companion.invoke("actionShareText", null, actionDispatcher));
        }
    }
}
