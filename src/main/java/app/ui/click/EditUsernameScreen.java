/*
 * Describes the username-editing destination for navigation. createScreen builds a new
 * FragmentScreen for EditUsernameFragment on each call and passes it through Navigation.prepare
 * before returning it.
 */
package app.ui.click;

import ai.treep.app.ui.fragment.profileedit.EditUsernameFragment;
import ai.treep.app.base.BaseContainerFragment;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;
import kotlin.jvm.internal.Reflection;

public final class EditUsernameScreen extends BaseContainerFragment {

    /**
     * This field is public and mutable, and getKeepAlive reports whatever it holds, which is TRUE
     * unless something reassigns it.
     */
    public Boolean keepAlive = Boolean.TRUE;

    public EditUsernameScreen() {
        super(0, 0, null, 7);
    }

    @Override // app.base.BaseScreen
    public final Boolean getKeepAlive() {
        return this.keepAlive;
    }

    @Override // app.base.BaseScreen
    public final Screen createScreen() {
        FragmentScreen fragmentScreen = Navigation.createScreen(Reflection.getOrCreateKotlinClass(EditUsernameFragment.class));
        Navigation.prepare(fragmentScreen);
        return fragmentScreen;
    }
}
