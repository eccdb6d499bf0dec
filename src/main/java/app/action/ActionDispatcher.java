/*
 * Packs many small callbacks into one object. Each constructor stores two captured values in first
 * and second and fixes kind, and the interface method a caller later invokes casts those fields
 * back to the types that constructor stored. Methods serving several callbacks (invoke, execute,
 * h, onMenuItemClick) switch on kind and send every kind they do not list to their last branch.
 * The remaining methods read the fields without checking kind. An instance must therefore only be
 * handed to the interface its constructor was built for. The callbacks cover share and calendar
 * chooser intents, loading stored events with their metadata, in-app message display and rate
 * limiting, task continuations, comment and idea popup menus, billing responses and click
 * analytics.
 */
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

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.CalendarContract;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.EventType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.yandex.mobile.ads.impl.b3_2;
import com.yandex.mobile.ads.impl.d3_2;
import com.yandex.mobile.ads.impl.r90;
import com.yandex.mobile.ads.impl.t90;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.metrics.AnalyticsEvent;
import billing.BillingManager;
import callbacks.ContextFunction;
import checks.NullChecks;
import comments.CommentsCancelAction;
import comments.CommentsComplaintAction;
import comments.CommentsConfirmAction;
import comments.CommentsDeleteAction;
import app.click.ComplaintDialogKt;
import continuations.Continuations;
import app.dialog.AlertButtonOrientation;
import app.dialog.AlertDialogAction;
import app.dialog.OptionDialogs;
import eventstore.EventStore;
import eventstore.PersistedEvent;
import eventstore.StoredEvent;
import executors.ExecutorHolder;
import fiam.Counter;
import fiam.Limits;
import fiam.MetricsLogger;
import fiam.RateLimiter;
import fiamanalytics.TransportSink;
import fiamdisplay.MessageDisplay;
import fiamlogging.CampaignLog;
import fiammodel.InAppMessage;
import fiammodel.RateLimit;
import functions.Callback;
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
import links.ActionLinks;
import lists.ListUtils;
import logging.Logging;
import messaging.BroadcastProcessor;
import messaging.MessagingService;
import messaging.RequestDeduplicator;
import metadata.MetadataCollector;
import metrics.DroppedEvent;
import platform.Versions;
import reflect.KProperty;
import results.Payload;
import runtime.EventData;
import runtime.TransportContext;
import rx.Condition;
import scheduling.Uploader;
import synchronization.Guard;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.ResultHolder;
import tasks.ResultListener;
import transport.Priority;
import transport.SuccessListener;

