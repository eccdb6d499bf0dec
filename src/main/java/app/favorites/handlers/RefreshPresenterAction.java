package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;

import jl.Unit;

import sl.DialogListener;

import tl.Lambda;

/**
 * No-argument dialog callback that calls refresh on the fragment's presenter.
 */
public final class RefreshPresenterAction extends Lambda implements DialogListener {
    public final FavoritesFragment fragment;

    public RefreshPresenterAction(FavoritesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getPresenter().refresh();
        return Unit.INSTANCE;
    }
}
