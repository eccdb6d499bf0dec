/*
 * Ignores the boolean it receives: every call shows the dialog, then saves the shown flag and
 * hands that subscription to the presenter's unsubscribeOnDestroy.
 */
package skills

import ai.treep.app.presentation.skill.MySkillsPresenter
import ai.treep.domain.global.model.Pref
import io.reactivex.functions.Consumer

/**
 * Shows the skills onboarding (closing it opens the catalogue) and remembers that it was shown.
 */
internal class ShowOnboardingFunction(private val presenter: MySkillsPresenter) : Consumer<Boolean> {
    override fun accept(showed: Boolean) {
        presenter.viewState.showSkillOnboardDialog(true)
        presenter.unsubscribeOnDestroy(presenter.setPreferenceUseCase(Pref.OnboardingSkillsShowed, true).subscribe())
    }
}
