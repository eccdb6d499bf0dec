/*
 * Success handler for a skill deletion. It passes the returned Skill to SkillPresenter.updateSkill
 * with both flags false, posts the success_delete_skill text through the presenter's Notifier, and
 * then asks the view state to exit the screen.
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

public final class SkillDeleteAction  extends Lambda implements Function1 {
    public final SkillPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        SkillPresenter presenter = this.presenter;
        Skill skill = (Skill) obj;
        // A null Skill throws here, before any update, notice or exit happens.
        Intrinsics.checkNotNullExpressionValue(skill, "it");
        // Flags false, false are the same values the reset handler passes.
        SkillPresenter.updateSkill(presenter, skill, false, false);
        Notifier notifier = presenter.getNotifier();
        String string = presenter.getResources().getString(R.string.success_delete_skill);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.success_delete_skill)");
        Notifier.notify$default(notifier, string, null, null, 6);
        // The exit is issued last, after the update and the notice, and it goes through the view
        // state, so it waits in the queue if no view is attached.
        this.presenter.getViewState().routerExit();
        return Unit.INSTANCE;
    }

    public SkillDeleteAction(SkillPresenter skillPresenter) {
        super(1);
        this.presenter = skillPresenter;
    }
}
