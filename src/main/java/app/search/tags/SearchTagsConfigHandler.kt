package app.search.tags

import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.presentation.search.SearchPresenter
import g2.SearchTagsSource

class SearchTagsConfigHandler(
    private val presenter: SearchPresenter
) : (RemoteConfigDispatcher.Config?) -> Unit {

    override fun invoke(config: RemoteConfigDispatcher.Config?) {
        // A missing config changes nothing.
        if (config == null) return
        // Tags are loaded only when the flag is on, and the subscription is tied to the
        // presenter's lifetime.
        if (config.experimentalSettings.showTagsSearch) {
            (presenter.searchTagsSourceLazy.value as SearchTagsSource).load()
                .m(presenter.schedulersProvider.getIoScheduler())
                .o(presenter::showResultsByTagsCloud,
                    IgnoreSearchError)
                .let (presenter::unsubscribeOnDestroy)
        }
    }
}
