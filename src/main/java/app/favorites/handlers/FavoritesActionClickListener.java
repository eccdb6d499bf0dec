/*
 * One click listener class serves two buttons of the favorites screen, chosen by the action code
 * given at construction. Action 0 opens a modal filter popup anchored to the toolbar action
 * button. The popup lists the filter_favorites_menu strings, marks the fragment's current
 * contentMode as selected and is styled with the fragment's color and theme; a picked item goes to
 * FilterItemClickListener. Every other code clears the search text, hides the keyboard and moves
 * focus to the root view.
 */
package app.favorites.handlers;

import ai.treep.R;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.ThemeType;
import app.cards.TaskPopupAdapter;
import androidx.core.content.ContextCompat;
import keyboard.KeyboardUtils;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public final class
FavoritesActionClickListener implements View.OnClickListener {
    public final int action;
    public final FavoritesFragment fragment;

    @Override
    public final void onClick(View v) {
        // Only 0 is matched explicitly; any other value, not just 1, takes the clear-search
        // branch.
        switch (action) {
            case 0:
                {
                    FavoritesFragment target = this.fragment;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    // The current content mode is given to the adapter as the selected position,
                    // so the popup shows which filter is active.
                    int selectedFilter = target.contentMode;
                    ListPopupWindow popupMenu = new ListPopupWindow(target.requireContext(), null, R.attr.listPopupWindowStyle, 0);
                    popupMenu.setAnchorView(target.getBinding5().toolbar.getActionButton());
                    popupMenu.setModal(true);
                    Context context = target.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String[] stringArray = target.getResources().getStringArray(R.array.filter_favorites_menu);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(array)");
                    ColorType colorType = target.getColorType();
                    ThemeType themeType = target.getThemeType();
                    popupMenu.setAdapter(new TaskPopupAdapter(context, stringArray, selectedFilter, colorType, themeType));
                    Context backgroundContext = target.requireContext();
                    // The background follows the current theme's dialog background resource.
                    int dialogBackground = target.getThemeType().getDialogBackground();
                    Drawable drawable = ContextCompat.getDrawable(backgroundContext, dialogBackground);
                    popupMenu.setBackgroundDrawable(drawable);
                    // ListPopupWindow.setWidth takes pixels, so 750 is a fixed pixel width whose
                    // visual size varies with screen density.
                    popupMenu.setWidth(750);
                    // The popup itself is passed along so the item listener can dismiss it once a
                    // filter is chosen.
                    popupMenu.setOnItemClickListener(new FilterItemClickListener(target, popupMenu));
                    popupMenu.show();
                    return;
                }
            default:
                {
                    FavoritesFragment target = this.fragment;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    target.getBinding5().searchEditText.setText(null);
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    KeyboardUtils.hideKeyboard(target.getActivity(), v);
                    // Focus moves to the root view so the emptied search field no longer holds it.
                    target.getBinding5().rootView.requestFocus();
                    return;
                }
        }
    }

    public FavoritesActionClickListener(FavoritesFragment f, int action) {
        super();
        this.action = action;
        this.fragment = f;
    }
}
