/*
 * Presenter for the paged comment list of one idea. The constructor sets up four lazily resolved
 * Koin services and logs COMMENTS_SCREEN with the initial offset. It then builds a
 * PagedRequestLoader that fetches pages through LoadNextFunction, hands loaded lists to the view's
 * populateData and routes empty-state errors. Adding, deleting and error events are passed to
 * small handler objects, a complaint shows a notification, and onDestroy releases the paginator.
 */
package ai.treep.app.presentation.comment;

import ai.treep.R;
import app.comments.CommentPagerView;
import app.comments.CommentSendHandler;
import app.comments.DeleteCommentRunnable;
import app.comments.ProceedWithNotification;
import app.comments.ShowErrorLambda;

import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.core.presentation.DefaultPaginatorCallback;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.domain.model.Comment;

import app.metrics.AnalyticsEvent;

import app.message.Notifier;

import app.paging.PagedRequestLoader;

import usecases.CommentsLoader;
import usecases.CommentsStore;
import usecases.CommentsTracker;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.LazyThreadSafetyMode;

import moxy.InjectViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

@InjectViewState
public final class IdeaCommentsPresenter extends BasePresenter<CommentPagerView> {
    /**
     * LoadNextFunction reads this id to build the CommentsParams for each page request.
     */
    public final long ideaId;
    public final Lazy commentsUseCase$delegate;
    public final Lazy commentsLoader$delegate;
    public final Lazy commentsStore$delegate;
    public final Lazy commentsTracker$delegate;
    public final PagedRequestLoader<Comment> paginator;
    public final int initialOffset;
    /**
     * Only read in the shown code: each loaded list is passed to populateData together with this
     * value.
     */
    public int currentPage;

    /**
     * The lazies must exist before the paginator is built, because a restart here can call
     * LoadNextFunction, which reads commentsUseCase$delegate.
     */
    public IdeaCommentsPresenter(final long ideaId, final int initialOffset) {
        super();
        this.ideaId = ideaId;
        this.initialOffset = initialOffset;

        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.commentsUseCase$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsUseCaseProvider(this, null, null));
        this.commentsLoader$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsLoaderProvider(this, null, null));
        this.commentsStore$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsStoreProvider(this, null, null));
        this.commentsTracker$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CommentsTrackerProvider(this, null, null));
        // The raw initialOffset is logged under the key "empty".
        getAnalytics().logEvent(AnalyticsEvent.COMMENTS_SCREEN, new Pair<>("empty", initialOffset));

        final int count = 25;
        final ErrorHandler errorHandler = getErrorHandler();
        final Notifier notifier = getNotifier();
        final class ItemsCallback extends Lambda implements Function1 {
            ItemsCallback() {
                super(1);
            }
            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                getViewState().populateData(list, currentPage);
                return Unit.INSTANCE;
            }
        }
        final ItemsCallback itemsCallback = new ItemsCallback();
        // The paginator reports through this callback. Only the empty-state handling is
        // overridden; loaded lists reach the view through itemsCallback.
        final DefaultPaginatorCallback<Comment> paginatorCallback = new DefaultPaginatorCallback<Comment>(this, errorHandler, notifier, itemsCallback) {
            @Override
            public void showEmptyError(final boolean b, final Throwable th) {
                // The flag true with a non-null error sends that error to the error handler with a
                // ShowErrorLambda. The flag true with a null error does nothing. The flag false
                // hides any shown error.
                if (b) {
                    if (th != null) {
                        final IdeaCommentsPresenter presenter = IdeaCommentsPresenter.this;

                        presenter.getErrorHandler().proceed(th, new ShowErrorLambda(presenter, th));
                    }
                } else {
                    IdeaCommentsPresenter.this.getViewState().hideError();
                }
            }
        };

        // LoadNextFunction binds to this presenter, so each page request runs loadNext against the
        // presenter's ideaId and use case.
        this.paginator = new PagedRequestLoader<>(new LoadNextFunction(this), paginatorCallback, count, false, 8);

        // A start is triggered here only for a positive offset; an offset of 0 or less leaves the
        // paginator unstarted by this constructor.
        if (initialOffset > 0) {
            this.paginator.restart();
        }
    }

    public CommentsLoader getCommentsLoader() {
        return (CommentsLoader) commentsLoader$delegate.getValue();
    }

    public CommentsStore getDeleteCommentUseCase() {
        return (CommentsStore) commentsStore$delegate.getValue();
    }

    public CommentsTracker getAddCommentUseCase() {
        return (CommentsTracker) commentsTracker$delegate.getValue();
    }

    public void onCommentAdded(Comment comment) {
        new CommentSendHandler(this).invoke(comment);
    }

    public void onCommentDeleted(long commentId) {
        new DeleteCommentRunnable(this, commentId).run();
    }

    public void onComplaintSent() {
        final String message = getResources().getString(R.string.comment_complaint_success);
        // 6 leaves the two null arguments at their defaults
        Notifier.notify$default(getNotifier(), message, null, null, 6);
    }

    public void handleError(Throwable error) {
        new ProceedWithNotification(this).invoke(error);
    }

    @Override
    public void onDestroy() {
        // The paginator is released before the base presenter's own teardown runs.
        paginator.release();

        super.onDestroy();
    }
}
