package app.profile.ui

import ai.treep.app.ui.fragment.profile.UserIdeaFragment

// Reloads the fragment's idea list if its loader exists.
class UserIdeaRefresher : Function0<Unit> {
  val target: UserIdeaFragment
  override fun invoke() {
    // Does nothing while the presenter's loader is null.
    target.presenter.paginator?.refresh()
  }
  constructor(target: UserIdeaFragment) {
    this.target = target
  }
}
