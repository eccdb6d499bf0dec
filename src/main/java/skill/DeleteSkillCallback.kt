/*
 * A () -> Unit whose every call is forwarded to the skill presenter's deleteProgress.
 */
package skill

import ai.treep.app.ui.fragment.skill.SkillFragment

/**
 * The confirmed "delete skill" menu action: deletes the skill's progress.
 */
class DeleteSkillCallback(private val fragment: SkillFragment) : () -> Unit {
    override fun invoke() = fragment.presenter.deleteProgress()
}
