/*
 * Handler for an emitted Skill that passes it to SkillPresenter.updateSkill with the first flag
 * false and the second true, on the presenter given at construction.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.domain.model.Skill;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SkillOnboardAction extends Lambda implements Function1 {
    public final SkillPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        Skill skill = (Skill) obj;
        SkillPresenter skillPresenter = this.presenter;
        // A null Skill throws here, before updateSkill runs.
        Intrinsics.checkNotNullExpressionValue(skill, "it");
        // Of the handlers here, only this one sets the second flag.
        SkillPresenter.updateSkill(skillPresenter, skill, false, true);
        return Unit.INSTANCE;
    }

    public SkillOnboardAction(SkillPresenter skillPresenter) {
        super(1);
        this.presenter = skillPresenter;
    }
}
