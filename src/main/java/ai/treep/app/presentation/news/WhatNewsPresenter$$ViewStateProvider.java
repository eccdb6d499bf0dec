/*
 * Gives Moxy a new WhatNewsViewState each time getViewState is called. The cast through the raw
 * MvpViewState type fits that object to the wildcard return type.
 */
package ai.treep.app.presentation.news;

import lib.core.app.presentation.news.WhatNewsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WhatNewsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return (MvpViewState<? extends MvpView>) (MvpViewState) new WhatNewsViewState();
    }
}
