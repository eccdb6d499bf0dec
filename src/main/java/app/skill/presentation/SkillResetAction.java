/*
 * Success handler for a skill reset. It updates the presenter with the returned Skill and both
 * flags false, then posts the success_reset_skill text through the Notifier. Unlike the delete
 * handler, it does not exit the screen.
 */
package app.skill.presentation;

import ai.treep.R;
import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.domain.model.Skill;

import app.message.Notifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SkillResetAction extends Lambda implements Function1 {
    public final SkillPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        SkillPresenter presenter = this.presenter;
        Skill skill = (Skill) obj;
        // A null Skill throws here, before the update or the notice.
        Intrinsics.checkNotNullExpressionValue(skill, "it");
        SkillPresenter.updateSkill(presenter, skill, false, false);
        // presenter2 is the same object as presenter; the field is simply read again.
        SkillPresenter presenter2 = this.presenter;
        Notifier notifier = presenter2.getNotifier();
        // The text comes from the presenter's Android resources at call time.
        String string = presenter2.getResources().getString(R.string.success_reset_skill);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.success_reset_skill)");
        Notifier.notify$default(notifier, string, null, null, 6);
        return Unit.INSTANCE;
    }

    public SkillResetAction(SkillPresenter skillPresenter) {
        super(1);
        this.presenter = skillPresenter;
    }
}
