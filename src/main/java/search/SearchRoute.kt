/*
 * Hands its own "param_data" argument to the search fragment under the same key; with no arguments
 * the search gets null.
 */
package search

import ai.treep.app.base.BaseContainerFragment
import ai.treep.app.ui.fragment.search.SearchFragment
import com.github.terrakok.cicerone.Screen
import navigation.Navigation

/**
 * The search flow: hosts the search screen and hands it the query it was opened with.
 */
class SearchRoute : BaseContainerFragment() {

    override fun createScreen(): Screen =
        Navigation.createScreen(SearchFragment::class, "param_data" to arguments?.getString("param_data"))
}
