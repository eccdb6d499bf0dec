/*
 * Connects the my-skills list's swipe-to-refresh gesture to the fragment's presenter, which does
 * the reload; this listener never touches the spinner itself.
 */
package refresh;

import ai.treep.app.ui.fragment.skill.MySkillsFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on the my-skills list: reloads the list.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MySkillsFragment fragment;

    public SwipeRefreshListener(MySkillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getPresenter().refreshSkills();
    }
}
