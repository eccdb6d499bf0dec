/*
 * Callback that receives a chosen Skill. It stores the skill on the presenter, repopulates the
 * view with that skill plus the presenter's level type and day index, then starts the presenter's
 * pending level flow for it.
 */
package ai.treep.app.presentation.skill;

import ai.treep.domain.model.Skill;

import sl.l_2;

import tl.m_2;

public final class SkillSelectAction extends m_2 implements l_2 {
    public final SkillPresenter presenter;

    public SkillSelectAction(SkillPresenter skillPresenter) {
        super(1);
        this.presenter = skillPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Skill it = (Skill) obj;
        this.presenter.skill = it;
        Object obj2 = this.presenter.getViewState();
        // Mask 8 makes the outcome fall back to NONE, so the null passed in that slot is replaced
        // before populateData runs.
        SkillView.SkillViewDefaults.populateWithDefaults$default((SkillView) obj2, it, this.presenter.levelType, this.presenter.dayIndex, null, 8, null);
        SkillPresenter skillPresenter = this.presenter;
        skillPresenter.startPendingLevelFlow(it);
        return jl.l_2.a;
    }
}
