/*
 * Zero-argument callback that reloads the favorites presenter's paginator. It fetches the
 * presenter from the fragment at call time, so it uses whichever presenter the fragment holds
 * then.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshPresenterAction extends Lambda<Unit> implements Function0<Unit> {
    public final FavoritesFragment fragment;

    public RefreshPresenterAction(FavoritesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.getPresenter().reloadPaginator();
        return Unit.INSTANCE;
    }
}
