package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillsFragment;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import app.cards.ProgressItem;

import app.ui.widget.PagingScrollListener;

/**
 * Scroll listener of the skills list that posts a {@link SwitchedRunnable} on the list container.
 */
public final class SkillsPostLayoutAction extends PagingScrollListener {
  public final SkillsFragment fragment;

  public SkillsPostLayoutAction(SkillsFragment skillsFragment, ItemAdapter<ProgressItem> pagingLayout) {
    super(pagingLayout);
    fragment = skillsFragment;
  }

  @Override
  public void onLoadMore() {
    // Posted rather than run directly, so the runnable runs later on the main thread, after this
    // scroll callback has returned.
    fragment.getBinding().rootLayout.post(() -> fragment.getPresenter().paginator.loadNext());
  }
}
