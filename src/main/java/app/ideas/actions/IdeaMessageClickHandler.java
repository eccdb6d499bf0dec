/*
 * Opens the comments flow for the idea card whose comments button was tapped. onClick looks up the
 * holder at the tapped position in the card stack. It goes on only when there is no holder there
 * or the holder is an idea card holder. It then starts the CommentsRoute flow with the idea id and
 * the comment count as arguments.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.base.BaseFragment;
import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.FastAdapter;
import kotlin.Pair;
import navigation.Navigation;
import ui.comments.CommentsRoute;

public final class IdeaMessageClickHandler extends IdeaCardItem.CommentsButtonFinder {
    public final IdeasFragment fragment;

    public IdeaMessageClickHandler(IdeasFragment ideasFragment) {
        this.fragment = ideasFragment;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<IdeaCardItem> fastAdapter, IdeaCardItem ideaCardItem) {
        IdeasFragment ideasFragment = this.fragment;
        RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = ideasFragment.getBinding().cardStackView.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition gives null when nothing is bound at that position; that
        // case still opens the comments.
        if (viewHolderFindViewHolderForAdapterPosition == null ? true : viewHolderFindViewHolderForAdapterPosition instanceof IdeaCardItem.IdeaCardViewHolder) {
            IdeasFragment baseFragment = this.fragment;
            long id2 = ideaCardItem.idea.getId();
            // The comment count is narrowed to int by a cast and is passed under the
            // PARAM_ONLY_SEND_MESSAGE key.
            int commentsCount = (int) ideaCardItem.idea.getCommentsCount();
            baseFragment.routerStartFlow(Navigation.createFlow(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommentsRoute.class), false, new Pair("PARAM_IDEA_ID", Long.valueOf(id2)), new Pair("PARAM_ONLY_SEND_MESSAGE", Integer.valueOf(commentsCount))));
        }
    }
}
