/*
 * View contract for the router screen, adding nothing beyond PagerView.
 */
package router.view;

import ai.treep.app.core.presentation.PagerView;

public interface RouterView extends PagerView {
}
