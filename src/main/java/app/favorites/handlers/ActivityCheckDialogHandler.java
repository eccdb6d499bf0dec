/*
 * Shows a two-button confirmation dialog when a favorite idea item is clicked, and picks the
 * wording and actions by whether the item's favorite has a checked value. An unchecked favorite
 * gets the check-activity dialog, where yes runs MarkFavoriteCheckedAction. A checked favorite
 * gets the repeat-activity dialog, where yes runs ClearFavoritePlanAction. In both dialogs the
 * other button dismisses through a shared singleton action. The handler keeps the fragment it was
 * built with and reads context, strings and theme from it on each call, so it must run only while
 * that fragment is attached.
 */
package app.favorites.handlers;

import ai.treep.R;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.domain.model.Favorite;

import android.content.Context;
import android.view.View;

import app.cards.FavoriteIdeaItem;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;

import kotlin.Unit;

import com.mikepenz.fastadapter.FastAdapter;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Four-argument click callback taking the view, position, adapter and item, in that order; its
 * only state is the fragment reference.
 */
public final class ActivityCheckDialogHandler extends Lambda<Unit> implements Function4<Object, Object, Object, Object, Unit> {
    public final FavoritesFragment fragment;

    public ActivityCheckDialogHandler(FavoritesFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    /**
     * A wrong argument type fails with ClassCastException, and a null view, adapter or item fails
     * the not-null checks, before any dialog is built.
     */
    @Override
    public Unit invoke(Object viewObj, Object positionObj, Object adapterObj, Object itemObj) {
        View view = (View) viewObj;
        ((Number) positionObj).intValue();
        FastAdapter fastAdapter = (FastAdapter) adapterObj;
        FavoriteIdeaItem item = (FavoriteIdeaItem) itemObj;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fastAdapter, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(item, "item");
        // A null favorite and a favorite whose checked value is null are treated alike, so both
        // lead to the check-activity dialog.
        Favorite favorite = item.idea.getFavorite();
        Context context;
        String title;
        String message;
        AlertDialogAction[] alertDialogActionArr;
        // Not yet checked: offer to mark it done; otherwise offer to repeat it
        if ((favorite == null ? null : favorite.getChecked()) == null) {
            context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            title = this.fragment.getString(R.string.check_activity);
            message = this.fragment.getString(R.string.check_activity_description);
            alertDialogActionArr = new AlertDialogAction[2];
            String noText = this.fragment.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(noText, "getString(R.string.no)");
            alertDialogActionArr[0] = new AlertDialogAction(noText, null, null, false, null, DismissCheckDialogAction.INSTANCE, 30);
            String yesText = this.fragment.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(yesText, "getString(R.string.yes)");
            // In the check dialog, yes sits in the second slot and gets true and 22, while no in
            // the first slot gets false and 30.
            alertDialogActionArr[1] = new AlertDialogAction(yesText, null, null, true, null, new MarkFavoriteCheckedAction(this.fragment, item), 22);
        } else {
            context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            title = this.fragment.getString(R.string.repeat_activity);
            message = this.fragment.getString(R.string.repeat_activity_description);
            alertDialogActionArr = new AlertDialogAction[2];
            String yesText2 = this.fragment.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(yesText2, "getString(R.string.yes)");
            // Here yes comes first, so yes gets the false and 30 that no gets in the check dialog:
            // the slot, not the label, carries those arguments.
            alertDialogActionArr[0] = new AlertDialogAction(yesText2, null, null, false, null, new ClearFavoritePlanAction(this.fragment, item), 30);
            String noText2 = this.fragment.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(noText2, "getString(R.string.no)");
            alertDialogActionArr[1] = new AlertDialogAction(noText2, null, null, true, null, DismissRepeatDialogAction.INSTANCE, 22);
        }
        // FavoriteDeleteClickHandler uses the same call shape, so both dialogs share horizontal
        // buttons, array-order actions and the fragment's color and theme types.
        OptionDialogs.showOptionDialog(context, AlertButtonOrientation.ALERT_HORIZONTAL, title, message, false, null, null, CollectionsKt.listOf(alertDialogActionArr), false, false, this.fragment.getColorType(), this.fragment.getThemeType(), null, 2488);
        return Unit.INSTANCE;
    }
}
