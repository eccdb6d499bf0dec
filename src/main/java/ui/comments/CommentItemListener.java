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

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import com.mikepenz.fastadapter.listeners.ClickEventHook;

/**
 * Binds to the menu button of comment rows and opens a popup of comment actions when it is
 * clicked.
 */
public final class CommentItemListener extends ClickEventHook<IItem<? extends RecyclerView.ViewHolder>> {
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
    public void onClick(View v, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter,
            IItem<? extends RecyclerView.ViewHolder> item) {
        // Clicks on items other than CommentItem are ignored.
        if (item instanceof CommentItem) {
            IdeaCommentsFragment owner = fragment;
            Comment comment = ((CommentItem) item).comment;
            PopupMenu popupMenu = new PopupMenu(owner.requireContext(), v, 0);
            popupMenu.getMenuInflater().inflate(R.menu.comment_menu, popupMenu.getMenu());
            // Complain and delete never both show: your own comments offer delete, and other
            // users' comments offer complain.
            popupMenu.getMenu().findItem(R.id.option_complain).setVisible(!comment.isMine());
            popupMenu.getMenu().findItem(R.id.option_delete_comment).setVisible(comment.isMine());
            popupMenu.setOnMenuItemClickListener(new ActionDispatcher(owner, comment));
            // Delete gets the danger color even when hidden; the color is only seen on your own
            // comments.
            MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.option_delete_comment);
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
