/*
 * Attaches to the menu button of each comment row and, on click, shows a popup menu. The menu
 * offers a complaint for other users' comments or deletion for the user's own. Choosing complaint
 * opens the complaint dialog with a ComplaintSubmitAction for the comment id. Choosing delete
 * opens a two-button confirmation dialog whose OK button runs a DeleteCommentAction. The fragment
 * supplies the context, colors and theme for each dialog.
 */
package ui.comments;

import ai.treep.R;
import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.domain.model.Comment;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import app.click.ComplaintDialogKt;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import app.ideas.actions.ConfirmDismissAction;
import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.cards.CommentItem;
import app.util.MenuItems;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import com.mikepenz.fastadapter.listeners.ClickEventHook;

public final class CommentItemListener extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {
    public final IdeaCommentsFragment fragment;

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        MaterialButton menuButton;
        if (viewHolder instanceof CommentItem.CommentViewHolder) {
            // Only comment rows expose a click target, their menu button. Any other holder yields
            // null, so no view gets this hook.
            menuButton = ((CommentItem.CommentViewHolder) viewHolder).getBinding().menu;
        } else {
            super.onBind(viewHolder);
            menuButton = null;
        }
        return menuButton;
    }

    @Override
    public void onClick(View v, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter,
            IItem<? extends RecyclerView.ViewHolder> item) {
        // Clicks on items that are not comments are ignored.
        if (item instanceof CommentItem) {
            IdeaCommentsFragment owner = fragment;
            Comment comment = ((CommentItem) item).comment;
            PopupMenu popupMenu = new PopupMenu(owner.requireContext(), v, 0);
            popupMenu.getMenuInflater().inflate(R.menu.comment_menu, popupMenu.getMenu());
            // Exactly one of the two options is visible: complaint when the comment belongs to
            // someone else, delete when it is the user's own.
            popupMenu.getMenu().findItem(R.id.option_complain).setVisible(!comment.isMine());
            popupMenu.getMenu().findItem(R.id.option_delete_comment).setVisible(comment.isMine());
            // The listener captures the comment and fragment of this click, so a later menu choice
            // acts on the comment that was clicked.
            popupMenu.setOnMenuItemClickListener(menuItem -> onCommentMenuItemClick(owner, comment, menuItem));
            MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.option_delete_comment);
            Context context = owner.requireContext();
            // The delete item is tinted with the danger color even when it is hidden; it is shown
            // only for the user's own comments.
            MenuItems.setMenuItemColor(deleteItem, context, R.color.txt_status_dangerous_light);
            popupMenu.show();
        }
    }

    public CommentItemListener(IdeaCommentsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    /**
     * Always returns false, so the click is reported as not consumed even when a dialog is shown.
     */
    private static boolean onCommentMenuItemClick(IdeaCommentsFragment this$0, Comment comment, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(comment, "$comment");
        Intrinsics.checkNotNullParameter(item, "menuItem");
        // Menu ids other than complaint and delete fall through and do nothing.
        switch (item.getItemId()) {
            case R.id.option_complain: {
                long id = comment.getId();
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The complaint action is built with the comment id read at click time.
                ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new ComplaintSubmitAction(this$0, id));
                break;
            }
            case R.id.option_delete_comment: {
                // Nothing is deleted at this point; DeleteCommentAction is handed to the
                // confirmation dialog, which wires it to the OK button.
                showDeleteCommentDialog(this$0, new DeleteCommentAction(this$0, comment));
                break;
            }
            default:
                break;
        }
        return false;
    }

    /** Asks before a comment is deleted: cancel at index 0, OK at index 1, which runs onDelete. */
    public static void showDeleteCommentDialog(BaseFragment fragment, Function0<Unit> onDelete) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String string = fragment.getString(R.string.delete_comment_title);
        String string2 = fragment.getString(R.string.delete_comment_msg);
        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
        String string3 = fragment.getString(android.R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(android.R.string.cancel)");
        // Mask 30 includes bit value 8, so the cancel button is never accented, and its action
        // only dismisses the dialog.
        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, false, null, DismissDialogAction.INSTANCE, 30);
        String string4 = fragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(android.R.string.ok)");
        // Mask 22 lacks bit value 8, so the OK button keeps its accent. ConfirmDismissAction wraps
        // onDelete for this button.
        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, true, null, new ConfirmDismissAction(onDelete), 22);
        // With horizontal orientation and list order, cancel comes before OK.
        OptionDialogs.showOptionDialog(activity, AlertButtonOrientation.ALERT_HORIZONTAL, string, string2, false, null, null, CollectionsKt.listOf(alertDialogActionArr), false, false,
                fragment.getColorType(), fragment.getThemeType(), null, 2488);
    }
}
