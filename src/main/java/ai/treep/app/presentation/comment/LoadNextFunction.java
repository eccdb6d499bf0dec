/*
 * Function reference to IdeaCommentsPresenter.loadNext that serves as the paginator's page loader.
 * Given a limit and an offset, it requests that slice of the idea's comments on the IO scheduler.
 * It passes each successful response to SetTotalCountAction and maps it through GetItemsFunction.
 */
package ai.treep.app.presentation.comment;

import app.comments.GetItemsFunction;
import app.comments.SetTotalCountAction;

import ai.treep.app.core.presentation.MapFunction;
import ai.treep.domain.model.CommentsParams;

import app.idea.callbacks.ConsumerAdapter;

import usecases.CommentsUseCase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

public final class LoadNextFunction extends FunctionReference implements Function2 {

    public LoadNextFunction(final Object obj) {
        super(2, obj, IdeaCommentsPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The first argument is the limit and the second is the offset, but CommentsParams takes
        // them as (ideaId, offset, limit).
        final int limit = ((Number) obj).intValue();
        final int offset = ((Number) obj2).intValue();
        final IdeaCommentsPresenter receiver = (IdeaCommentsPresenter) this.receiver;

        // The use case is read from the presenter's lazy directly, so the first page request
        // triggers the Koin lookup.
        return ((CommentsUseCase) receiver.commentsUseCase$delegate.getValue())
            .getComments(new CommentsParams(receiver.ideaId, offset, limit))
            .subscribeOn(receiver.getSchedulersProvider().io())
            .doOnSuccess(new ConsumerAdapter(new SetTotalCountAction(receiver), 28))
            .map(new MapFunction(GetItemsFunction.INSTANCE, 5));
    }
}
