/*
 * Failure handler for the random-ideas request. It ignores the Throwable, clears updateScheduled
 * so a later list can trigger a new fetch, and stops the service with stopSelf.
 */
package widget.update;

import ai.treep.app.widget.IdeaWidgetService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StopServiceOnError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final IdeaWidgetService service;

    public StopServiceOnError(IdeaWidgetService ideaWidgetService) {
        super(1);
        this.service = ideaWidgetService;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        IdeaWidgetService ideaWidgetService = service;
        ideaWidgetService.updateScheduled = false;
        ideaWidgetService.stopSelf();
        return Unit.INSTANCE;
    }
}
