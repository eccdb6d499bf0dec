/*
 * Handles the like button on an idea card in the list. It flips the like state in the presenter
 * right away, shows a balloon when liking, and sends the like or unlike request, with separate
 * error and completion callbacks for each direction.
 */
package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeasFragment
import ai.treep.app.ui.view.BalloonsView
import ai.treep.R
import android.view.View
import app.cards.IdeaCardItem
import app.idea.callbacks.ConsumerAdapter
import app.idea.callbacks.LikeIdeaErrorCallback
import app.idea.callbacks.LikeToggleTask
import app.idea.callbacks.UnlikeIdeaErrorCallback
import app.util.locationOnScreen
import com.mikepenz.fastadapter.FastAdapter

class IdeasLikeClickListener(private val ideasFragment: IdeasFragment) : IdeaCardItem.LikesButtonFinder() {
  override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IdeaCardItem>, item: IdeaCardItem) {
    val ideaCardItem = (item as IdeaCardItem)
    // The balloon starts at the button's horizontal center and top edge: at screen position (100,
    // 500) with width 60, the point is (130, 500).
    val x = v.locationOnScreen[0] + v.width / 2f
    val y = v.locationOnScreen[1].toFloat()
    if (!ideaCardItem.idea.liked) {
      ideasFragment.binding.balloonsView.addBalloon(BalloonsView.BalloonItem(R.drawable.ic_like, x, y, 0.3f, R.color.txt_status_dangerous_light, 0, 32))
    }
    val presenter = ideasFragment.presenter
    val idea = ideaCardItem.idea
    if (!idea.liked) {
      // setLiked runs before the request is sent, so it does not wait for the server's answer.
      presenter.setLiked(idea.id, true)
      val likeIdeaUseCase = presenter.ideaUseCase
      val completable = likeIdeaUseCase.ideaGateway.likeIdea(idea.id)
        .subscribeOn(likeIdeaUseCase.schedulersProvider.io())
        .observeOn(presenter.schedulersProvider.ui())
      val onError = LikeIdeaErrorCallback(presenter, idea)
      // doOnError runs the error callback before the error reaches the subscriber, which is only
      // given the completion task.
      presenter.unsubscribeOnDestroy(
        completable.doOnError(ConsumerAdapter(onError, 15)).subscribe(LikeToggleTask(presenter, idea, 0))
      )
    } else {
      presenter.setLiked(idea.id, false)
      val unlikeIdeaUseCase = presenter.ideaUseCase
      val completable = unlikeIdeaUseCase.ideaGateway.unlikeIdea(idea.id)
        .subscribeOn(unlikeIdeaUseCase.schedulersProvider.io())
        .observeOn(presenter.schedulersProvider.ui())
      val onError = UnlikeIdeaErrorCallback(presenter, idea)
      presenter.unsubscribeOnDestroy(
        completable.doOnError(ConsumerAdapter(onError, 17)).subscribe(LikeToggleTask(presenter, idea, 1))
      )
    }
  }
}
