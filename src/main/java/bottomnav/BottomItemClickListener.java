/*
 * Click listener bound to one bottom-bar position: a tap passes that fixed index to the callback,
 * and the callback's result is ignored.
 */
package bottomnav;

import ai.treep.app.ui.view.BottomNavigationView;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A bottom-bar item: tapping it tells the main flow which position was chosen. */
public final class BottomItemClickListener implements View.OnClickListener {
    private final BottomNavigationView navigationView;
    /**
     * Fixed at construction, so each item needs its own listener; for example, one built with 2
     * reports 2 on every tap.
     */
    private final int index;
    private final Function1<Integer, ?> callback;

    public BottomItemClickListener(BottomNavigationView navigationView, int index, Function1<Integer, ?> callback) {
        this.navigationView = navigationView;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(index);
    }
}
