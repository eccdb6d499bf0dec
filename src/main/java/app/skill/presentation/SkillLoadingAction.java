/*
 * Handler for an emitted Skill that passes it to SkillPresenter.updateSkill with the first flag
 * true and the second false.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.domain.model.Skill;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SkillLoadingAction extends Lambda implements Function1 {
    public final SkillPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        SkillPresenter presenter = this.presenter;
        Skill skill = (Skill) obj;
        // A null Skill throws here, so updateSkill is never called with null.
        Intrinsics.checkNotNullExpressionValue(skill, "it");
        // The delete and reset handlers pass false, false, and the onboard handler passes false,
        // true.
        SkillPresenter.updateSkill(presenter, skill, true, false);
        return Unit.INSTANCE;
    }

    public SkillLoadingAction(SkillPresenter skillPresenter) {
        super(1);
        this.presenter = skillPresenter;
    }
}
