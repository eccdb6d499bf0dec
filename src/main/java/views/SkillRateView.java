/*
 * Adds one command to those SkillView2 declares: closing the popup.
 */
package views;

import app.skill.presentation.SkillView2;

/**
 * The rate-a-finished-level popup: SkillView2's commands, and closing it without a rating.
 */
public interface SkillRateView extends SkillView2 {
    void closeSkillRate();
}
