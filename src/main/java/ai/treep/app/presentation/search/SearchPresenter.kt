/*
 * Backs the search screen. It fills the view with any initial text, then forwards each
 * remote-config emission on the UI thread to SearchTagsConfigHandler until the presenter is
 * destroyed.
 */
package ai.treep.app.presentation.search

import ai.treep.app.core.presentation.BasePresenter
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import moxy.InjectViewState
import org.koin.core.component.inject
import app.search.tags.SearchTagsConfigHandler
import app.search.tags.SearchView
import tags.SearchTagsSource

@InjectViewState
class SearchPresenter(
    text: String?
) : BasePresenter<SearchView>() {
    
    val searchTagsSource: SearchTagsSource by inject()
    
    private val remoteConfigDispatcher: RemoteConfigDispatcher by inject()
    
    init {
        // A null text leaves the view's text untouched.
        text?.let(viewState::populateText)
        
        remoteConfigDispatcher.asObservable()
                .observeOn(schedulersProvider.ui())
                .subscribe(SearchTagsConfigHandler(this)::invoke)
                .unsubscribeOnDestroy()
    }
}
