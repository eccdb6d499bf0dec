/*
 * Runs when a new idea comes back: logs IDEA_CREATE analytics, hides progress, publishes Done and
 * then IdeaArchived carrying the idea on the presenter's event bus, and finally shows a success
 * message.
 */
package app.presentation.newidea;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.app.presentation.newidea.NewIdeaPresenter;
import ai.treep.domain.model.Idea;

import app.metrics.AnalyticsEvent;

import app.events.AppEvent;
import app.events.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CreateIdeaAction extends Lambda implements Function1 {
    public final NewIdeaPresenter presenter;

    /**
     * Generic entry point for this arity-1 Kotlin Lambda: casts the argument to Idea and returns
     * Unit.
     */
    @Override
    public Object invoke(Object idea) {
        this.invoke((Idea) idea);
        return Unit.INSTANCE;
    }

    public final void invoke(Idea it) {
        this.presenter.getAnalytics().logEvent(AnalyticsEvent.IDEA_CREATE);
        this.presenter.getViewState().hideProgress();
        this.presenter.getEventDispatcher().publish(AppEvent.Done.INSTANCE);
        EventBus eventDispatcher = this.presenter.getEventDispatcher();
        // Throws a NullPointerException on a null idea before it is wrapped in the event.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        eventDispatcher.publish(new AppEvent.IdeaArchived(it));
        this.presenter.getViewState().showSuccessMessage();
    }

    public CreateIdeaAction(NewIdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
