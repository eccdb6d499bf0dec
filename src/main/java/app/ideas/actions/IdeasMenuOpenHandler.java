/*
 * Opens the options menu of a tapped idea card and routes the choice to shared menu handling.
 * onClick applies the holder check and compares the idea author's id with the signed-in profile's
 * id. That choice picks the own-idea menu or the general one, shown as a PopupMenu over the tapped
 * view. The selected item goes to IdeaMenuClickListener together with remove and complaint actions
 * bound to this fragment and idea.
 */
package app.ideas.actions;

import ai.treep.R;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.domain.model.Author;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.Profile;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.MenuItem;
import app.click.ComplaintDialogKt;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import app.metrics.AnalyticsEvent;
import kotlin.collections.CollectionsKt;
import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.FastAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class IdeasMenuOpenHandler extends IdeaCardItem.ActivityMenuFinder {
    public final IdeasFragment fragment;

    public IdeasMenuOpenHandler(IdeasFragment ideasFragment) {
        this.fragment = ideasFragment;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<IdeaCardItem> fastAdapter, IdeaCardItem ideaCardItem) {
        IdeasFragment ideasFragment = this.fragment;
        RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = ideasFragment.getBinding().cardStackView.findViewHolderForAdapterPosition(position);
        // Runs when no holder is bound at the position or the holder is an idea card; any other
        // holder gets no menu.
        if (viewHolderFindViewHolderForAdapterPosition == null ? true : viewHolderFindViewHolderForAdapterPosition instanceof IdeaCardItem.IdeaCardViewHolder) {
            Author author = ideaCardItem.idea.getAuthor();
            Long lValueOf = author != null ? Long.valueOf(author.getId()) : null;
            Profile profile = this.fragment.profile;
            // areEqual handles nulls. For example, no author and no profile gives null equals
            // null, which picks the own-idea menu. Author 5 with profile 7 picks the general menu.
            int menuRes = Intrinsics.areEqual(lValueOf, profile != null ? Long.valueOf(profile.getId()) : null) ? R.menu.idea_menu_my_idea : R.menu.idea_menu;
            final IdeasFragment ideasFragmentRef = this.fragment;
            final Idea idea = ideaCardItem.idea;
            PopupMenu popupMenu = new PopupMenu(ideasFragmentRef.requireContext(), view, 0);
            popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
            // The lambda captures the fragment and the idea of this tap, so the chosen option acts
            // on that card.
            popupMenu.setOnMenuItemClickListener(menuItem -> onIdeaMenuItemClick(ideasFragmentRef, idea, menuItem));
            popupMenu.show();
        }
    }

    /** The idea screen's menu steps, with IdeasFragment's own action classes. Always returns false. */
    private static boolean onIdeaMenuItemClick(IdeasFragment this$0, Idea idea, MenuItem item) {
        return IdeaMenuClickListener.onIdeaMenuItemClick(this$0, idea, item, new IdeasRemoveAction(this$0, idea), new IdeasComplaintAction(this$0, idea));
    }
}
