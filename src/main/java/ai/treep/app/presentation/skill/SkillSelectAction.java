package ai.treep.app.presentation.skill;

import kotlin.Unit;
import ai.treep.domain.model.Skill;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SkillSelectAction extends Lambda implements Function1 {
    public final SkillPresenter presenter;

    public SkillSelectAction(SkillPresenter skillPresenter) {
        super(1);
        this.presenter = skillPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Skill it = (Skill) obj;
        // Stored first, so the presenter holds the new skill before the view update and the level
        // flow start.
        this.presenter.skill = it;
        Object obj2 = this.presenter.getViewState();
        // Mask 8 replaces the null outcome passed here with ActionOutcome.NONE.
        SkillView.SkillViewDefaults.populateWithDefaults$default((SkillView) obj2, it, this.presenter.levelType, this.presenter.dayIndex, null, 8, null);
        SkillPresenter skillPresenter = this.presenter;
        SkillPresenter.startPendingLevelFlow(skillPresenter, it);
        return Unit.INSTANCE;
    }
}
