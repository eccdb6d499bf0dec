package navigation

import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router

/** Keeps the app's router for a screen across configuration changes. */
class RouterViewModel(val router: Router) : ViewModel()
