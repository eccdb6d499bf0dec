/*
 * Gives Moxy a new CommentPagerViewState on every getViewState call; presenter commands reach the
 * comment pager view through that state.
 */
package ai.treep.app.presentation.comment;

import app.comments.CommentPagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class IdeaCommentsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override 
  public MvpViewState<? extends MvpView> getViewState() {
    CommentPagerViewState viewState = new CommentPagerViewState();
    return viewState;
  }
}
