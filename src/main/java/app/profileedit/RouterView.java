package app.profileedit;

import ai.treep.app.core.presentation.NavigationMvpView;

/**
 * Adds nothing to NavigationMvpView; it gives RouterViewState its own view type.
 */
public interface RouterView extends NavigationMvpView {}
