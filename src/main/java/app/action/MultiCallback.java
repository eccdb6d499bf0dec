/*
 * Packs many unrelated one-shot callbacks into one class: each constructor stores a fixed kind
 * code and two operands, and each interface method casts those operands back to the types its
 * matching constructor took. Only create, execute and a() branch on kind. The other methods ignore
 * it and assume the instance came from the constructor built for them, so calling the wrong method
 * fails with a ClassCastException. Apart from the fragment and intent factory, each method hands
 * its work to the stored operands: event store queries, chained handlers, remote config fetch
 * status, auth token delivery, skill menu actions and in-app message logging.
 */
package app.action;

import ai.treep.R;
import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ActionType;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.q0_2;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.auth.AuthProvider;
import app.auth.GoogleAuthProvider;
import app.metrics.AnalyticsEvent;
import app.util.DynamicLinks;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.yandex.mobile.ads.impl.ai1;
import com.yandex.mobile.ads.impl.b3_2;
import com.yandex.mobile.ads.impl.d3_2;
import com.yandex.mobile.ads.impl.eb_2;
import com.yandex.mobile.ads.impl.hx;
import com.yandex.mobile.ads.impl.nk_2;
import com.yandex.mobile.ads.impl.pb1;
import com.yandex.mobile.ads.impl.qg_2;
import com.yandex.mobile.ads.impl.v71;
import com.yandex.mobile.ads.impl.vg_2;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import deferred.Deferred;
import deferred.DeferredProvider;

import functions.Predicate;
import functions.SuccessConsumer;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;

import logging.EventLogger;

import messaging.InAppItem;
import messaging.InAppItemHolder;
import messaging.InAppMessageManager;

import model.InAppMessage;
import model.MessageTrigger;

import navigation.Creator;
import navigation.IntentScreen;

import persistence.CursorChecks;
import persistence.EventStore;

import proto.CampaignEvent;

import skill.DeleteSkillCallback;
import skill.ResetProgressCallback;

import sync.Guard;

import tasks.CompleteListener;

import token.TokenResult;

import transport.EventContext;

import upload.Uploader;

