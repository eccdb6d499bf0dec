/*
 * Moxy view for the search screen, where the latest list and the latest text are each kept for
 * replay to views.
 */
package app.search.tags;

import ai.treep.app.core.presentation.NavigationMvpView;

import java.util.List;

import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface SearchView extends NavigationMvpView {
    @AddToEndSingle
    void populateList(List<String> items);

    @AddToEndSingle
    void populateText(String text);
}
