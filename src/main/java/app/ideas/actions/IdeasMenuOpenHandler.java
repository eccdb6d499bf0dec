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

/**
 * Opens the popup menu for an idea card and picks the menu by whether the viewer's profile wrote
 * the idea.
 */
public final class IdeasMenuOpenHandler extends IdeaCardItem.ActivityMenuFinder {
    public final IdeasFragment fragment;

    public IdeasMenuOpenHandler(IdeasFragment ideasFragment) {
        this.fragment = ideasFragment;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<IdeaCardItem> fastAdapter, IdeaCardItem ideaCardItem) {
        IdeasFragment ideasFragment = this.fragment;
        RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = ideasFragment.getBinding().cardStackView.findViewHolderForAdapterPosition(position);
        if (viewHolderFindViewHolderForAdapterPosition == null ? true : viewHolderFindViewHolderForAdapterPosition instanceof IdeaCardItem.IdeaCardViewHolder) {
            Author author = ideaCardItem.idea.getAuthor();
            Long lValueOf = author != null ? Long.valueOf(author.getId()) : null;
            Profile profile = this.fragment.profile;
            // An id that is missing compares as null, and two nulls count as equal. So an idea
            // with no author, seen with no profile, also gets the own-idea menu.
            int menuRes = Intrinsics.areEqual(lValueOf, profile != null ? Long.valueOf(profile.getId()) : null) ? R.menu.idea_menu_my_idea : R.menu.idea_menu;
            final IdeasFragment ideasFragmentRef = this.fragment;
            final Idea idea = ideaCardItem.idea;
            PopupMenu popupMenu = new PopupMenu(ideasFragmentRef.requireContext(), view, 0);
            popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
            // Menu item clicks go to a dispatcher that holds this fragment and the idea.
            popupMenu.setOnMenuItemClickListener(menuItem -> onIdeaMenuItemClick(ideasFragmentRef, idea, menuItem));
            popupMenu.show();
        }
    }

    /**
     * The same steps as the idea screen's menu, for IdeasFragment and its own action classes.
     * Always returns false.
     */
    private static boolean onIdeaMenuItemClick(IdeasFragment this$0, Idea idea, MenuItem item) {
        // This event is logged only for idea complaints, never for comment complaints.
        AnalyticsEvent event = AnalyticsEvent.IDEA_COMPLAINT_DIALOG;
        AlertButtonOrientation orientation = AlertButtonOrientation.ALERT_HORIZONTAL;
        // Shown only in the idea removal dialogs.
        Integer illustration = R.drawable.ill_cool_man;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(idea, "$idea");
        Intrinsics.checkNotNullParameter(item, "menuItem");
        int itemId = item.getItemId();
        if (itemId != R.id.option_complain) {
            if (itemId == R.id.option_delete_complain) {
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String string = this$0.getString(R.string.remove_idea_title);
                String string2 = this$0.getString(R.string.remove_my_idea_description);
                AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                String string3 = this$0.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
                alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, true, null, DismissDialogAction.INSTANCE, 22);
                String string4 = this$0.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.yes)");
                alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, false, null, new IdeasRemoveAction(this$0, idea), 30);
                OptionDialogs.showOptionDialog(context, orientation, string, string2, false, null, illustration, CollectionsKt.listOf(alertDialogActionArr), false, false,
                        this$0.getColorType(), this$0.getThemeType(), null, 2456);
            }
        } else {
            this$0.getAnalytics().logEvent(event);
            Context context = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new IdeasComplaintAction(this$0, idea));
        }
        return false;
    }
}
