/*
 * One touch listener class whose kind, fixed by the constructor used, picks its behavior. Kind 0
 * hides the keyboard for a fragment's activity, kind 1 feeds events to the swipe view of an idea
 * fragment, and kind 2 passes the event with its popup window to another call.
 */
package app.util;

import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.view.SwipeNextElementView;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.yandex.mobile.ads.impl.ly;

import reflect.KProperty;

import runtime.Intrinsics;

import support.KeyboardUtils;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0 and 1 return false, so the event is not consumed and the view still handles it.
        switch (kind) {
            case 0:
                Fragment fragment = (Fragment) target;
                Intrinsics.checkNotNullParameter(fragment, "$this_hideKeyboardAll");
                KeyboardUtils.hideKeyboard(fragment.getActivity());
                return false;
            case 1:
                IdeaFragment ideaFragment = (IdeaFragment) target;
                KProperty[] kPropertyArr = IdeaFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(ideaFragment, "this$0");
                SwipeNextElementView swipeNextElementView = ideaFragment.getBinding8().swipeNextElement;
                Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
                // Every event, down, move and up alike, is passed on, so the swipe view sees the
                // whole gesture.
                swipeNextElementView.setTouchListener(motionEvent);
                return false;
            default:
                // Any kind other than 0 and 1 casts target to PopupWindow, and that call's result
                // decides whether the event is consumed.
                return ly.b((PopupWindow) target, view, motionEvent);
        }
    }


    public TouchListener(IdeaFragment ideaFragment) {
        this.target = ideaFragment;
        this.kind = 1;
    }

    public TouchListener(PopupWindow popupWindow) {
        this.target = popupWindow;
        this.kind = 2;
    }

    public TouchListener(Fragment fragment) {
        this.target = fragment;
        this.kind = 0;
    }
}
