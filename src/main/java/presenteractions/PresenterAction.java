/*
 * An RxJava Action for a completable's end, holding its presenter as Object and acting on it
 * according to kind.
 */
package presenteractions;

import ai.treep.app.presentation.profileedit.UpdatePhotoPresenter;

import app.events.AppEvent;

import io.reactivex.functions.Action;

/**
 * What a presenter does once its work has completed; kind picks the presenter. Kind 0: the avatar
 * was deleted, so the profile is read again and the photo sheet closes.
 */
public final class PresenterAction implements Action {
    public final Object presenter;
    public final int kind;

    public PresenterAction(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind takes the default branch, and the cast throws ClassCastException unless
        // presenter is an UpdatePhotoPresenter.
        switch (kind) {
            default: {
                UpdatePhotoPresenter updatePhotoPresenter = (UpdatePhotoPresenter) presenter;
                // The event goes out before routerFinishFlow closes the flow.
                updatePhotoPresenter.getEventDispatcher().dispatch(AppEvent.Open.INSTANCE);
                updatePhotoPresenter.getViewState().routerFinishFlow();
            }
        }
    }
}
