/*
 * A () -> Unit whose every call is forwarded to the skill presenter's resetProgress.
 */
package skill

import ai.treep.app.ui.fragment.skill.SkillFragment

/**
 * The confirmed "reset progress" menu action: resets the skill's progress.
 */
class ResetProgressCallback(private val fragment: SkillFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.resetProgress()
}