public final class ActionDispatcher implements
        ContextFunction, FailureListener, PopupMenu.OnMenuItemClickListener, Guard.CriticalSection,
        EventStore.DatabaseFunction, SuccessListener, FirebaseInAppMessagingDisplay,
        ResultListener, Condition, CompleteListener, com.google.android.gms.tasks.a_2,
        t90.a_2, b3_2.a_2 {

    /**
     * Set only by the constructors, to a value from 0 to 19, and never changed afterwards; it
     * selects the branch in the multi-purpose methods.
     */
    public final int kind;
    /**
     * Its type depends on kind. The kind 1 and kind 17 constructors store their arguments in
     * swapped order, so check the matching constructor before casting.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 0, used by invoke to build a share chooser. The title may be null; invoke then falls
     * back to a string resource.
     */
    public ActionDispatcher(String descriptionString, String share_video) {
        kind = 0;
        this.first = descriptionString;
        this.second = share_video;
    }

    /**
     * Kind 1, used by invoke to build a calendar chooser. The string goes into first and the idea
     * into second, the reverse of the parameter order.
     */
    public ActionDispatcher(Idea idea, String noName) {
        kind = 1;
        this.first = noName;
        this.second = idea;
    }
    /**
     * Kind 2, consumed by onBillingResponse.
     */
    public ActionDispatcher(BillingManager billingManager, Callback callback) {
        kind = 2;
        this.first = billingManager;
        this.second = callback;
    }

    /**
     * Kind 3, consumed by onFailure.
     */
    public ActionDispatcher(AppActivity appActivity, Intent intent) {
        kind = 3;
        this.first = appActivity;
        this.second = intent;
    }

    /**
     * Kinds 4 to 7 are popup menu handlers served by onMenuItemClick; this one handles a comment
     * shown in the comments screen.
     */
    public ActionDispatcher(IdeaCommentsFragment ideaCommentsFragment, Comment comment) {
        kind = 4;
        this.first = ideaCommentsFragment;
        this.second = comment;
    }

    /**
     * Kind 5 handles a comment shown inside the single-idea screen.
     */
    public ActionDispatcher(IdeaFragment ideaFragment, Comment comment) {
        kind = 5;
        this.first = ideaFragment;
        this.second = comment;
    }

    /**
     * Kind 6 handles the idea shown in the single-idea screen.
     */
    public ActionDispatcher(IdeaFragment ideaFragment, Idea idea) {
        kind = 6;
        this.first = ideaFragment;
        this.second = idea;
    }

    /**
     * Kind 7 handles an idea in the list screen, and it is the default branch of onMenuItemClick.
     */
    public ActionDispatcher(IdeasFragment ideasFragment, Idea idea) {
        kind = 7;
        this.first = ideasFragment;
        this.second = idea;
    }

    /**
     * Kind 8, used by execute to load a batch for one transport context.
     */
    public ActionDispatcher(Uploader ideasDataSource, TransportContext idea) {
        kind = 8;
        this.first = ideasDataSource;
        this.second = idea;
    }

    /**
     * Kind 9, the default branch of execute; the map pairs string keys with integer counts.
     */
    public ActionDispatcher(Uploader dataSource, Map errorList) {
        kind = 9;
        this.first = dataSource;
        this.second = errorList;
    }

    /**
     * Kind 10, consumed by apply.
     */
    public ActionDispatcher(EventStore queryRepository, TransportContext queryParam) {
        kind = 10;
        this.first = queryRepository;
        this.second = queryParam;
    }

    /**
     * Kind 11, consumed by onResult.
     */
    public ActionDispatcher(ResultHolder success, Payload firebaseUser) {
        kind = 11;
        this.first = success;
        this.second = firebaseUser;
    }

    /**
     * Kind 12, consumed by displayMessage.
     */
    public ActionDispatcher(MessageDisplay myFirebaseInAppMessagingDisplay, Activity activity) {
        kind = 12;
        this.first = myFirebaseInAppMessagingDisplay;
        this.second = activity;
    }

    /**
     * Kind 13, consumed by onSuccess.
     */
    public ActionDispatcher(MetricsLogger fiamAnalyticsEventLogger, InAppMessage inAppMessage) {
        kind = 13;
        this.first = fiamAnalyticsEventLogger;
        this.second = inAppMessage;
    }

    /**
     * Kind 14, consumed by test.
     */
    public ActionDispatcher(RateLimiter messageForRateLimit, RateLimit clientAppInfo) {
        kind = 14;
        this.first = messageForRateLimit;
        this.second = clientAppInfo;
    }

    /**
     * Kind 15, consumed by onComplete.
     */
    public ActionDispatcher(MessagingService protoStorageClient, Intent intent) {
        kind = 15;
        this.first = protoStorageClient;
        this.second = intent;
    }

    /**
     * Kind 16, a branch of h.
     */
    public ActionDispatcher(Context shareIt, Intent nameExtra) {
        kind = 16;
        this.first = shareIt;
        this.second = nameExtra;
    }

    /**
     * Kind 17, the default branch of h. The path goes into first and the deduplicator into second,
     * the reverse of the parameter order.
     */
    public ActionDispatcher(RequestDeduplicator protoStorageClient, String cachePath) {
        kind = 17;
        this.first = cachePath;
        this.second = protoStorageClient;
    }

    /**
     * Kind 18, consumed by a(r90).
     */
    public ActionDispatcher(com.yandex.mobile.ads.core.initializer.e_2 initializer, com.yandex.mobile.ads.core.initializer.e_2.b_2 listener) {
        kind = 18;
        this.first = initializer;
        this.second = listener;
    }

    /**
     * Kind 19, consumed by a().
     */
    public ActionDispatcher(d3_2 player, VideoAd videoAd) {
        kind = 19;
        this.first = player;
        this.second = videoAd;
    }

    @Override
    public void a() {
        // Forwards the captured pair unchanged to the static helper on the captured object's
        // class.
        d3_2 this$0 = (d3_2) first;
        VideoAd videoAd = (VideoAd) second;
        d3_2.b(this$0, videoAd);
    }

    @Override
    public void a(r90 r1) {
        // Forwards both captured values and the argument, unchanged, to the static helper on the
        // captured object's class.
        com.yandex.mobile.ads.core.initializer.e_2 this$0 = (com.yandex.mobile.ads.core.initializer.e_2) first;
        com.yandex.mobile.ads.core.initializer.e_2.b_2 this$1 = (com.yandex.mobile.ads.core.initializer.e_2.b_2) second;
        com.yandex.mobile.ads.core.initializer.e_2.a(this$0, this$1, r1);
    }

    @Override
    public Object invoke(Object value) {
        // Only kinds 0 and 1 are meant for this method; every other kind takes the calendar
        // branch.
        switch (kind) {
            case 0: {
                String shareTitle = (String) first;
                String message = (String) second;
                Context shareIt = (Context) value;
                // The text is required here, while shareTitle may be null.
                NullChecks.checkParameter(message, "$text");
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                // The text is repeated under sms_body, so SMS apps that read that extra receive
                // the message too.
                shareIntent.putExtra("sms_body", message);
                shareIntent.addFlags(524288); //FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET

                shareIntent.setType("text/plain");
                // A null captured title falls back to the app's share string.
                String title = shareTitle != null
                        ? shareTitle
                        : shareIt.getResources().getString(R.string.share);
                // A chooser is returned rather than the bare intent, so the user picks the target
                // app on every share.
                return Intent.createChooser(shareIntent, title);
            }
            default: {
                Idea idea = (Idea) second;
                String type = (String) first;
                Context context = (Context) value;
                NullChecks.checkParameter(idea, "$idea");
                String ideaName = idea.getName();
                // A non-null captured string is used as the link as given. Otherwise the link is
                // built from the IDEAS action type and the idea id as text, for example id 42
                // passes "42".
                String link = type != null
                        ? type
                        : ActionLinks.buildLink(context, ActionType.IDEAS, String.valueOf(idea.getId()));
                Favorite favorite = idea.getFavorite();
                Date planned;
                // null when the idea has no planned date
                Long beginTime = favorite != null && (planned = favorite.getPlanned()) != null
                        ? planned.getTime()
                        : null;
                // ACTION_EDIT with the event item type opens a calendar editor for a new all-day
                // event. The idea name becomes the title, and the description is a string resource
                // formatted with the link.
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

    @Override
    public void onFailure(Exception error) {
        // Whatever the error, the captured intent is opened through the activity instead; the
        // exception itself is not inspected.
        AppActivity this$0 = (AppActivity) first;
        Intent intent = (Intent) second;
        KProperty[] properties = AppActivity.$$delegatedProperties;
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(intent, "$intent");
        this$0.openIntent(intent);
    }

    @Override
    public void onResult(Exception error) {
        ResultHolder result = (ResultHolder) first;
        Payload logger = (Payload) second;
        // Completes the holder exactly once per call: with the error when one is given, otherwise
        // with the captured payload.
        if (error != null) result.setException(error);
        else result.setResult(logger);
    }

    /**
     * Fills at most one load batch. The requested priority is loaded first, and leftover room goes
     * to the other priorities in enum order. With a batch size of 100 and 60 events found first,
     * the next priority is asked for at most 40; once the remaining room reaches 0 the loop stops.
     * Metadata is then attached to every event that has any.
     */
    @Override
    public Object apply(Object value) {
        EventStore source = (EventStore) first;
        TransportContext param = (TransportContext) second;
        SQLiteDatabase db = (SQLiteDatabase) value;

        // The requested priority gets the whole budget before any other priority is read.
        List<PersistedEvent> events =
                source.loadEvents(db, param, source.config.getLoadBatchSize());

        //пробуем получить оставшиеся
        for (Priority m : Priority.values()) {
            // The requested priority is skipped because it was already loaded above.
            if (m != param.getPriority()) {
                int limit = source.config.getLoadBatchSize()
                        - events.size();
                // The remaining room is recomputed after each addition, so the total never exceeds
                // the batch size.
                if (limit <= 0)
                    break;
                events.addAll(
                        source.loadEvents(
                                db,
                                param.withPriority(m),
                                limit));
            }
        }

        // инициализируем ассоциативный массив имен и значений
        Map<Long, Set<EventStore.Metadata>> paramMap =
                new HashMap<>();

        // готовим параметры запроса
        StringBuilder builder = new StringBuilder("event_id IN (");
        // Appends the numeric ids separated by commas, with no comma after the last one, for
        // example event_id IN (3,7,9).
        for (int i = 0; i < events.size(); i++) {
            builder.append(events.get(i).getId());
            if (i < events.size() - 1) builder.append(',');
        }
        builder.append(')');

        // A single query fetches the metadata of all loaded events instead of one query per event.
        Cursor eventMeta =
                db.query(
                        "event_metadata",
                        new String[]{"event_id", "name", "value"},
                        builder.toString(),
                        null, null, null, null);

        // The collector fills paramMap from the cursor rows.
        EventStore.tryWithCursor(eventMeta, new MetadataCollector(paramMap));

        // merge events with parameters
        ListIterator<PersistedEvent> it = events.listIterator();
        PersistedEvent event;
        while (it.hasNext()) {
            event = it.next();

            // Events without metadata stay in the list unchanged.
            if (!paramMap.containsKey(event.getId())) continue;

            // The stored event is rebuilt with its metadata added, and the original object is left
            // untouched.
            EventData.Builder querBuilder =
                    event.getEvent().toBuilder();
            for (EventStore.Metadata p : paramMap.get(event.getId()))
                querBuilder.addMetadata(p.key, p.value);

            // Replaces the element in place, so list order, event id and transport context are
            // kept.
            it.set(new StoredEvent(
                    event.getId(), event.getTransportContext(), querBuilder.build()
            ));
        }

        return events;
    }

    @Override
    public Object execute() {
        // Only kinds 8 and 9 are meant for this method; every other kind takes the dropped-event
        // branch.
        switch (kind) {
            case 8: {
                Uploader obj = (Uploader) first;
                TransportContext ref = (TransportContext) second;
                return obj.eventStore.loadBatch(ref);
            }
            default: {
                Uploader this$0 = (Uploader) first;
                Map errorList = (Map) second;
                Objects.requireNonNull(this$0);
                // Each map entry is recorded as dropped under the invalid-payload reason: the
                // value is the count and the key is passed alongside it.
                for (Map.Entry<String, Integer> entry :
                        ((Map<String, Integer>) errorList).entrySet()) {

                    this$0.metricsStore.
                            recordLogEventDropped(entry.getValue(),
                            DroppedEvent.Reason.INVALID_PAYLOD,
                            entry.getKey());

                }
                // Nothing is returned; this branch runs only for its side effect on the metrics
                // store.
                return null;
            }
        }
    }

    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        MessageDisplay displayer = (MessageDisplay) first;
        Activity activity = (Activity) second;
        // Only one message is shown at a time. While the displayer still holds a message, a new
        // trigger is logged and dropped. Otherwise the message and callbacks are stored before
        // showMessage runs, so they are in place when it does.
        if (displayer.inAppMessage == null) {
            Objects.requireNonNull(displayer.manager);
            displayer.inAppMessage = inAppMessage;
            displayer.callbacks = callbacks;
            displayer.showMessage(activity);
        } else {
            Logging.debug("Active FIAM exists. Skipping trigger");
        }
    }

    @Override
    public boolean test(Object x) {
        RateLimiter filter = (RateLimiter) first;
        RateLimit clientAppInfo = (RateLimit) second;
        Counter triggeredModel = (Counter) x;
        Limits limits = RateLimiter.EMPTY;
        // A counter passes when its window has expired or its value is still below the limit. For
        // example, with a limit of 3 a count of 2 passes, and a count of 3 passes only if the
        // window has expired.
        return filter.isExpired(triggeredModel, clientAppInfo) || triggeredModel.getValue() < clientAppInfo.limit();
    }

    @Override
    public Object h(Task task) {
        // Kind 16 branches on a result code, and every other kind releases a pending path.
        switch (kind) {
            case 16: {
                Context shareIt = (Context) first;
                Intent nameExtra = (Intent) second;
                Object lock = BroadcastProcessor.LOCK;
                // On unsupported platform versions the task is returned unchanged.
                if (!Versions.isSupported()) return task;
                int errorCode = (Integer) task.o();
                // Only code 402 switches to the task built from bindToService; any other code
                // keeps the original task.
                if (errorCode == 402)
                    return BroadcastProcessor.bindToService(shareIt, nameExtra)
                            .k(ExecutorHolder.DIRECT, Continuations.TO_RESULT);
                return task;
            }
            default: {
                RequestDeduplicator this$0 = (RequestDeduplicator) second;
                String path = (String) first;
                // Removal happens under the deduplicator's own lock, so later requests for this
                // path no longer find it pending. The task is passed through unchanged.
                synchronized (this$0) {
                    this$0.pendingRequests.remove(path);
                }
                return task;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        MessagingService this$0 = (MessagingService) first;
        Intent intent = (Intent) second;
        int statusCode = MessagingService.STATE;
        // The captured intent is finished once the task completes, whether it succeeded or failed.
        this$0.finishIntent(intent);
    }

    /**
     * Handles kinds 4 to 7 and always returns false. Comment menus offer complain or delete; idea
     * menus offer complain, which also logs analytics, or remove. Any other item id does nothing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AnalyticsEvent event = AnalyticsEvent.IDEA_COMPLAINT_DIALOG;
        AlertButtonOrientation orientation = AlertButtonOrientation.ALERT_HORIZONTAL;
        int currentKind = kind;
        // The illustration is only used by the idea removal dialogs.
        Integer illustration = R.drawable.ill_cool_man;
        switch (currentKind) {
            case 4: {
                IdeaCommentsFragment this$0 = (IdeaCommentsFragment) first;
                Comment comment = (Comment) second;
                KProperty[] properties = IdeaCommentsFragment.$$delegatedProperties;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter(comment, "$comment");
                NullChecks.checkParameter(item, "menuItem");
                // Complain opens the complaint dialog with the comment id. Delete asks for
                // confirmation first.
                switch (item.getItemId()) {
                    case R.id.option_complain: {
                        long id = comment.getId();
                        Context context = this$0.requireContext();
                        NullChecks.checkExpression(context, "requireContext()");
                        ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new CommentsComplaintAction(this$0, id));
                        break;
                    }
                    case R.id.option_delete_comment: {
                        CommentsDeleteAction deleteAction = new CommentsDeleteAction(this$0, comment);
                        FragmentActivity activity = this$0.requireActivity();
                        NullChecks.checkExpression(activity, "requireActivity()");
                        String string = this$0.getString(R.string.delete_comment_title);
                        String string2 = this$0.getString(R.string.delete_comment_msg);
                        // Cancel comes first and OK second. OK wraps the delete action, so the
                        // comment is deleted only after confirmation.
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(android.R.string.cancel);
                        NullChecks.checkExpression(string3, "getString(android.R.string.cancel)");
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, false, null, CommentsCancelAction.INSTANCE, 30);
                        String string4 = this$0.getString(android.R.string.ok);
                        NullChecks.checkExpression(string4, "getString(android.R.string.ok)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, true, null, new CommentsConfirmAction(deleteAction), 22);
                        OptionDialogs.showOptionDialog(activity, orientation, string, string2, false, null, null, ListUtils.listOf(alertDialogActionArr), false, false,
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
                KProperty[] properties = IdeaFragment.$$delegatedProperties;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter(comment, "$comment");
                NullChecks.checkParameter(item, "menuItem");
                switch (item.getItemId()) {
                    case R.id.option_complain: {
                        long id = comment.getId();
                        Context context = this$0.requireContext();
                        NullChecks.checkExpression(context, "requireContext()");
                        ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new CommentComplaintAction(this$0, id));
                        break;
                    }
                    case R.id.option_delete_comment: {
                        CommentDeleteAction deleteAction = new CommentDeleteAction(this$0, comment);
                        FragmentActivity activity = this$0.requireActivity();
                        NullChecks.checkExpression(activity, "requireActivity()");
                        String string = this$0.getString(R.string.delete_comment_title);
                        String string2 = this$0.getString(R.string.delete_comment_msg);
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(android.R.string.cancel);
                        NullChecks.checkExpression(string3, "getString(android.R.string.cancel)");
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, false, null, CommentCancelAction.INSTANCE, 30);
                        String string4 = this$0.getString(android.R.string.ok);
                        NullChecks.checkExpression(string4, "getString(android.R.string.ok)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, true, null, new CommentConfirmAction(deleteAction), 22);
                        OptionDialogs.showOptionDialog(activity, orientation, string, string2, false, null, null, ListUtils.listOf(alertDialogActionArr), false, false,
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
                KProperty[] properties = IdeaFragment.$$delegatedProperties;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter(idea, "$idea");
                NullChecks.checkParameter(item, "menuItem");
                int itemId = item.getItemId();
                // The option_delete_complain item opens the removal dialog.
                if (itemId != R.id.option_complain) {
                    if (itemId == R.id.option_delete_complain) {
                        Context context = this$0.requireContext();
                        NullChecks.checkExpression(context, "requireContext()");
                        String string = this$0.getString(R.string.remove_idea_title);
                        String string2 = this$0.getString(R.string.remove_my_idea_description);
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(R.string.no);
                        NullChecks.checkExpression(string3, "getString(R.string.no)");
                        // In the removal dialog No comes first; Yes comes second and runs the
                        // removal for this fragment and idea.
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, true, null, IdeaDismissAction.INSTANCE, 22);
                        String string4 = this$0.getString(R.string.yes);
                        NullChecks.checkExpression(string4, "getString(R.string.yes)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, false, null, new IdeaRemoveAction(this$0, idea), 30);
                        OptionDialogs.showOptionDialog(context, orientation, string, string2, false, null, illustration, ListUtils.listOf(alertDialogActionArr), false, false,
                                this$0.getColorType(), this$0.getThemeType(), null, 2456);
                    }
                } else {
                    // Only idea complaints log the complaint-dialog analytics event; comment
                    // complaints above do not.
                    this$0.getAnalytics().logEvent(event);
                    Context context = this$0.requireContext();
                    NullChecks.checkExpression(context, "requireContext()");
                    ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new IdeaComplaintAction(this$0, idea));
                }
                return false;
            }
            default: {
                // Mirrors kind 6 for the list fragment, using its own dismiss, remove and
                // complaint actions.
                IdeasFragment this$0 = (IdeasFragment) first;
                Idea idea = (Idea) second;
                KProperty[] properties = IdeasFragment.$$delegatedProperties;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter(idea, "$idea");
                NullChecks.checkParameter(item, "menuItem");
                int itemId = item.getItemId();
                if (itemId != R.id.option_complain) {
                    if (itemId == R.id.option_delete_complain) {
                        Context context = this$0.requireContext();
                        NullChecks.checkExpression(context, "requireContext()");
                        String string = this$0.getString(R.string.remove_idea_title);
                        String string2 = this$0.getString(R.string.remove_my_idea_description);
                        AlertDialogAction[] alertDialogActionArr = new AlertDialogAction[2];
                        String string3 = this$0.getString(R.string.no);
                        NullChecks.checkExpression(string3, "getString(R.string.no)");
                        alertDialogActionArr[0] = new AlertDialogAction(string3, null, null, true, null, IdeasDismissAction.INSTANCE, 22);
                        String string4 = this$0.getString(R.string.yes);
                        NullChecks.checkExpression(string4, "getString(R.string.yes)");
                        alertDialogActionArr[1] = new AlertDialogAction(string4, null, null, false, null, new IdeasRemoveAction(this$0, idea), 30);
                        OptionDialogs.showOptionDialog(context, orientation, string, string2, false, null, illustration, ListUtils.listOf(alertDialogActionArr), false, false,
                                this$0.getColorType(), this$0.getThemeType(), null, 2456);
                    }
                } else {
                    this$0.getAnalytics().logEvent(event);
                    Context context = this$0.requireContext();
                    NullChecks.checkExpression(context, "requireContext()");
                    ComplaintDialogKt.showComplaintDialog(context, this$0.getColorType(), this$0.getThemeType(), new IdeasComplaintAction(this$0, idea));
                }
                return false;
            }
        }
    }

    /**
     * Kind 2. The BillingResult is not inspected. The callback is posted to the manager's handler
     * with the value 1 rather than run directly, so it executes on that handler's thread.
     */
    public void onBillingResponse(BillingResult billingResult, String result) {
        BillingManager this$0 = (BillingManager) this.first;
        Callback callback = (Callback) this.second;
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(result, "<anonymous parameter 1>");
        this$0.mainHandler.post(
                new CallbackRunnable(
                        callback,
                        1));
    }

    @Override
    public void onSuccess(Object unused) {
        // Kind 13. The success value is cast to String and passed to createEventBuilder; the
        // resulting campaign log gets the click event type. The built log's bytes go to the event
        // sink, which is cast to TransportSink.
        MetricsLogger _this = ((MetricsLogger) this.first);
        InAppMessage message =
                ((InAppMessage) this.second);

        MetricsLogger.EventSink analyticsEventsManager =
                _this.eventSink;
        EventType eventType =
                EventType.CLICK_EVENT_TYPE;
        com.google.protobuf.r_2.a_2 addBuilder =
                _this.createEventBuilder(message, (String) unused);
        addBuilder.n();
        CampaignLog.setEventType((CampaignLog) addBuilder.d, eventType);
        byte[] playload =
                ((CampaignLog) addBuilder.l()).j();
        ((TransportSink) analyticsEventsManager).send(playload);
    }

}
