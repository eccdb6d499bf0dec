package ai.treep.app.presentation.skill;

import jl.l_2;

import app.message.Notifier;

import sl.p_2;

import tl.m_2;

/**
 * Forwards the two strings it receives to the presenter's notifier.
 */
public final class SkillRateNotifyAction extends m_2 implements p_2 {
    public final SkillRatePresenter presenter;

    public SkillRateNotifyAction(SkillRatePresenter skillRatePresenter) {
        super(2);
        this.presenter = skillRatePresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument passes the cast, but any non-String argument throws ClassCastException.
        String text = (String) obj;
        String text2 = (String) obj2;
        // mask 12: the last two parameters take their defaults
        Notifier.notifyFormatted$default(this.presenter.getNotifier(), text, text2, null, null, 12);
        return l_2.a;
    }
}
