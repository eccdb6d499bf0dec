/*
 * On each non-null config whose experimental showTagsSearch flag is set, loads search tags on the
 * io scheduler and passes results on the ui scheduler to ShowResultsHandler and errors to
 * IgnoreSearchError.
 */
package app.search.tags

import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.presentation.search.SearchPresenter
import tags.SearchTagsSource

class SearchTagsConfigHandler(
    private val presenter: SearchPresenter
) : (RemoteConfigDispatcher.Config?) -> Unit {

    override fun invoke(config: RemoteConfigDispatcher.Config?) {
        if (config == null) return
        // The cast below throws ClassCastException unless searchTagsSource is a SearchTagsSource.
        if (config.experimentalSettings.showTagsSearch) {
            (presenter.searchTagsSource as SearchTagsSource).load()
                .subscribeOn(presenter.schedulersProvider.io()).observeOn(presenter.schedulersProvider.ui())
                .subscribe(ShowResultsHandler(presenter)::invoke,
                    IgnoreSearchError.INSTANCE::invoke)
                .let { presenter.unsubscribeOnDestroy(it) }
        }
    }
}
