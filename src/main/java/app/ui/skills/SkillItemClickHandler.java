/*
 * Handles clicks on the day list of the skill screen. It stores the tapped day's position in the
 * presenter. When a skill is loaded, it has the view state redraw with that skill, the level type
 * and the new day index.
 */
package app.ui.skills;

import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.app.presentation.skill.SkillView;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.domain.model.Skill;

import kotlin.jvm.functions.Function4;
import app.cards.SkillDayItem;
import moxy.MvpView;
import kotlin.jvm.internal.Lambda;

public final class SkillItemClickHandler extends Lambda implements Function4 {
    public SkillItemClickHandler(SkillFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    public final SkillFragment fragment;

    // Selects the tapped day and redraws the skill for it
    @Override
    public Object invoke(Object view, Object holder, Object item, Object position) {
        SkillDayItem dayItem = (SkillDayItem) item;
        SkillPresenter presenter = fragment.getPresenter();
        // The index is saved before the null check, so it changes even while no skill is loaded.
        presenter.dayIndex = dayItem.position;
        Skill skill = presenter.skill;
        if (skill != null) {
            MvpView viewState = presenter.getViewState();
            SkillView.SkillViewDefaults.populateWithDefaults$default((SkillView) viewState, skill, presenter.levelType, presenter.dayIndex, null, 8, null);

            // Both branches report the click as handled.
            return Boolean.TRUE;
        } else {
            return Boolean.TRUE;
        }
    }
}
