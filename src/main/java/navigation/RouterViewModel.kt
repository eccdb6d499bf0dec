package navigation

import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router

/**
 * Holds the app's root Router for a screen that asks for it as a view model.
 */
class RouterViewModel(val router: Router) : ViewModel()
