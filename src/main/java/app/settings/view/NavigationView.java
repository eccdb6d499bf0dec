/*
 * Declares no methods of its own; its whole contract comes from NavigationMvpView.
 */
package app.settings.view;

import ai.treep.app.core.presentation.NavigationMvpView;

public interface NavigationView extends NavigationMvpView {
}
