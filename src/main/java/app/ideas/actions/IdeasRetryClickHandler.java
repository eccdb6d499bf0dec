/*
 * Click hook for the rewound container of an idea card. Any click asks the presenter to restore
 * the last item.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;
import android.view.View;
import app.cards.IdeaCardItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public final class IdeasRetryClickHandler extends IdeaCardItem.RewoundContainerFinder {
    public final IdeasFragment fragment;

    public IdeasRetryClickHandler(IdeasFragment ideasFragment) {
        this.fragment = ideasFragment;
    }

    @Override // qi.a_2
    public void onClick(View view, int position, FastAdapter<IItem<?>> fastAdapter, IItem<?> item) {
        // The position, adapter and item are ignored; every click has the same effect.
        this.fragment.getPresenter().restoreLastItem();
    }
}
