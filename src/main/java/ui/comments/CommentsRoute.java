/*
 * Container fragment that builds the comments screen from its own arguments, forwarding the idea
 * id and the only-send-message flag to IdeaCommentsFragment.
 */
package ui.comments;

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment;

import android.os.Bundle;

import ai.treep.app.base.BaseContainerFragment;

import com.github.terrakok.cicerone.Screen;

import kotlin.Pair;

import navigation.Navigation;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class CommentsRoute extends BaseContainerFragment {
    public Boolean visibleState = Boolean.TRUE;

    @Override
    public Screen createScreen() {
        Bundle arguments = getArguments();
        // Missing arguments yield 0 for both values, and the Bundle getters also return 0 for an
        // absent key.
        long ideaId = arguments != null ? arguments.getLong("PARAM_IDEA_ID") : 0L;
        Bundle arguments1 = getArguments();
        int onlySendMessage = arguments1 != null ? arguments1.getInt("PARAM_ONLY_SEND_MESSAGE") : 0;
        KClass screenClass = Reflection.getOrCreateKotlinClass(IdeaCommentsFragment.class);
        Pair[] params = new Pair[2];
        Long ideaIdValue = ideaId;
        params[0] = new Pair<>("PARAM_IDEA_ID", ideaIdValue);
        Integer onlySendMessageValue = onlySendMessage;
        params[1] = new Pair<>("PARAM_ONLY_SEND_MESSAGE", onlySendMessageValue);
        return Navigation.screen(screenClass, false, params);
    }

    public CommentsRoute() {
        super(0, 0, null, 7);
    }

    @Override
    public Boolean getVisibleInRoot() {
        // Reports the screen as visible in the root by default, since visibleState starts as TRUE.
        return visibleState;
    }
}