public final class MultiCallback implements Creator, SuccessConsumer, q0_2.a_2, Guard.CriticalSection, EventStore.Function,
        Deferred.Handler, Predicate, CompleteListener, com.google.android.gms.tasks.a_2, eb_2, b3_2.a_2, v71.b_2, ai1 {
    /**
     * Code set by each constructor, from 0 to 14; it selects the branch in the methods that switch
     * on it.
     */
    public final int kind;
    /**
     * First constructor operand, stored as Object and cast again at each use.
     */
    public final Object first;
    public final Object second;

    @Override
    public Object create(Object argument) {
        // Only kind 0 builds an intent; every other kind is treated as the fragment-factory case
        // from the KClass constructor (kind 2).
        switch (kind) {
            case 0:
                {
                    String link = (String) first;
                    String type = (String) second;
                    // Creates a VIEW intent whose data is the parsed link, with the MIME type set
                    // alongside it.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(link), type);
                    return intent;
                }
            default:
                {
                    KClass fragmentClass = (KClass) first;
                    Pair[] args = (Pair[]) second;
                    Iterator iterator = fragmentClass.getConstructors().iterator();
                    Object single = null;
                    Object candidate = null;
                    boolean found = false;
                    // Pick the only constructor whose parameters are all optional; none or several give null
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (found) {
                                single = candidate;
                            }
                            break;
                        }
                        Object constructor = iterator.next();
                        boolean allOptional = true;
                        // A constructor with no parameters has nothing to check, so it counts as
                        // all-optional.
                        for (Object parameter : ((KFunction) constructor).getParameters()) {
                            if (!((KParameter) parameter).isOptional()) {
                                allOptional = false;
                                break;
                            }
                        }
                        if (!allOptional) {
                            continue;
                        }
                        // A second all-optional constructor ends the loop while single is still
                        // null. With a no-arg constructor plus one that needs a String, the String
                        // one is skipped and the no-arg one wins; with two no-arg-capable
                        // constructors, the result is null and the exception below is thrown.
                        if (found) {
                            break;
                        }
                        candidate = constructor;
                        found = true;
                    }
                    KCallable callable = (KFunction) single;
                    if (callable == null) {
                        throw new IllegalArgumentException("Class should have a single no-arg constructor: " + fragmentClass);
                    }
                    // Passing an empty argument map makes every optional parameter take its
                    // default value.
                    Fragment fragment = (Fragment) callable.callBy(MapsKt.emptyMap());
                    // The pairs are copied and spread as varargs into the fragment's argument
                    // bundle.
                    fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(args, args.length)));
                    return fragment;
                }
        }
    }

    /**
     * Reports whether any event row exists for the stored context.
     */
    @Override
    public Object apply(Object argument) {
        EventStore store = (EventStore) first;
        EventContext context = (EventContext) second;
        SQLiteDatabase database = (SQLiteDatabase) argument;
        // A null id means the context has no row, so the answer is false without running the
        // events query.
        Long contextId = store.getContextId(database, context);
        // LIMIT 1 stops the query at the first match; the Boolean comes from CursorChecks.HAS_ROW
        // applied to the cursor.
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventStore.withCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), CursorChecks.HAS_ROW);
    }

    /**
     * Composes two handlers into one: both get the same provider, previous first. If previous
     * throws, next never runs.
     */
    @Override
    public void handle(DeferredProvider provider) {
        Deferred.Handler previous = (Deferred.Handler) first;
        Deferred.Handler next = (Deferred.Handler) second;
        previous.handle(provider);
        next.handle(provider);
    }

    @Override
    public Object execute() {
        // Kind 4 loads the stored events for a context. Any other kind, in practice kind 5, passes
        // an event batch to the store and returns null because there is nothing to report.
        switch (kind) {
            case 4:
                {
                    Uploader uploader = (Uploader) first;
                    EventContext context = (EventContext) second;
                    return uploader.store.loadEvents(context);
                }
            default:
                {
                    Uploader uploader = (Uploader) first;
                    Iterable events = (Iterable) second;
                    uploader.store.handleEvents(events);
                    return null;
                }
        }
    }

    /**
     * Records the outcome of a remote config fetch in the metadata preferences, then returns the
     * same task so a continuation chain can go on with it.
     */
    @Override
    public Object h(com.google.android.gms.tasks.c_2 task) {
        com.google.firebase.remoteconfig.internal.c_2 handler = (com.google.firebase.remoteconfig.internal.c_2) first;
        Date fetchTime = (Date) second;
        if (task.s()) {
            com.google.firebase.remoteconfig.internal.d_2 metadata = handler.g;
            // Every preference write holds the lock object metadata.b, so status and time from
            // concurrent fetches do not interleave. The success path stores status -1 together
            // with the fetch time in milliseconds.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.n();
            // A failed task without an exception leaves the stored status unchanged.
            if (exception != null) {
                boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                com.google.firebase.remoteconfig.internal.d_2 metadata = handler.g;
                // A throttled fetch is stored as status 2 and any other failure as 1, so later
                // reads can tell them apart.
                if (throttled) {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Turns a token task into a call on the provider's callback.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.c_2 task) {
        GoogleAuthProvider provider = (GoogleAuthProvider) first;
        FirebaseUser user = (FirebaseUser) second;
        // A null user id is sent as an empty string instead of null.
        String userId = user.I1();
        if (task.s()) {
            TokenResult result = (TokenResult) task.o();
            // When the result or its token is null, neither onAuthResult nor onError is called, so
            // the caller gets no reply.
            if (result != null) {
                String token = result.token;
                if (token != null) {
                    provider.callback.onAuthResult(new AuthProvider.AuthResult(token, userId == null ? "" : userId));
                }
            }
        } else {
            AuthProvider.Callback callback = provider.callback;
            Exception exception = task.n();
            // A failure with no exception still reaches onError through a generic one.
            callback.onError(exception == null ? new Exception("Unknown auth error") : exception);
        }
    }

    /**
     * Handles the skill options menu. Delete and reset fall through to a shared confirm dialog,
     * share acts at once, and unknown ids do nothing. Every path returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Skill skill = (Skill) first;
        SkillFragment fragment = (SkillFragment) second;
        int title;
        int message;
        Function0<Unit> action;
        switch (item.getItemId()) {
            case R.id.option_delete_skill:
                title = R.string.delete_skill;
                message = R.string.delete_skill_hint;
                // The chosen action runs only if the user confirms the dialog shown below.
                action = new DeleteSkillCallback(fragment);
                break;
            case R.id.option_reset_progress:
                title = R.string.reset_progress;
                message = R.string.reset_skill_hint;
                action = new ResetProgressCallback(fragment);
                break;
            case R.id.option_share:
                {
                    // A stored share link is preferred; only without one is a dynamic link built
                    // from the skill id.
                    String shareLink = skill.getShareLink();
                    if (shareLink == null) {
                        Context context = fragment.requireContext();
                        shareLink = DynamicLinks.createDynamicLink(context, ActionType.SKILLS, String.valueOf(skill.getId()));
                    }
                    // The null first argument means the intent creator gets only the link text.
                    ActionDispatcher intentCreator = new ActionDispatcher((String) null, shareLink);
                    fragment.routerStartFlow(new IntentScreen("actionShareText", intentCreator, null));
                    SkillPresenter presenter = fragment.getPresenter();
                    Skill currentSkill = presenter.currentSkill;
                    // The analytics event uses the presenter's current skill, not the menu's
                    // skill, and is skipped while that is null.
                    if (currentSkill != null) {
                        presenter.getAnalytics().logEvent(AnalyticsEvent.SKILL_SHARE, new Pair<>("skillId", currentSkill.getId()));
                    }
                    return false;
                }
            default:
                return false;
        }
        fragment.showConfirmDialog(title, message, action);
        return false;
    }

    /**
     * Logs an impression for the stored message, using the client id that the async lookup
     * delivers as result.
     */
    @Override
    public void onSuccess(Object result) {
        InAppMessageManager manager = (InAppMessageManager) first;
        InAppMessage message = (InAppMessage) second;
        String clientId = (String) result;
        InAppMessageManager.Logger logger = manager.logger;
        com.google.firebase.inappmessaging.c_2 eventType = com.google.firebase.inappmessaging.c_2.IMPRESSION_EVENT_TYPE;
        com.google.protobuf.r_2.a_2 builder = manager.newEventBuilder(message, clientId);
        // n() is called on the builder before its d message is modified, then l() builds the event
        // and j() turns it into the bytes that are logged.
        builder.n();
        CampaignEvent.setEventType((CampaignEvent) builder.d, eventType);
        byte[] bytes = ((CampaignEvent) builder.l()).j();
        ((EventLogger) logger).log(bytes);
    }

    /**
     * Negates the holder's match, so items matching the trigger are rejected and all others pass.
     */
    @Override
    public boolean test(Object argument) {
        InAppItemHolder holder = (InAppItemHolder) first;
        MessageTrigger trigger = (MessageTrigger) second;
        InAppItem inAppItem = (InAppItem) argument;
        return !holder.matches(inAppItem, trigger);
    }

    /**
     * Kind 3: menu click handler for a skill screen.
     */
    public MultiCallback(Skill skill, SkillFragment fragment) {
        kind = 3;
        first = skill;
        second = fragment;
    }

    /**
     * Kind 10: fetch status recorder used by h.
     */
    public MultiCallback(com.google.firebase.remoteconfig.internal.c_2 handler, Date fetchTime) {
        kind = 10;
        first = handler;
        second = fetchTime;
    }

    /**
     * Kind 11: used by a(String), which ignores kind.
     */
    public MultiCallback(com.yandex.mobile.ads.base.o_2 source, pb1 target) {
        kind = 11;
        first = source;
        second = target;
    }

    /**
     * Kind 12 and kind 13 below share a(); the switch there picks the static call.
     */
    public MultiCallback(d3_2 source, VideoAd videoAd) {
        kind = 12;
        first = source;
        second = videoAd;
    }

    public MultiCallback(hx source, nk_2 target) {
        kind = 13;
        first = source;
        second = target;
    }

    /**
     * Kind 14: used by a_6.
     */
    public MultiCallback(vg_2 source, qg_2 target) {
        kind = 14;
        first = source;
        second = target;
    }

    /**
     * Kind 7: handler chain.
     */
    public MultiCallback(Deferred.Handler previous, Deferred.Handler next) {
        kind = 7;
        first = previous;
        second = next;
    }

    /**
     * Kind 1: auth completion listener.
     */
    public MultiCallback(GoogleAuthProvider provider, FirebaseUser user) {
        kind = 1;
        first = provider;
        second = user;
    }

    /**
     * Kind 0: intent factory from a link and MIME type.
     */
    public MultiCallback(String link, String type) {
        kind = 0;
        first = link;
        second = type;
    }

    /**
     * Kinds 5 and 4 below both take an Uploader; the second argument's type picks the constructor
     * and so the execute branch.
     */
    public MultiCallback(Uploader uploader, Iterable events) {
        kind = 5;
        first = uploader;
        second = events;
    }

    public MultiCallback(Uploader uploader, EventContext context) {
        kind = 4;
        first = uploader;
        second = context;
    }

    /**
     * Kind 6: existence check used by apply.
     */
    public MultiCallback(EventStore store, EventContext context) {
        kind = 6;
        first = store;
        second = context;
    }

    /**
     * Kind 9: trigger filter used by test.
     */
    public MultiCallback(InAppItemHolder holder, MessageTrigger trigger) {
        kind = 9;
        first = holder;
        second = trigger;
    }

    /**
     * Kind 8: impression logger used by onSuccess.
     */
    public MultiCallback(InAppMessageManager manager, InAppMessage message) {
        kind = 8;
        first = manager;
        second = message;
    }

    /**
     * Kind 2: fragment factory. The class needs exactly one constructor whose parameters are all
     * optional.
     */
    public MultiCallback(KClass fragmentClass, Pair[] args) {
        kind = 2;
        first = fragmentClass;
        second = args;
    }

    /**
     * Ignores kind and simply returns vg_2.b applied to the stored pair.
     */
    @Override
    public Map a_6() {
        return vg_2.b((vg_2) first, (qg_2) second);
    }

    @Override
    public void a() {
        // Kind 12 goes to d3_2.a; any other kind is treated as kind 13 and goes to hx.b.
        switch (kind) {
            case 12:
                d3_2.a((d3_2) first, (VideoAd) second);
                return;
            default:
                hx.b((hx) first, (nk_2) second);
                return;
        }
    }

    /**
     * Passes the string on together with both stored operands, regardless of kind.
     */
    @Override
    public void a(String s) {
        com.yandex.mobile.ads.base.o_2.a((com.yandex.mobile.ads.base.o_2) first, (pb1) second, s);
    }
}
