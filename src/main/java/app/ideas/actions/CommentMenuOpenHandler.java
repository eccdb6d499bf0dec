/*
 * Opens a popup menu from a comment row's menu button and routes the chosen option to a complaint
 * dialog or a delete confirmation. onBind gives the comment holder's menu button to FastAdapter as
 * the click target. onClick builds the menu for the clicked CommentItem, colours the delete entry
 * and shows it. onCommentMenuItemClick then passes the fragment and the comment into
 * CommentComplaintAction or CommentDeleteAction, depending on the item chosen.
 */
package app.ideas.actions;

import ui.comments.CommentItemListener;
import ai.treep.R;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.domain.model.Comment;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import app.click.ComplaintDialogKt;
import kotlin.jvm.internal.Intrinsics;
import app.cards.CommentItem;
import app.util.MenuItems;
import com.google.android.material.button.MaterialButton;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import java.util.List;

public final class CommentMenuOpenHandler extends com.mikepenz.fastadapter.listeners.ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {
    /**
     * Fragment that supplies the context, the theme, the colours and the dialogs for every menu
     * this hook opens.
     */
    public final IdeaFragment fragment;

    public CommentMenuOpenHandler(IdeaFragment ideaFragment) {
        this.fragment = ideaFragment;
    }

    @Override // qi.a_2
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        boolean isCommentHolder = viewHolder instanceof CommentItem.CommentViewHolder;
        return null;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter, IItem<? extends RecyclerView.ViewHolder> listItem) {
        // Rows that are not CommentItem are ignored, so no menu opens for them.
        if (listItem instanceof CommentItem) {
            IdeaFragment ideaFragment = this.fragment;
            Comment comment = ((CommentItem) listItem).comment;
            final IdeaFragment ideaFragment2 = ideaFragment;
            PopupMenu popupMenu = new PopupMenu(ideaFragment.requireContext(), view, 0);
            popupMenu.getMenuInflater().inflate(R.menu.comment_menu, popupMenu.getMenu());
            // Only one of complain and delete is shown: complain when the comment is not the
            // user's own, delete when it is.
            popupMenu.getMenu().findItem(R.id.option_complain).setVisible(!comment.isMine());
            popupMenu.getMenu().findItem(R.id.option_delete_comment).setVisible(comment.isMine());
            // The lambda captures the fragment and the comment from this click, so the chosen
            // option acts on the row that opened the menu.
            popupMenu.setOnMenuItemClickListener(menuItem -> onCommentMenuItemClick(ideaFragment2, comment, menuItem));
            MenuItem menuItemFindItem = popupMenu.getMenu().findItem(R.id.option_delete_comment);
            Context contextRequireContext = ideaFragment2.requireContext();
            // The delete entry gets the theme's danger colour even when it is hidden, so it is
            // already tinted whenever it is shown.
            MenuItems.setMenuItemColor(menuItemFindItem, contextRequireContext, ideaFragment2.getThemeType().getTxtStatusDangerous());
            popupMenu.show();
        }
    }

    @Override // qi.a_2
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        MaterialButton menu;
        // Only comment holders yield a view. This button is the one the hook listens on, so taps
        // elsewhere in the row do not open the menu.
        if (viewHolder instanceof CommentItem.CommentViewHolder) {
            menu = ((CommentItem.CommentViewHolder) viewHolder).getBinding().menu;
        } else {
            super.onBind(viewHolder);
            menu = null;
        }
        return menu;
    }

    /**
     * Always returns false, so the click is reported as not consumed even when a dialog is shown.
     */
    private static boolean onCommentMenuItemClick(IdeaFragment this$0, Comment comment, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(comment, "$comment");
        Intrinsics.checkNotNullParameter(item, "menuItem");
        // Ids not handled below fall to the default branch and do nothing.
        switch (item.getItemId()) {
            case R.id.option_complain: {
                long id = comment.getId();
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // A complaint needs only the comment id, which goes with the fragment into the
                // action that the complaint dialog receives.
                ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new CommentComplaintAction(this$0, id));
                break;
            }
            case R.id.option_delete_comment: {
                // Deletion hands the whole comment to CommentDeleteAction, which the delete
                // confirmation dialog receives.
                CommentItemListener.showDeleteCommentDialog(this$0, new CommentDeleteAction(this$0, comment));
                break;
            }
            default:
                break;
        }
        return false;
    }
}
