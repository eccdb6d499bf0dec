/*
 * Moxy presenter binder for SkillsFragment. Its single field creates a SkillsPresenter with no
 * arguments, and bind stores the presenter Moxy supplies in the fragment's presenter field.
 */
package ai.treep.app.ui.fragment.skill;

import ai.treep.app.presentation.skill.SkillsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SkillsFragment$$PresentersBinder extends PresenterBinder<SkillsFragment> {
	public class SkillsPresenterBinder extends PresenterField<SkillsFragment> {
		public SkillsPresenterBinder() {
			super("presenter", null, SkillsPresenter.class);
		}

		@Override
		public void bind(SkillsFragment target, MvpPresenter presenter) {
			target.presenter = ((SkillsPresenter) presenter);
		}

		@Override
		public MvpPresenter<?> providePresenter(SkillsFragment target) {
			// Unlike the skill-rate binder, this needs nothing from the fragment's arguments.
			return new SkillsPresenter();
		}
	}

	@Override
	public List<PresenterField<? super SkillsFragment>> getPresenterFields() {
		// The capacity of 1 matches the single field added below.
		ArrayList<PresenterField<? super SkillsFragment>> presenters = new ArrayList<>(1);
		presenters.add(new SkillsPresenterBinder());
		return presenters;
	}
}
