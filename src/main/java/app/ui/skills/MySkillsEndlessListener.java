package app.ui.skills;

import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import app.ui.widget.PagingScrollListener;

import android.view.ViewGroup;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.cards.ProgressItem;

/**
 * Paging listener for MySkillsFragment's list; its footer adapter is handed to the superclass.
 */
public final class MySkillsEndlessListener extends PagingScrollListener {

  public MySkillsEndlessListener(MySkillsFragment fragment, ItemAdapter<ProgressItem> adapter) {
    super(adapter);
    this.fragment = fragment;

  }

  public final MySkillsFragment fragment;

  @Override
  public void onLoadMore() {
    MySkillsFragment fragment = this.fragment;
    ViewGroup recyclerView = fragment.getBinding().recyclerView;
    MySkillsFragment target = this.fragment;
    // Posting defers the load-more work until after the current scroll callback returns.
    // The paginator is used without a null check, so a null one throws a NullPointerException.
    recyclerView.post(() -> target.getPresenter().paginator.loadNext());
  }
}
