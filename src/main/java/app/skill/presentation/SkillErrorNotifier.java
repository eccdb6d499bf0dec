/*
 * Two-argument error callback that forwards a message and a hint to the presenter's Notifier via
 * notifyFormatted, passing null for the two remaining arguments.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillPresenter;

import app.message.Notifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SkillErrorNotifier extends Lambda implements Function2 {
    public final SkillPresenter presenter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String message = (String) obj;
        String hint = (String) obj2;
        // Either string being null throws here, so the Notifier is not reached with a null message
        // or hint.
        Intrinsics.checkNotNullParameter(message, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");
        // The notifier is fetched from the presenter on each call rather than stored.
        Notifier.notifyFormatted$default(this.presenter.getNotifier(), message, hint, null, null, 12);
        return Unit.INSTANCE;
    }

    public SkillErrorNotifier(SkillPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
