/*
 * One-argument Kotlin callback that takes a numeric menu position, turns it into a MainMenu entry
 * through byPosition on FINDER, and shows that entry's bottom menu in the fragment. The argument
 * must be a Number or the cast fails.
 */
package mainflow;

import ai.treep.app.ui.fragment.main.MainFlowFragment;

import kotlin.Unit;

import navigation.MainMenu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MainFlowResultHandler extends Lambda implements Function1 {
    public final MainFlowFragment fragment;

    public MainFlowResultHandler(MainFlowFragment mainFlowFragment) {
        super(1);
        this.fragment = mainFlowFragment;
    }

    @Override
    public Object invoke(Object p1) {
        int position = ((Number) p1).intValue();
        this.fragment.showMenuBottom(MainMenu.FINDER.byPosition(position));
        return Unit.INSTANCE;
    }
}
