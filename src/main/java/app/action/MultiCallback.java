package app.action;

import ai.treep.R;
import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ActionType;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.auth.AuthProvider;
import app.auth.GoogleAuthProvider;
import app.metrics.AnalyticsEvent;
import app.util.DynamicLinks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;

import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.ActivityScreen;

import skill.DeleteSkillCallback;
import skill.ResetProgressCallback;

/**
 * One class serves as many single-method callbacks. Each instance carries a kind and two captured
 * values, and only the interface method matching its constructor is meant to be called.
 */
public final class MultiCallback implements Creator, PopupMenu.OnMenuItemClickListener, OnCompleteListener {
    /**
     * Set only by the constructors: 0 link and type, 1 auth, 2 fragment class, 3 skill menu. Only
     * create checks it. Every other method casts first and second as
     * if the matching constructor was used, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public Object create(Object argument) {
        switch (kind) {
            case 0:
                {
                    String link = (String) first;
                    String type = (String) second;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(link), type);
                    return intent;
                }
            // Covers kind 2 and any other kind except 0. For other kinds the casts below fail.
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
                        for (Object parameter : ((KFunction) constructor).getParameters()) {
                            if (!((KParameter) parameter).isOptional()) {
                                allOptional = false;
                                break;
                            }
                        }
                        if (!allOptional) {
                            continue;
                        }
                        // A second all-optional constructor stops the scan before single is
                        // assigned, so the exception below is thrown.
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
                    // The empty map works only because every parameter was checked to be optional,
                    // so Kotlin fills them with their defaults.
                    Fragment fragment = (Fragment) callable.callBy(MapsKt.emptyMap());
                    // Arguments are always replaced here, even when args is empty, which gives an
                    // empty bundle.
                    fragment.setArguments(BundleKt.bundleOf(Arrays.copyOf(args, args.length)));
                    return fragment;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        GoogleAuthProvider provider = (GoogleAuthProvider) first;
        FirebaseUser user = (FirebaseUser) second;
        String userId = user.getUid();
        if (task.isSuccessful()) {
            GetTokenResult result = (GetTokenResult) task.getResult();
            // A successful task with a null result or null token calls neither onAuthResult nor
            // onError.
            if (result != null) {
                String token = result.getToken();
                if (token != null) {
                    // A user without an id is reported with an empty string rather than null.
                    provider.callback.onAuthResult(new AuthProvider.AuthResult2(token, userId == null ? "" : userId));
                }
            }
        } else {
            AuthProvider.AuthCallback callback = provider.callback;
            Exception exception = task.getException();
            // onError never receives null. A missing exception is replaced by a generic one.
            callback.onError(exception == null ? new Exception("Unknown auth error") : exception);
        }
    }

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
                action = new DeleteSkillCallback(fragment);
                break;
            case R.id.option_reset_progress:
                title = R.string.reset_progress;
                message = R.string.reset_skill_hint;
                action = new ResetProgressCallback(fragment);
                break;
            case R.id.option_share:
                {
                    String shareLink = skill.getShareLink();
                    // Without a stored share link, a dynamic link is built from the skill id.
                    if (shareLink == null) {
                        Context context = fragment.requireContext();
                        shareLink = DynamicLinks.createDynamicLink(context, ActionType.SKILLS, String.valueOf(skill.getId()));
                    }
                    ActionDispatcher intentCreator = new ActionDispatcher((String) null, shareLink);
                    fragment.routerStartFlow(ActivityScreen.Companion.invoke("actionShareText", null, intentCreator));
                    SkillPresenter presenter = fragment.getPresenter();
                    Skill currentSkill = presenter.currentSkill;
                    // Analytics uses the presenter's current skill, not the menu's skill, and is
                    // skipped when that is null.
                    if (currentSkill != null) {
                        presenter.getAnalytics().logEvent(AnalyticsEvent.SKILL_SHARE, new Pair<>("skillId", currentSkill.getId()));
                    }
                    // Sharing opens its flow directly, with no confirm dialog.
                    return false;
                }
            default:
                return false;
        }
        // Only delete and reset reach this point. Both ask for confirmation before running their
        // action.
        fragment.showConfirmDialog(title, message, action);
        // Every branch returns false.
        return false;
    }

    public MultiCallback(Skill skill, SkillFragment fragment) {
        kind = 3;
        first = skill;
        second = fragment;
    }

    public MultiCallback(GoogleAuthProvider provider, FirebaseUser user) {
        kind = 1;
        first = provider;
        second = user;
    }

    public MultiCallback(String link, String type) {
        kind = 0;
        first = link;
        second = type;
    }

    public MultiCallback(KClass fragmentClass, Pair[] args) {
        kind = 2;
        first = fragmentClass;
        second = args;
    }
}
