/*
 * Widget-list callback for IdeaWidgetService. When the list has fewer than five widgets and no
 * load is in progress, it marks a load as scheduled and requests 20 random ideas. The request runs
 * on the repository's io scheduler, and its result is observed on the widget storage's ui
 * scheduler. Success goes to LoadIdeasHandler and failure to StopServiceOnError; both clear
 * updateScheduled again. A null list does nothing.
 */
package widget.update;

import app.splash.flow.FunctionConsumer;
import app.usecase.IdeaUseCaseC;
import ai.treep.app.widget.IdeaWidgetService;
import ai.treep.domain.model.Idea;
import ai.treep.domain.model.IdeaWidget;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FetchIdeasAction extends Lambda<Unit> implements Function1<List<IdeaWidget>, Unit> {
    public final IdeaWidgetService service;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<IdeaWidget> list) {
        IdeaWidgetService service2 = this.service;
        List list2 = (List) list;
        // Load a fresh batch of random ideas when few are left and no load is running
        if (list2 != null && list2.size() < 5 && !service2.updateScheduled) {
            // Set before subscribing, so another list that arrives while this request is in flight
            // does not start a second load.
            service2.updateScheduled = true;
            IdeaUseCaseC value = service2.getRepository();
            Single single = value.ideaGateway.getIdeasRandom(20).subscribeOn(value.schedulersProvider.io())
                    .observeOn(service2.getWidgetStorage().ui());
            LoadIdeasHandler loadIdeas = new LoadIdeasHandler(service2);
            FunctionConsumer onSuccess = new FunctionConsumer(loadIdeas, 12);
            StopServiceOnError stopOnError = new StopServiceOnError(service2);
            // The numbers given to FunctionConsumer are passed as they stand; the handlers
            // themselves are the wrapped Kotlin functions.
            Disposable disposable = single.subscribe(onSuccess, new FunctionConsumer(stopOnError, 13));
            CompositeDisposable compositeDisposable = service2.compositeDisposable;
            // Added to the service's CompositeDisposable, which ties the request to that
            // container.
            compositeDisposable.add(disposable);
        }
        return Unit.INSTANCE;
    }

    public FetchIdeasAction(IdeaWidgetService ideaWidgetService) {
        super(1);
        this.service = ideaWidgetService;
    }
}
