/*
 * Shows one comment row in a FastAdapter list and provides a click hook for its username.
 * CommentItem holds the comment together with the color and theme types, and the comment's id
 * becomes the item identifier. When FastAdapter binds the row, the nested holder fills in
 * username, message and date and picks text and icon colors from the theme. It highlights the
 * username with the active color when the comment is the user's own. CommentItemBase lets
 * subclasses react to taps on that username view.
 */
package app.cards;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ReflectionViewHolderBindings;
import ai.treep.R;
import ai.treep.databinding.ItemCommentBinding;
import ai.treep.domain.model.Comment;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ObservableFactory;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import style.ViewStyler;

public final class CommentItem extends AbstractItem<RecyclerView.ViewHolder> {

    public final int commentItemId;
    public final int layoutId;

    /**
     * Source of the username, text, ownership flag and creation date for the row.
     */
    public final Comment comment;
    /**
     * Supplies the active text color, used only for the user's own comments.
     */
    public final ColorType colorType;
    public final ThemeType themeType;

    public CommentItem(Comment comment, ColorType colorType, ThemeType themeType) {
        super();

        this.commentItemId = R.id.commentItem;
        this.layoutId = R.layout.item_comment;

        this.comment = comment;
        this.colorType = colorType;
        this.themeType = themeType;
        // Copies the comment id into the inherited identifier.
        setIdentifier(comment.getId());
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new CommentViewHolder(view);
    }

    @Override
    public int getType() {
        return commentItemId;
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }


    public static final class CommentViewHolder extends FastAdapter.ViewHolder {
        // Property reference passed to the view binding delegate
        public static final KProperty[] delegatedProperties = {ObservableFactory.create(CommentViewHolder.class, "binding",
                "getBinding()Lai/treep/databinding/ItemCommentBinding;", 0)};
        public final ViewBindingProperty bindingDelegate = ReflectionViewHolderBindings.viewBindingViewHolder(this, ItemCommentBinding.class);
        public final View itemView;

        /**
         * Both formats use the device locale, so month names follow its language; the long one
         * adds the four-digit year.
         */
        public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("d MMMM HH:mm", Locale.getDefault());
        public final SimpleDateFormat longDateFormat = new SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault());
        /**
         * Read once when the holder is created and compared with each comment's year in bindView.
         */
        public final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        @Override
        public void bindView(IItem listItem, List payloads) {
            CommentItem item = (CommentItem) listItem;
            getBinding().username.setText(item.comment.getUsername());

            ViewStyler.setTextColor(getBinding().message, item.themeType.getTxtMainInverted1());

            // Own comments get the color type's active text color; all others get the theme's
            // grey.
            ViewStyler.setTextColor(getBinding().username, item.comment.isMine() ? item.colorType.getTextActive() : item.themeType.getTxtMainGrey1());

            ViewStyler.setTextColor(getBinding().date, item.themeType.getTxtMainGrey2());

            // Clears the menu's background and outline so only its tinted icon shows.
            ViewStyler.setBackground(getBinding().menu, R.color.transparent);
            getBinding().menu.setStrokeColorResource(R.color.transparent);
            getBinding().menu.setIconTintResource(item.themeType.getIcMainInverted());

            getBinding().message.setText(item.comment.getText());

            // The created date must be present, since a null date makes Calendar.setTime throw.
            Date commentDate = item.comment.getCreated();
            Calendar itemDateCalendar = Calendar.getInstance();
            itemDateCalendar.setTime(commentDate);
            int commentYear = itemDateCalendar.get(Calendar.YEAR);
            // The year is shown only for comments from another year
            SimpleDateFormat df = commentYear == currentYear
                    ? shortDateFormat
                    : longDateFormat
                    ;
            // Example: a comment from the current year shows day, month name and time; one from
            // any other year also shows the year between month and time.
            getBinding().date.setText(df.format(commentDate));


        }

        @Override
        public void unbindView(IItem listItem) {
        }

        public final ItemCommentBinding getBinding() {
            return (ItemCommentBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
        }


    }


    /**
     * Supplies the username view of a comment row. Any other holder type yields null after super.onBind
     * runs.
     */
    public static abstract class CommentItemBase extends ClickEventHook<CommentItem> {
        @Override
        public View onBind(RecyclerView.ViewHolder holder) {
            if (holder instanceof CommentViewHolder) {
                // ClickEventHook attaches its click listener to the view returned here, so a
                // subclass's onClick fires for taps on the username only.
                return ((CommentViewHolder) holder).itemView.findViewById(R.id.username);
            }
            super.onBind(holder);
            return null;
        }
    }


}
