package app.action;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.domain.model.Comment;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.type.ActionType;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.github.terrakok.cicerone.androidx.Creator;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Date;

import app.metrics.AnalyticsEvent;
import billing.BillingManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import comments.CommentsCancelAction;
import comments.CommentsComplaintAction;
import comments.CommentsConfirmAction;
import comments.CommentsDeleteAction;
import app.click.ComplaintDialogKt;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import kotlin.jvm.functions.Function0;
import ideas.CommentCancelAction;
import app.ideas.actions.CommentComplaintAction;
import ideas.CommentConfirmAction;
import app.ideas.actions.CommentDeleteAction;
import app.ideas.actions.IdeaComplaintAction;
import ideas.IdeaDismissAction;
import ideas.IdeaRemoveAction;
import app.ideas.actions.IdeasComplaintAction;
import ideas.IdeasDismissAction;
import app.ideas.actions.IdeasRemoveAction;
import app.util.DynamicLinks;
import kotlin.collections.CollectionsKt;

/**
 * One class serves many single-method callback interfaces. Each constructor fixes `kind` and
 * stores two captured values in `first` and `second`. Methods cast those fields to the types their
 * own constructor stored, so calling a method on an instance built by a different constructor
 * throws ClassCastException.
 */
public final class ActionDispatcher implements
        Function1, OnFailureListener, PopupMenu.OnMenuItemClickListener, ConsumeResponseListener,
        Creator {

    /**
     * Set once per constructor to a value from 0 to 7. Methods shared by several kinds branch on
     * it, and their default branch takes every kind not listed.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(String descriptionString, String share_video) {
        kind = 0;
        this.first = descriptionString;
        this.second = share_video;
    }

    /**
     * The order is swapped here: the String goes into `first` and the idea into `second`. invoke
     * reads them in that order.
     */
    public ActionDispatcher(Idea idea, String noName) {
        kind = 1;
        this.first = noName;
        this.second = idea;
    }
    public ActionDispatcher(BillingManager billingManager, Function0 callback) {
        kind = 2;
        this.first = billingManager;
        this.second = callback;
    }

    public ActionDispatcher(AppActivity appActivity, Intent intent) {
        kind = 3;
        this.first = appActivity;
        this.second = intent;
    }

    public ActionDispatcher(IdeaCommentsFragment ideaCommentsFragment, Comment comment) {
        kind = 4;
        this.first = ideaCommentsFragment;
        this.second = comment;
    }

    public ActionDispatcher(IdeaFragment ideaFragment, Comment comment) {
        kind = 5;
        this.first = ideaFragment;
        this.second = comment;
    }

    public ActionDispatcher(IdeaFragment ideaFragment, Idea idea) {
        kind = 6;
        this.first = ideaFragment;
        this.second = idea;
    }

    public ActionDispatcher(IdeasFragment ideasFragment, Idea idea) {
        kind = 7;
        this.first = ideasFragment;
        this.second = idea;
    }

    /**
     * Kind 0 builds a share chooser. Every other kind is handled as kind 1, which builds a
     * calendar event chooser. The argument must be a Context in both cases.
     */
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String shareTitle = (String) first;
                String message = (String) second;
                Context shareIt = (Context) value;
                // The text must be non-null. The title may be null and then falls back to
                // R.string.share.
                Intrinsics.checkNotNullParameter(message, "$text");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                // The same text also goes under sms_body, for messaging apps that read that key
                // instead of EXTRA_TEXT.
                shareIntent.putExtra("sms_body", message);
                shareIntent.addFlags(524288); //FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET

                shareIntent.setType("text/plain");
                String title = shareTitle != null
                        ? shareTitle
                        : shareIt.getResources().getString(R.string.share);
                return Intent.createChooser(shareIntent, title);
            }
            // When `first` holds a link it is used as is. When it is null, a link is built from
            // ActionType.IDEAS and the idea id.
            default: {
                Idea idea = (Idea) second;
                String type = (String) first;
                Context context = (Context) value;
                Intrinsics.checkNotNullParameter(idea, "$idea");
                String ideaName = idea.getName();
                String link = type != null
                        ? type
                        : DynamicLinks.createDynamicLink(context, ActionType.IDEAS, String.valueOf(idea.getId()));
                Favorite favorite = idea.getFavorite();
                Date planned;
                // null when the idea has no planned date
                Long beginTime = favorite != null && (planned = favorite.getPlanned()) != null
                        ? planned.getTime()
                        : null;
                // The event is all-day. Its begin time is the planned Date in epoch milliseconds,
                // or null when the idea has no favorite or no planned date.
                Intent intent = new Intent(Intent.ACTION_EDIT)
                        .setType("vnd.android.cursor.item/event")
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                        .putExtra(CalendarContract.Events.TITLE, ideaName)
                        .putExtra(
                                CalendarContract.Events.DESCRIPTION,
                                context.getResources().getString(R.string.activity_calendar, link));
                return Intent.createChooser(
                        intent, context.getResources().getString(R.string.add_calendar));
            }
        }
    }

    /**
     * Kind 3. Any failure leads to opening the captured intent through the activity, and the
     * exception itself is not read.
     */
    @Override
    public void onFailure(Exception error) {
        AppActivity this$0 = (AppActivity) first;
        Intent intent = (Intent) second;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(intent, "$intent");
        this$0.openIntent(intent);
    }

    /**
     * Kinds 4 to 7. Always returns false, so the click is reported as not consumed even when a
     * dialog is shown.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // This event is logged only for idea complaints (kinds 6 and 7), never for comment
        // complaints.
        AnalyticsEvent event = AnalyticsEvent.IDEA_COMPLAINT_DIALOG;
        AlertButtonOrientation orientation = AlertButtonOrientation.ALERT_HORIZONTAL;
        int currentKind = kind;
        // Shown only in the idea removal dialogs.
        Integer illustration = R.drawable.ill_cool_man;
        switch (currentKind) {
            case 4: {
                IdeaCommentsFragment this$0 = (IdeaCommentsFragment) first;
                Comment comment = (Comment) second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Intrinsics.checkNotNullParameter(item, "menuItem");
                // Item ids other than complain and delete are ignored.
                switch (item.getItemId()) {
                    case R.id.option_complain: {
                        long id = comment.getId();
                        Context context = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new CommentsComplaintAction(this$0, id));
                        break;
                    }
                    case R.id.option_delete_comment: {
                        // Built here but not run. It is wrapped in the confirm action and only
                        // reached through the OK button.
                        CommentsDeleteAction deleteAction = new CommentsDeleteAction(this$0, comment);
                        FragmentActivity activity = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        String string = this$0.getString(R.string.delete_comment_title);
                        String string2 = this$0.getString(R.string.delete_comment_msg);
                        // The array holds cancel at index 0 and OK at index 1, and is passed on in
                        // that order.
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(android.R.string.cancel);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(android.R.string.cancel)");
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, false, null, CommentsCancelAction.INSTANCE, 30);
                        String string4 = this$0.getString(android.R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(android.R.string.ok)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, true, null, new CommentsConfirmAction(deleteAction), 22);
                        OptionDialogs.showOptionDialog(activity, orientation, string, string2, false, null, null, CollectionsKt.listOf(alertDialogActionArr), false, false,
                                this$0.getColorType(), this$0.getThemeType(), null, 2488);
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
            case 5: {
                IdeaFragment this$0 = (IdeaFragment) first;
                Comment comment = (Comment) second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(comment, "$comment");
                Intrinsics.checkNotNullParameter(item, "menuItem");
                switch (item.getItemId()) {
                    case R.id.option_complain: {
                        long id = comment.getId();
                        Context context = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new CommentComplaintAction(this$0, id));
                        break;
                    }
                    case R.id.option_delete_comment: {
                        CommentDeleteAction deleteAction = new CommentDeleteAction(this$0, comment);
                        FragmentActivity activity = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        String string = this$0.getString(R.string.delete_comment_title);
                        String string2 = this$0.getString(R.string.delete_comment_msg);
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(android.R.string.cancel);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(android.R.string.cancel)");
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, false, null, CommentCancelAction.INSTANCE, 30);
                        String string4 = this$0.getString(android.R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(android.R.string.ok)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, true, null, new CommentConfirmAction(deleteAction), 22);
                        OptionDialogs.showOptionDialog(activity, orientation, string, string2, false, null, null, CollectionsKt.listOf(alertDialogActionArr), false, false,
                                this$0.getColorType(), this$0.getThemeType(), null, 2488);
                        break;
                    }
                    default:
                        break;
                }
                return false;
            }
            case 6: {
                IdeaFragment this$0 = (IdeaFragment) first;
                Idea idea = (Idea) second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(idea, "$idea");
                Intrinsics.checkNotNullParameter(item, "menuItem");
                int itemId = item.getItemId();
                // Complain is handled in the else branch. Delete opens a removal confirmation, and
                // any other id is ignored.
                if (itemId != R.id.option_complain) {
                    if (itemId == R.id.option_delete_complain) {
                        Context context = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String string = this$0.getString(R.string.remove_idea_title);
                        String string2 = this$0.getString(R.string.remove_my_idea_description);
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(R.string.no);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
                        // "No" only dismisses. "Yes" runs the removal for this idea.
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, true, null, IdeaDismissAction.INSTANCE, 22);
                        String string4 = this$0.getString(R.string.yes);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.yes)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, false, null, new IdeaRemoveAction(this$0, idea), 30);
                        OptionDialogs.showOptionDialog(context, orientation, string, string2, false, null, illustration, CollectionsKt.listOf(alertDialogActionArr), false, false,
                                this$0.getColorType(), this$0.getThemeType(), null, 2456);
                    }
                } else {
                    this$0.getAnalytics().logEvent(event);
                    Context context = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new IdeaComplaintAction(this$0, idea));
                }
                return false;
            }
            // Kind 7. This branch follows the same steps as kind 6, but for IdeasFragment and its
            // own action classes.
            default: {
                IdeasFragment this$0 = (IdeasFragment) first;
                Idea idea = (Idea) second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(idea, "$idea");
                Intrinsics.checkNotNullParameter(item, "menuItem");
                int itemId = item.getItemId();
                if (itemId != R.id.option_complain) {
                    if (itemId == R.id.option_delete_complain) {
                        Context context = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String string = this$0.getString(R.string.remove_idea_title);
                        String string2 = this$0.getString(R.string.remove_my_idea_description);
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(R.string.no);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, true, null, IdeasDismissAction.INSTANCE, 22);
                        String string4 = this$0.getString(R.string.yes);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.yes)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, false, null, new IdeasRemoveAction(this$0, idea), 30);
                        OptionDialogs.showOptionDialog(context, orientation, string, string2, false, null, illustration, CollectionsKt.listOf(alertDialogActionArr), false, false,
                                this$0.getColorType(), this$0.getThemeType(), null, 2456);
                    }
                } else {
                    this$0.getAnalytics().logEvent(event);
                    Context context = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new IdeasComplaintAction(this$0, idea));
                }
                return false;
            }
        }
    }

    /**
     * Kind 2. The billing result is not read. The callback is posted to the main handler and does
     * not run on the calling thread.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String result) {
        BillingManager this$0 = (BillingManager) this.first;
        Function0 callback = (Function0) this.second;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The second argument must be non-null even though it is not used afterwards.
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
        this$0.mainHandler.post(
                new CallbackRunnable(
                        callback,
                        1));
    }

    /**
     * Kinds 0 and 1 as the intent of an activity screen: the same chooser as invoke.
     */
    @Override
    public Object create(Object context) {
        return invoke(context);
    }
}
