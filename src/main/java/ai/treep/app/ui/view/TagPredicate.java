package ai.treep.app.ui.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is whatever Intrinsics.f returns for the candidate and the stored listener.
        return Intrinsics.areEqual(it, listener);
    }
}
