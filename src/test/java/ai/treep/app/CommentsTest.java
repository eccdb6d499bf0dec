/*
 * Robolectric tests of idea comments: reading, posting, deleting, complaining, going to a
 * comment's author, and deleting one's own comment from the idea screen. openComments seeds one
 * comment under each idea from that idea's author, starts the app and opens the top feed card's
 * comments. pickFromMenu taps a comment's menu button and then looks through every window root,
 * because the popup's list opens in its own window outside the activity's views. Each test waits
 * on both the server's records and what the list shows.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static ai.treep.app.IdeasTest.topCard;
import static ai.treep.app.IdeasTest.topIdea;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.app.ui.view.IdeaBarView;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.MenuItem;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.CommentItem;

import backend.BackendServer;

import com.skydoves.powerspinner.PowerSpinnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends AppTest {

    /** Opens the comments of the feed's top idea; under each idea its author has written one. */
    private IdeaCommentsFragment openComments(BackendServer server) throws InterruptedException {
        // Comments are added before the app starts, so the first load of the comments already
        // includes them.
        server.ideas().forEach(idea -> server.addComment(idea.id, idea.authorId, "Went there last week"));
        IdeasFragment feed = startApp();
        topIdea(feed);
        ((IdeaBarView) topCard(feed).findViewById(R.id.idea_bar_view)).getCommentsButtonView().performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), IdeaCommentsFragment.class) != null);
        IdeaCommentsFragment comments = (IdeaCommentsFragment) find(app.get().getSupportFragmentManager(), IdeaCommentsFragment.class);
        // Exactly one item: the author's comment under the top idea.
        waitFor(() -> comments.itemAdapter.getAdapterItems().size() == 1);
        return comments;
    }

    /** Opens the menu of the comment at this position and picks the item from the shown popup's list. */
    private void pickFromMenu(IdeaCommentsFragment comments, int position, int itemId) {
        pickFromMenu(comments.getBinding().recyclerView, position, itemId);
    }

    private void pickFromMenu(RecyclerView comments, int position, int itemId) {
        // Idling lets the list lay out first; findViewHolderForAdapterPosition returns null for a
        // position that has no bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        CommentItem.CommentViewHolder holder = (CommentItem.CommentViewHolder) comments.findViewHolderForAdapterPosition(position);
        holder.getBinding().menu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ListView list = listIn(windows.getRootView(name));
            // A window without a ListView gives null, which ends this loop at once and moves to
            // the next window.
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                    // The view is null because only the position matters; position and id are both
                    // i.
                    list.performItemClick(null, i, i);
                    return;
                }
            }
        }
        // Reached when no shown list has an item with that id.
        throw new AssertionError("no such item shown");
    }

    /**
     * Depth-first, returning the first ListView met, or null when the tree has none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView list) return list;
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            ListView list = listIn(group.getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    @Test
    public void commentsAreReadPostedDeletedComplainedAboutAndLeadToTheirAuthor() throws InterruptedException {
        BackendServer server = server();
        IdeaCommentsFragment comments = openComments(server);
        assertEquals("Went there last week", ((CommentItem) comments.itemAdapter.getAdapterItem(0)).comment.getText());
        long theirs = ((CommentItem) comments.itemAdapter.getAdapterItem(0)).comment.getId();

        comments.getBinding().editText.setText("Count me in");
        comments.getBinding().enterButton.performClick();
        // The new comment must have an id different from the author's comment, and the list must
        // reach two items, so server and screen are both checked.
        waitFor(() -> server.comments().stream().anyMatch(comment -> comment.text.equals("Count me in") && comment.id != theirs)
                && comments.itemAdapter.getAdapterItems().size() == 2);

        // The new comment can sit first or second, so isMine picks its position instead of
        // assuming one.
        int mine = ((CommentItem) comments.itemAdapter.getAdapterItem(0)).comment.isMine() ? 0 : 1;
        pickFromMenu(comments, mine, R.id.option_delete_comment);
        confirm();
        waitFor(() -> server.comments().stream().noneMatch(comment -> comment.text.equals("Count me in")) && comments.itemAdapter.getAdapterItems().size() == 1);

        // Only the author's comment is left, at position 0, and it is the one complained about.
        pickFromMenu(comments, 0, R.id.option_complain);
        Dialog complaint = ShadowDialog.getLatestDialog();
        // The spinner's third entry, index 2, must arrive on the server as category 3, as the wait
        // below checks.
        complaint.<PowerSpinnerView>findViewById(R.id.spinner).selectItemByIndex(2);
        complaint.<EditText>findViewById(R.id.messageEditText).setText("Advertising");
        complaint.findViewById(R.id.sendButton).performClick();
        waitFor(() -> server.complaints().stream().anyMatch(c -> c.kind.equals("comment") && c.targetId == theirs
                && c.category == 3 && c.text.equals("Advertising")));

        CommentItem.CommentViewHolder holder = (CommentItem.CommentViewHolder) comments.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        holder.itemView.findViewById(R.id.username).performClick();
        // The author id is read from the same item whose username was tapped, and the profile
        // opened must carry it as its user argument.
        long author = ((CommentItem) comments.itemAdapter.getAdapterItem(0)).comment.getUserId();
        waitFor(() -> find(app.get().getSupportFragmentManager(), ProfileFragment.class) instanceof ProfileFragment profile
                && profile.requireArguments().getLong("user") == author);
    }

    @Test
    public void blankCommentCannotBeSent() throws InterruptedException {
        IdeaCommentsFragment comments = openComments(server());
        // Only spaces must leave the button disabled, while text with spaces around it must enable
        // it.
        comments.getBinding().editText.setText("   ");
        assertFalse(comments.getBinding().enterButton.isEnabled());
        comments.getBinding().editText.setText(" ok ");
        assertTrue(comments.getBinding().enterButton.isEnabled());
    }

    @Test
    public void ownCommentDeletedOnTheIdeaScreenLeavesItsList() throws InterruptedException {
        BackendServer server = server();
        IdeasFragment feed = startApp();
        long id = topIdea(feed).idea.getId();
        // Added after the feed has loaded but before the idea screen opens, as the signed-in user
        // from me(), so the idea screen's own load fetches it.
        server.addComment(id, me(), "Count me in");
        topCard(feed).performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), IdeaFragment.class) != null);
        IdeaFragment screen = (IdeaFragment) find(app.get().getSupportFragmentManager(), IdeaFragment.class);
        RecyclerView list = screen.getBinding().commentsRecyclerView;
        waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 1);

        pickFromMenu(list, 0, R.id.option_delete_comment);
        confirm();
        // Once its last comment is gone, the list must be empty and no longer shown.
        waitFor(() -> server.comments().isEmpty() && !list.isShown() && list.getAdapter().getItemCount() == 0);
    }
}
