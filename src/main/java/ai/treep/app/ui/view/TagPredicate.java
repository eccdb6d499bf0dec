package ai.treep.app.ui.view;

import sl.Function1;

import tl.Lambda;

import z6.g_2;

/**
 * Matches the tags listener this predicate was created for.
 */
public final class TagPredicate extends Lambda implements Function1 {
    /**
     * The listener every candidate is compared against; it is fixed at construction.
     */
    public final TagsView.OnTagsChangedListener listener;

    public TagPredicate(TagsView.OnTagsChangedListener tagsChangedListener) {
        super(1);
        this.listener = tagsChangedListener;
    }

    @Override
    public Object invoke(Object value) {
        TagsView.OnTagsChangedListener it = (TagsView.OnTagsChangedListener) value;
        g_2.k(it, "it");
        // The result is whatever g_2.f returns for the candidate and the stored listener.
        return g_2.f(it, listener);
    }
}
