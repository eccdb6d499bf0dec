/*
 * Analytics callback for a completed activity. Built with a presenter and an Activity, it ignores
 * its invoke argument and logs one SKILL_ACTIVITY_COMPLETE event through the presenter's
 * CompositeTracker.
 */
package app.skill.presentation;

import ai.treep.app.presentation.skill.SkillPresenter;
import ai.treep.domain.model.Activity;

import app.metrics.AnalyticsEvent;
import app.metrics.CompositeTracker;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ActivityCompleteTracker extends Lambda implements Function1 {
    public final SkillPresenter presenter;
    public final Activity activity;

    @Override
    public Object invoke(Object obj) {
        CompositeTracker analytics = this.presenter.getAnalytics();
        AnalyticsEvent event = AnalyticsEvent.SKILL_ACTIVITY_COMPLETE;
        // skillId is read when invoke runs, not when the callback is built.
        Pair pair = new Pair("skillId", this.presenter.skillId);
        Pair pair2 = new Pair("activityId", this.activity.getId());

        // Both pairs go into one event: for skillId 7 and activity id 3, a single event carries
        // skillId=7 and activityId=3.
        analytics.logEvent(event, pair, pair2);
        return Unit.INSTANCE;
    }

    public ActivityCompleteTracker(SkillPresenter skillPresenter, Activity activity) {
        super(1);
        this.presenter = skillPresenter;
        this.activity = activity;
    }
}
