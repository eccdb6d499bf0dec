package widget.update;

import ai.treep.app.widget.IdeaWidgetProvider;

import io.reactivex.functions.Action;


/**
 * Two completion actions in one class, chosen by mode: 0 reads IdeaWidgetProvider.INITIAL_VALUE
 * and discards it; any other mode (a library's own action, not kept) does nothing.
 */
public final class FlagRunnable implements Action {
    public static final FlagRunnable TOUCH_PROVIDER;
    public static final FlagRunnable SET_FLAG;

    public final int mode;

    static {
        TOUCH_PROVIDER = new FlagRunnable(0);
        SET_FLAG = new FlagRunnable(1);
    }

    @Override // ik.a_2
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = IdeaWidgetProvider.INITIAL_VALUE;
                return;
            default:
                return;
        }
    }

    public FlagRunnable(int i) {
        this.mode = i;
    }
}
