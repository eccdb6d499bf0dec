/*
 * Completion action for the username edit; the mode given at construction chooses between two
 * behaviours.
 */
package app.profileedit;

import ai.treep.R;
import ai.treep.app.presentation.profileedit.EditUsernamePresenter;

import app.events.AppEvent;
import app.message.Notifier;
import app.metrics.AnalyticsEvent;

import io.reactivex.functions.Action;

public final class UsernameEditAction implements Action {
    public final int mode;
    public final EditUsernamePresenter presenter;

    public UsernameEditAction(EditUsernamePresenter editUsernamePresenter, int mode) {
        this.mode = mode;
        this.presenter = editUsernamePresenter;
    }

    @Override
    public final void run() {
        // Mode 0 only hides the progress indicator; any other value runs the success path.
        switch (this.mode) {
            case 0: {
                EditUsernamePresenter editUsernamePresenter = this.presenter;
                ((EditUsernameView)editUsernamePresenter.getViewState()).hideProgress();
                break;
            }
            // The success path runs in a fixed order: it records the analytics event, shows the
            // success message, leaves the screen and then dispatches AppEvent.Open.
            default: {
                EditUsernamePresenter editUsernamePresenter = this.presenter;
                editUsernamePresenter.getAnalytics().track(AnalyticsEvent.EDIT_USERNAME);
                Notifier notifier = editUsernamePresenter.getNotifier();
                String message = editUsernamePresenter.getResources().getString(R.string.success_change_username);
                // The flag 6 leaves notify's second and third parameters at their defaults.
                Notifier.notify$default(notifier, message, null, null, 6);
                ((EditUsernameView)editUsernamePresenter.getViewState()).routerExit();
                editUsernamePresenter.getEventDispatcher().dispatch(AppEvent.Open.INSTANCE);
            }
        }
    }
}
