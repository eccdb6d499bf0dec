package app.profile.ui

import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment

// Reloads the fragment's liked idea list if its loader exists.
class UserIdeaLikedRefresher : Function0<Unit> {
  val target: UserIdeaLikedFragment
  override fun invoke() {
    // Does nothing while the presenter's loader is null.
    target.presenter.paginator?.refresh()
  }
  constructor(target: UserIdeaLikedFragment) {
    this.target = target
  }
}
