/*
 * One editor-action listener serves three screens, picked by which constructor ran: kind 0 for
 * favorites, 1 for search and 2 for skills, with target holding the matching fragment. Favorites
 * and skills treat IME action 6 (done) or an Enter key-down event as finishing input. They then
 * hide the keyboard, move focus to a root layout and consume the event. Search submits on action 3
 * and returns false in every case.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.app.ui.fragment.search.SearchFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;
import keyboard.KeyboardUtils;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.TextView;

public final class FavoritesEditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent ev) {
        switch(kind) {
            case 0:
                FavoritesFragment favorites = (FavoritesFragment) target;
                Intrinsics.checkNotNullParameter(favorites, "this$0");
                // Handled when actionId is 6 (IME_ACTION_DONE) or the event is keycode 66 (Enter)
                // with action 0 (down). For example, actionId 5 with a null event returns false
                // and leaves handling to the system.
                if(actionId != 6 && (ev == null || ev.getAction() != 0 || ev.getKeyCode() != 66)) return false;
                else {
                    Intrinsics.checkNotNullExpressionValue(v, "textView");
                    KeyboardUtils.hideKeyboard(favorites.getActivity(), v);
                    favorites.getBinding5().rootView.requestFocus();
                    return true;
                }

            case 1:
                SearchFragment search = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(search, "this$0");
                // 3 is IME_ACTION_SEARCH. Returning false even after submitting lets the default
                // editor handling run as well.
                if(actionId == 3) search.submitSearch();
                return false;

            default:
                SkillsFragment skills = (SkillsFragment) this.target;
                Intrinsics.checkNotNullParameter(skills, "this$0");
                // Same done-or-Enter test as the favorites branch.
                if(actionId != 6 && (ev == null || ev.getAction() != 0 || ev.getKeyCode() != 66)) return false;

                Intrinsics.checkNotNullExpressionValue(v, "textView");
                KeyboardUtils.hideKeyboard(skills.getActivity(), v);
                // Skills uses rootLayout from getBinding, not rootView from getBinding5 as
                // favorites does.
                skills.getBinding().rootLayout.requestFocus();
                return true;
        }
    }

    public FavoritesEditorActionListener(FavoritesFragment f) {
        super();
        // Kind 0 selects the favorites branch, whose cast requires target to be a
        // FavoritesFragment.
        this.kind = 0;
        this.target = f;
    }

    public FavoritesEditorActionListener(SearchFragment v) {
        super();
        this.kind = 1;
        this.target = v;
    }

    public FavoritesEditorActionListener(SkillsFragment c) {
        super();
        this.kind = 2;
        this.target = c;
    }
}
