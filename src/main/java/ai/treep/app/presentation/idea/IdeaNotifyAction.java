/*
 * Two-argument callback bound to an IdeaPresenter. On each call it reads the presenter's current
 * notifier, passes both strings to its formatted notification with the remaining options at their
 * defaults, and returns Unit. Both parameters are typed String, so neither cast can fail.
 */
package ai.treep.app.presentation.idea;

import kotlin.Unit;

import app.message.Notifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IdeaNotifyAction extends Lambda<Unit> implements Function2<String, String, kotlin.Unit> {
    public final IdeaPresenter presenter;

    public IdeaNotifyAction(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final kotlin.Unit invoke(String obj, String obj2) {
        String text = (String) obj;
        String text2 = (String) obj2;
        // mask 12: the last two parameters take their defaults
        Notifier.notifyFormatted$default(this.presenter.getNotifier(), text, text2, null, null, 12);
        return Unit.INSTANCE;
    }
}
