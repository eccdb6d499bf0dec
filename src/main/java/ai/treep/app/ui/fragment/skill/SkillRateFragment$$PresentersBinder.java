/*
 * Moxy presenter binder for SkillRateFragment. getPresenterFields reports one field. That field's
 * providePresenter builds a SkillRatePresenter from the fragment's arguments, and bind writes the
 * presenter Moxy supplies into the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.app.presentation.skill.SkillRatePresenter;
import ai.treep.domain.model.type.SkillLevelType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SkillRateFragment$$PresentersBinder extends PresenterBinder<SkillRateFragment> {
	public class SkillRatePresenterBinder extends PresenterField<SkillRateFragment> {
		public SkillRatePresenterBinder() {
			super("presenter", null, SkillRatePresenter.class);
		}

		@Override
		public void bind(SkillRateFragment target, MvpPresenter presenter) {
			target.presenter = ((SkillRatePresenter) presenter);
		}

		@Override
		public MvpPresenter<?> providePresenter(SkillRateFragment target) {
			// With no arguments Bundle, the skill id is 0 and the level lookup gets null, leaving
			// the choice to getByIdOrDefault's default. With a Bundle that lacks a key, getLong
			// and getInt also yield 0. For example, PARAM_SKILL_ID 42 with
			// PARAM_SKILL_LEVEL_TYPE_ID 2 gives a presenter for skill 42 and whatever level id 2
			// resolves to.
			return new SkillRatePresenter(
                    (target.getArguments() == null) ? 0L : target.getArguments().getLong("PARAM_SKILL_ID"),
                    SkillLevelType.Companion.getByIdOrDefault((target.getArguments() == null) ? null : Integer.valueOf(target.getArguments().getInt("PARAM_SKILL_LEVEL_TYPE_ID"))));
		}
	}

	@Override
	public List<PresenterField<? super SkillRateFragment>> getPresenterFields() {
		// The capacity of 1 matches the single field added below.
		ArrayList<PresenterField<? super SkillRateFragment>> presenters = new ArrayList<>(1);
		presenters.add(new SkillRatePresenterBinder());
		return presenters;
	}
}
