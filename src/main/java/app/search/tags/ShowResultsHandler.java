/*
 * Kotlin callback that takes a list of strings and hands it to the presenter's view state. Through
 * populateList, the list is delivered to attached views and kept as the latest list for views that
 * attach later.
 */
package app.search.tags;

import ai.treep.app.presentation.search.SearchPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowResultsHandler extends Lambda<Unit> implements Function1<List<String>, Unit> {
    public final SearchPresenter presenter;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<String> list) {
        SearchView viewState = this.presenter.getViewState();
        viewState.populateList(list);
        return Unit.INSTANCE;
    }

    public ShowResultsHandler(SearchPresenter searchPresenter) {
        super(1);
        this.presenter = searchPresenter;
    }
}
