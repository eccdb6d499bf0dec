package app.ui.skills;

import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.app.ui.fragment.skill.SkillFragment;

import functions.DialogListener;
import lang.Unit;
import runtime.Lambda;

/**
 * Dialog action that reloads the skill in SkillFragment's presenter.
 */
public final class SkillRetryAction extends Lambda implements DialogListener {
    public SkillRetryAction(SkillFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final SkillFragment fragment;

    @Override
    public Object invoke() {
        SkillPresenter presenter = this.fragment.getPresenter();
        // The partial progress indicator is hidden before the reload starts.
        presenter.getViewState().hidePartialProgress();
        presenter.loadSkill();
        return Unit.INSTANCE;
    }
}
