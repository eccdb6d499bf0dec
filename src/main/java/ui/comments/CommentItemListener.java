package ui.comments;

import ai.treep.R;
import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.domain.model.Comment;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionDispatcher;
import app.cards.CommentItem;
import app.util.CommonUtils2;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import items.BaseItemAdapter;
import items.ListItem;

import hooks.ViewHolderFinder;

/**
 * Binds to the menu button of comment rows and opens a popup of comment actions when it is
 * clicked.
 */
public final class CommentItemListener extends ViewHolderFinder<ListItem<? extends RecyclerView.ViewHolder>> {
    public final IdeaCommentsFragment fragment;

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        MaterialButton menuButton;
        // Only comment rows provide a menu button; other holders get the base handling and then
        // null.
        if (viewHolder instanceof CommentItem.CommentViewHolder) {
            menuButton = ((CommentItem.CommentViewHolder) viewHolder).getBinding().menu;
        } else {
            super.onBind(viewHolder);
            menuButton = null;
        }
        return menuButton;
    }

    @Override
    public void onClick(View v, int position, BaseItemAdapter<ListItem<? extends RecyclerView.ViewHolder>> fastAdapter,
            ListItem<? extends RecyclerView.ViewHolder> item) {
        // Clicks on items other than CommentItem are ignored.
        if (item instanceof CommentItem) {
            IdeaCommentsFragment owner = fragment;
            Comment comment = ((CommentItem) item).comment;
            PopupMenu popupMenu = new PopupMenu(owner.requireContext(), v, 0);
            popupMenu.getMenuInflater().inflate(R.menu.comment_menu, popupMenu.mMenu);
            // Complain and delete never both show: your own comments offer delete, and other
            // users' comments offer complain.
            popupMenu.mMenu.findItem(R.id.option_complain).setVisible(!comment.isMine());
            popupMenu.mMenu.findItem(R.id.option_delete_comment).setVisible(comment.isMine());
            popupMenu.mMenuItemClickListener = new ActionDispatcher(owner, comment);
            // Delete gets the danger color even when hidden; the color is only seen on your own
            // comments.
            MenuItem deleteItem = popupMenu.mMenu.findItem(R.id.option_delete_comment);
            Context context = owner.requireContext();
            CommonUtils2.setMenuItemColor(deleteItem, context, R.color.txt_status_dangerous_light);
            popupMenu.show();
        }
    }

    public CommentItemListener(IdeaCommentsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Returns null: only the single menu button from onBind is bound.
     */
    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
