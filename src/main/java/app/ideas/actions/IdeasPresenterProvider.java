/*
 * Container fragment whose screen is the ideas fragment; getScreen builds that screen through
 * Navigation.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.base.BaseContainerFragment;
import navigation.Navigation;
import com.github.terrakok.cicerone.Screen;

public final class IdeasPresenterProvider extends BaseContainerFragment {
    public IdeasPresenterProvider() {
        super(0, 0, null, 7);
    }

    @Override // app.base.BaseScreenProvider
    public Screen getScreen() {
        // A new screen object is created on each call, with no arguments.
        return Navigation.createScreen(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdeasFragment.class));
    }
}
