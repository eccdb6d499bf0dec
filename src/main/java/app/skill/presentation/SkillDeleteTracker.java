/*
 * Analytics callback that ignores its invoke argument and logs one SKILL_DELETE event, keyed
 * skillId, through the presenter's tracker.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillPresenter;

import app.metrics.AnalyticsEvent;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SkillDeleteTracker extends Lambda implements Function1 {
    public final SkillPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        // skillId is read from the presenter at call time, so the event carries the value current
        // when it fires, not when this object was built.
        presenter.getAnalytics()
                .logEvent(AnalyticsEvent.SKILL_DELETE, new Pair("skillId", this.presenter.skillId));
        return Unit.INSTANCE;
    }

    public SkillDeleteTracker(SkillPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
