/*
 * Responds to the delete control on a favorite item. It first closes that row's swipe menu, then
 * asks for confirmation in a two-button dialog. Cancel dismisses through
 * DismissDeleteDialogAction. The delete button hands the fragment and the item's idea to
 * DeleteFavoriteAction, so removal happens only after the user confirms. Unlike the check dialog
 * handler, it uses the position to find the row, and it builds the dialog on the hosting activity
 * rather than the fragment's context.
 */
package app.favorites.handlers;

import ai.treep.R;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.domain.model.Idea;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.FavoriteIdeaItem;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;

import com.aitsuki.swipe.SwipeLayout;

import kotlin.Unit;

import com.mikepenz.fastadapter.FastAdapter;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDeleteClickHandler extends Lambda<Unit> implements Function4<Object, Object, Object, Object, Unit> {
    public final FavoritesFragment fragment;

    public FavoriteDeleteClickHandler(FavoritesFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object viewObj, Object positionObj, Object adapterObj, Object itemObj) {
        View view = (View) viewObj;
        int intValue = ((Number) positionObj).intValue();
        FastAdapter adapter = (FastAdapter) adapterObj;
        FavoriteIdeaItem favoriteIdeaItem = (FavoriteIdeaItem) itemObj;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(favoriteIdeaItem, "item");
        // The view holder is looked up by adapter position and is null when that row is not laid
        // out. The instanceof test is then false, so the menu stays as it is but the dialog still
        // appears.
        RecyclerView.ViewHolder findViewHolderForAdapterPosition = this.fragment.getBinding5().recyclerView.findViewHolderForAdapterPosition(intValue);
        if (findViewHolderForAdapterPosition instanceof FavoriteIdeaItem.FavoriteViewHolder) {
            ((SwipeLayout) ((FavoriteIdeaItem.FavoriteViewHolder) findViewHolderForAdapterPosition).view.findViewById(R.id.swipeLayout)).closeMenu(true);
        }
        // The idea is taken from the item before the dialog opens, so the delete action receives
        // that same idea object whatever happens to the list afterwards.
        final FavoritesFragment favoritesFragment = this.fragment;
        final Idea idea = favoriteIdeaItem.idea;
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // handler must run only while it is attached.
        FragmentActivity requireActivity = favoritesFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        AlertButtonOrientation alertButtonOrientation = AlertButtonOrientation.ALERT_HORIZONTAL;
        String title = favoritesFragment.getString(R.string.delete_activity);
        String message = favoritesFragment.getString(R.string.delete_activity_hint);
        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
        String cancelText = favoritesFragment.getString(android.R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(android.R.string.cancel)");
        // Cancel takes the first slot with false and 30, and delete takes the second with true and
        // 22, the same slot pattern as the other confirmation dialogs.
        alertDialogActionArr[0] = new AlertDialogAction(cancelText, null, null, false, null, DismissDeleteDialogAction.INSTANCE, 30);
        String deleteText = favoritesFragment.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(deleteText, "getString(R.string.delete)");
        alertDialogActionArr[1] = new AlertDialogAction(deleteText, null, null, true, null, new DeleteFavoriteAction(favoritesFragment, idea), 22);
        OptionDialogs.showOptionDialog(requireActivity, alertButtonOrientation, title, message, false, null, null, CollectionsKt.listOf(alertDialogActionArr), false, false, favoritesFragment.getColorType(), favoritesFragment.getThemeType(), null, 2488);
        return Unit.INSTANCE;
    }
}
