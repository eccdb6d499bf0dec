/*
 * Runs one follow-up step for the idea presenter, chosen by the kind fixed at construction. Kind 0
 * sets the view's reply target to 0L. Kind 1 confirms a comment deletion and reloads the comments.
 * Kind 2 confirms a comment complaint and logs IDEA_COMMENT_COMPLAINT. Any other kind shows the
 * same complaint message but logs IDEA_COMPLAINT. Kinds 1, 2 and the default all show a
 * notification from a string resource before their last step.
 */
package app.idea.callbacks;

import ai.treep.R;
import ai.treep.app.presentation.idea.IdeaPresenter;

import app.message.Notifier;
import app.metrics.AnalyticsEvent;

public final class CommentActionRunnable implements io.reactivex.functions.Action {
    /**
     * Selects the branch in run: 0, 1 or 2, while every other value, negative ones included, goes
     * to the default branch.
     */
    public final int kind;

    public final IdeaPresenter presenter;


    public CommentActionRunnable(IdeaPresenter ideaPresenter, int i) {
        this.kind = i;
        this.presenter = ideaPresenter;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                IdeaPresenter presenter = this.presenter;
                // Throws NullPointerException naming "this$0" when the presenter is null; every
                // branch repeats this check before using it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                ((IdeaView) presenter.getViewState()).setReplyTo(0L);
                return;
            }
            case 1: {
                IdeaPresenter presenter = this.presenter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                Notifier notifier = presenter.getNotifier();
                String string = presenter.getResources().getString(R.string.comment_deleted_success);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026.comment_deleted_success)");
                // Mask 6 sets the bits of the second and third parameters, so those two take their
                // default values and only the message string is used.
                Notifier.notify$default(notifier, string, null, null, 6);
                // Called after the notification, so the comment list is reloaded only once the
                // deletion message has been issued.
                presenter.loadComments();
                return;
            }
            case 2: {
                IdeaPresenter presenter = this.presenter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                Notifier notifier = presenter.getNotifier();
                String string = presenter.getResources().getString(R.string.comment_complaint_success);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…omment_complaint_success)");
                Notifier.notify$default(notifier, string, null, null, 6);
                // Unlike the default branch, this logs the comment-level complaint event, though
                // the message text is the same.
                presenter.getAnalytics().logEvent(AnalyticsEvent.IDEA_COMMENT_COMPLAINT);
                return;
            }
            // Reached by every kind other than 0, 1 and 2.
            default: {
                IdeaPresenter presenter = this.presenter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                Notifier notifier = presenter.getNotifier();
                String string = presenter.getResources().getString(R.string.comment_complaint_success);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…omment_complaint_success)");
                Notifier.notify$default(notifier, string, null, null, 6);
                presenter.getAnalytics().logEvent(AnalyticsEvent.IDEA_COMPLAINT);
                return;
            }
        }
    }
}
