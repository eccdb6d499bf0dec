/*
 * Describes the profile-editing destination. createScreen returns a screen for ProfileEditFragment
 * straight from Navigation.createScreen, with no further setup of the screen object.
 */
package app.ui.click;

import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment;
import ai.treep.app.base.BaseContainerFragment;
import com.github.terrakok.cicerone.Screen;
import navigation.Navigation;
import kotlin.jvm.internal.Reflection;

public final class ProfileEditScreen extends BaseContainerFragment {

    public ProfileEditScreen() {
        super(0, 0, null, 7);
    }

    /**
     * There is no getKeepAlive override here, so BaseContainerFragment's behaviour applies.
     */
    @Override // app.base.BaseScreen
    public final Screen createScreen() {
        // A new screen object is built each time this is called.
        return Navigation.createScreen(Reflection.getOrCreateKotlinClass(ProfileEditFragment.class));
    }
}
