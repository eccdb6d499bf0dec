/*
 * Handles clicks on MainFlowFragment views, choosing by the action code given at construction.
 * Codes 0 and 1 hide the plan container. Any other code hides the favorite container, and code 2
 * also selects the favorites tab in the bottom bar and navigates to FavoritesContainerFragment.
 */
package mainflow;

import ai.treep.app.ui.fragment.main.MainFlowFragment;
import android.view.View;
import app.favorites.handlers.FavoritesContainerFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import navigation.MainMenu;
import navigation.Navigation;
import kotlin.reflect.KClass;
import style.ViewStyler;

public final class MainFlowClickListener implements View.OnClickListener {

    public final int action;
    public final MainFlowFragment fragment;

    public MainFlowClickListener(MainFlowFragment mainFlowFragment, int i) {
        this.action = i;
        this.fragment = mainFlowFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ViewStyler.hide(this.fragment.getBinding().planContainer);
                return;
            case 1:
                ViewStyler.hide(this.fragment.getBinding().planContainer);
                return;
            case 2:
                ViewStyler.hide(this.fragment.getBinding().favoriteContainer);
                this.fragment.getBinding().bottomNavigate.selectItem(MainMenu.FAVORITES.position);
                KClass screenClass = Reflection.getOrCreateKotlinClass(FavoritesContainerFragment.class);
                // Screen arguments: no position, INSETS_PARAM false and the close button hidden.
                // PARAM_POSITION is the same key that PositionChangedHandler writes into the
                // fragment arguments.
                Pair[] params = new Pair[3];
                params[0] = new Pair<>("PARAM_POSITION", null);
                params[1] = new Pair<>("INSETS_PARAM", Boolean.FALSE);
                params[2] = new Pair<>("hideCloseButton", Boolean.TRUE);
                this.fragment.navigateTo(Navigation.createScreen(screenClass, params));
                return;
            default:
                ViewStyler.hide(this.fragment.getBinding().favoriteContainer);
                return;
        }
    }
}
