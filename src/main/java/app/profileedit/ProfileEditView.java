/*
 * Declares the profile-editing screen's commands on top of the inherited navigation ones, and tags
 * each with the Moxy strategy that decides replay.
 */
package app.profileedit;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.Profile;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ProfileEditView extends NavigationMvpView {
    @OneExecution void clearAvatar(String avatar);
    @OneExecution void updatePhoto();

    /**
     * Only the newest profile is kept, for a view that attaches later.
     */
    @AddToEndSingle void updateProfile(Profile profile);
}
