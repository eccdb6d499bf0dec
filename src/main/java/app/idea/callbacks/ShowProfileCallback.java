/*
 * Passes a loaded profile straight to the single-idea screen's view for display, with no state
 * kept beyond the presenter reference.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.Profile;
import functions.Callback1;
import internal.Lambda;
import lang.Unit;

public final class ShowProfileCallback extends Lambda implements Callback1<Profile, Unit> {

    public final IdeaPresenter presenter;

    public ShowProfileCallback(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Profile profile) {
        this.presenter.getViewState().populateProfile(profile);
        return Unit.INSTANCE;
    }
}
