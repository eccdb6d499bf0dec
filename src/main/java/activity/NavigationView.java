/*
 * View contract for navigation commands; it adds nothing to NavigationMvpView.
 */
package activity;

import ai.treep.app.core.presentation.NavigationMvpView;

public interface NavigationView extends NavigationMvpView {
}
