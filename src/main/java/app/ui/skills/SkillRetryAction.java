/*
 * Retries loading the skill screen. It hides the partial progress indicator on the presenter's
 * view state, then asks the presenter to load the skill again.
 */
package app.ui.skills;

import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.app.ui.fragment.skill.SkillFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkillRetryAction extends Lambda implements Function0 {
    public SkillRetryAction(SkillFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final SkillFragment fragment;

    @Override
    public Object invoke() {
        // Both calls go to the presenter fetched once at the start of invoke.
        SkillPresenter presenter = this.fragment.getPresenter();
        presenter.getViewState().hidePartialProgress();
        presenter.loadSkill();
        return Unit.INSTANCE;
    }
}
